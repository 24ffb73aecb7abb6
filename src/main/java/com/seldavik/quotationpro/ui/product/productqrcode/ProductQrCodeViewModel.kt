/*
 * Holds no state and takes no dependencies; it has no members.
 */
package com.seldavik.quotationpro.ui.product.productqrcode

import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class ProductQrCodeViewModel @Inject constructor() : ViewModel()
