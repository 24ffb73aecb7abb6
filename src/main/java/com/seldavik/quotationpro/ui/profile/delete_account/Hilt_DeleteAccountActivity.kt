/*
 * An empty abstract BaseActivity subclass, generic over the same binding type.
 */
package com.seldavik.quotationpro.ui.profile.delete_account

import androidx.viewbinding.ViewBinding
import com.seldavik.quotationpro.ui.base.BaseActivity

abstract class Hilt_DeleteAccountActivity<T : ViewBinding> : BaseActivity<T>()
