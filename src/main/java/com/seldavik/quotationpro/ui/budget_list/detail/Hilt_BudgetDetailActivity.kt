package com.seldavik.quotationpro.ui.budget_list.detail

import androidx.viewbinding.ViewBinding
import com.seldavik.quotationpro.ui.base.BaseActivity

/** What Hilt would generate as the base of BudgetDetailActivity: nothing to inject beyond BaseActivity. */
abstract class Hilt_BudgetDetailActivity<T : ViewBinding> : BaseActivity<T>()
