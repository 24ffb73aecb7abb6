package com.seldavik.quotationpro.ui.make_delivery_note.manage_product

import androidx.viewbinding.ViewBinding
import com.seldavik.quotationpro.ui.base.BaseActivity

/** What Hilt would generate for AddDeliveryNoteProductActivity: the base that injects its fields (BaseActivity's). */
abstract class Hilt_AddDeliveryNoteProductActivity<T : ViewBinding> : BaseActivity<T>()
