package com.seldavik.quotationpro.data.model.remote.supplier

import com.seldavik.quotationpro.data.model.local.supplier.SupplierEntity
import java.io.Serializable

/** The answer to adding or updating a supplier: the stored supplier. */
data class AddUpdateSupplier(val supplier: SupplierEntity? = null) : Serializable
