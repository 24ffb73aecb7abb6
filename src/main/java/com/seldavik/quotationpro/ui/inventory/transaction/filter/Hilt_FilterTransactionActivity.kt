package com.seldavik.quotationpro.ui.inventory.transaction.filter

import androidx.viewbinding.ViewBinding
import com.seldavik.quotationpro.ui.base.BaseActivity

/** What Hilt would generate as the base of [FilterTransactionActivity]: injection and view models come from BaseActivity. */
abstract class Hilt_FilterTransactionActivity<T : ViewBinding> : BaseActivity<T>()
