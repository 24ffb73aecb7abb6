package com.seldavik.quotationpro.ui.attachment

import androidx.viewbinding.ViewBinding
import com.seldavik.quotationpro.ui.base.BaseActivity

/** The base Hilt would generate for ManageAttachmentActivity; BaseActivity injects its fields. */
abstract class Hilt_ManageAttachmentActivity<T : ViewBinding> : BaseActivity<T>()
