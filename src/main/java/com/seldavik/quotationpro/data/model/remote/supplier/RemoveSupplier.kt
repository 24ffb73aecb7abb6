package com.seldavik.quotationpro.data.model.remote.supplier

import java.io.Serializable

/** The answer to removing a supplier: its id. */
data class RemoveSupplier(val id: Long? = null) : Serializable
