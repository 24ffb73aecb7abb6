/*
 * Abstract base that adds nothing to BaseActivity for its generic binding type.
 */
package com.seldavik.quotationpro.ui.profile

import androidx.viewbinding.ViewBinding
import com.seldavik.quotationpro.ui.base.BaseActivity

abstract class Hilt_ProfileActivity<T : ViewBinding> : BaseActivity<T>()
