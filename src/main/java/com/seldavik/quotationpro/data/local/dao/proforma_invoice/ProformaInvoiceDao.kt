/*
 * Declares proforma invoice access over InvoiceEntity rows: the BaseDao write methods plus a list
 * read whose SQL the caller supplies, returned as ProformaInvoiceWithCustomer items.
 */
package com.seldavik.quotationpro.data.local.dao.proforma_invoice

import androidx.room.Dao
import androidx.room.RawQuery
import androidx.sqlite.db.SupportSQLiteQuery
import com.seldavik.quotationpro.data.model.local.ProformaInvoiceWithCustomer
import com.seldavik.quotationpro.data.local.dao.BaseDao
import com.seldavik.quotationpro.data.model.local.invoice.InvoiceEntity

@Dao
interface ProformaInvoiceDao : BaseDao<InvoiceEntity> {

    @RawQuery
    suspend fun getProformaInvoiceListData(query: SupportSQLiteQuery): List<ProformaInvoiceWithCustomer>
}
