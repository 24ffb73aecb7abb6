package com.seldavik.quotationpro.ui.customer

import androidx.viewbinding.ViewBinding
import com.seldavik.quotationpro.ui.base.BaseActivity

/** The base Hilt would generate for CustomerListActivity; BaseActivity injects its fields. */
abstract class Hilt_CustomerListActivity<T : ViewBinding> : BaseActivity<T>()
