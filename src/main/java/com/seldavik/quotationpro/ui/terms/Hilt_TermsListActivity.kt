package com.seldavik.quotationpro.ui.terms

import androidx.viewbinding.ViewBinding
import com.seldavik.quotationpro.ui.base.BaseActivity

/** The base Hilt would generate for TermsListActivity; BaseActivity injects its fields. */
abstract class Hilt_TermsListActivity<T : ViewBinding> : BaseActivity<T>()
