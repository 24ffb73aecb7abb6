package com.seldavik.quotationpro.data.local.dao.proforma_invoice

import androidx.room.Dao
import com.seldavik.quotationpro.data.local.dao.BaseDao
import com.seldavik.quotationpro.data.model.local.invoice.InvoiceEntity

@Dao
interface ProformaInvoiceDao : BaseDao<InvoiceEntity>
