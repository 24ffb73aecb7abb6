package com.seldavik.quotationpro.ui.make_budget.manage_product

import androidx.viewbinding.ViewBinding
import com.seldavik.quotationpro.ui.base.BaseActivity

/** What Hilt would generate as the base of AddBudgetProductActivity: nothing to inject beyond BaseActivity. */
abstract class Hilt_AddBudgetProductActivity<T : ViewBinding> : BaseActivity<T>()
