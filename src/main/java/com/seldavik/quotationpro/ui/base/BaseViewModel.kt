/*
 * A view model with no state or members and an injectable empty constructor.
 */
package com.seldavik.quotationpro.ui.base

import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class BaseViewModel @Inject constructor() : ViewModel()
