package com.seldavik.quotationpro.ui.inventory.supplier

import androidx.viewbinding.ViewBinding
import com.seldavik.quotationpro.ui.base.BaseActivity

/** What Hilt would generate as the base of [ManageSupplierActivity]: injection and view models come from BaseActivity. */
abstract class Hilt_ManageSupplierActivity<T : ViewBinding> : BaseActivity<T>()
