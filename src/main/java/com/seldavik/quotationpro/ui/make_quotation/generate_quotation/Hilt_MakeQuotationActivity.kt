package com.seldavik.quotationpro.ui.make_quotation.generate_quotation

import androidx.viewbinding.ViewBinding
import com.seldavik.quotationpro.ui.base.BaseActivity

/** What Hilt would generate as MakeQuotationActivity's base: BaseActivity gives the session and view models. */
abstract class Hilt_MakeQuotationActivity<T : ViewBinding> : BaseActivity<T>()
