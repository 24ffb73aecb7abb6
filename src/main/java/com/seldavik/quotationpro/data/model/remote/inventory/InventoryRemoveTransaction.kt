package com.seldavik.quotationpro.data.model.remote.inventory

import java.io.Serializable

/** The answer to removing a transaction: its id. */
data class InventoryRemoveTransaction(val id: Long? = null) : Serializable
