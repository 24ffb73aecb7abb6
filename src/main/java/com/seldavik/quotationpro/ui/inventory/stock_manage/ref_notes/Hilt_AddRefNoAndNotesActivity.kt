package com.seldavik.quotationpro.ui.inventory.stock_manage.ref_notes

import androidx.viewbinding.ViewBinding
import com.seldavik.quotationpro.ui.base.BaseActivity

/** What Hilt would generate as the base of [AddRefNoAndNotesActivity]: injection and view models come from BaseActivity. */
abstract class Hilt_AddRefNoAndNotesActivity<T : ViewBinding> : BaseActivity<T>()
