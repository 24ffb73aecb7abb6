package com.seldavik.quotationpro.ui.make_invoice.manage_product

import androidx.viewbinding.ViewBinding
import com.seldavik.quotationpro.ui.base.BaseActivity

/** What Hilt would generate for AddInvoiceProductActivity: the base that injects its fields (BaseActivity's). */
abstract class Hilt_AddInvoiceProductActivity<T : ViewBinding> : BaseActivity<T>()
