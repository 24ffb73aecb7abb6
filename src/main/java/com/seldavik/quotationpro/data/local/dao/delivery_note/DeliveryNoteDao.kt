/*
 * Declares a Room DAO typed on InvoiceEntity with only the shared BaseDao operations.
 */
package com.seldavik.quotationpro.data.local.dao.delivery_note

import androidx.room.Dao
import com.seldavik.quotationpro.data.local.dao.BaseDao
import com.seldavik.quotationpro.data.model.local.invoice.InvoiceEntity

@Dao
interface DeliveryNoteDao : BaseDao<InvoiceEntity>
