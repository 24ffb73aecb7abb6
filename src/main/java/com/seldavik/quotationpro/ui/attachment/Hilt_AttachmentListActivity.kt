package com.seldavik.quotationpro.ui.attachment

import androidx.viewbinding.ViewBinding
import com.seldavik.quotationpro.ui.base.BaseActivity

/** The base Hilt would generate for AttachmentListActivity; BaseActivity injects its fields. */
abstract class Hilt_AttachmentListActivity<T : ViewBinding> : BaseActivity<T>()
