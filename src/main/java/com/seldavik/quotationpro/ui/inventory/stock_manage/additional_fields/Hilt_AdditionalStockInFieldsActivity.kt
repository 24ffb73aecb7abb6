package com.seldavik.quotationpro.ui.inventory.stock_manage.additional_fields

import androidx.viewbinding.ViewBinding
import com.seldavik.quotationpro.ui.base.BaseActivity

/** What Hilt would generate as the base of [AdditionalStockInFieldsActivity]: injection and view models come from BaseActivity. */
abstract class Hilt_AdditionalStockInFieldsActivity<T : ViewBinding> : BaseActivity<T>()
