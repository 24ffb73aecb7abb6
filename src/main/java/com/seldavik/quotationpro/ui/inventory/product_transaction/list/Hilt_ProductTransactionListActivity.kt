package com.seldavik.quotationpro.ui.inventory.product_transaction.list

import androidx.viewbinding.ViewBinding
import com.seldavik.quotationpro.ui.base.BaseActivity

/** What Hilt would generate as the base of [ProductTransactionListActivity]: injection and view models come from BaseActivity. */
abstract class Hilt_ProductTransactionListActivity<T : ViewBinding> : BaseActivity<T>()
