package com.seldavik.quotationpro.ui.make_quotation.manage_product

import androidx.viewbinding.ViewBinding
import com.seldavik.quotationpro.ui.base.BaseActivity

/** What Hilt would generate as AddQuotationProductActivity's base: BaseActivity gives the session and view models. */
abstract class Hilt_AddQuotationProductActivity<T : ViewBinding> : BaseActivity<T>()
