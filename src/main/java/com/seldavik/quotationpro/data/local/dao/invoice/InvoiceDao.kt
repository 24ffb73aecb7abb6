/*
 * Declares data access for InvoiceEntity rows: the BaseDao write methods plus one list read
 * returning InvoiceWithCustomer items.
 */
package com.seldavik.quotationpro.data.local.dao.invoice

import androidx.room.Dao
import androidx.room.RawQuery
import androidx.sqlite.db.SupportSQLiteQuery
import com.seldavik.quotationpro.data.model.local.InvoiceWithCustomer
import com.seldavik.quotationpro.data.local.dao.BaseDao
import com.seldavik.quotationpro.data.model.local.invoice.InvoiceEntity

@Dao
interface InvoiceDao : BaseDao<InvoiceEntity> {

    /**
     * The caller builds the whole SQL at run time, so Room cannot check it before it runs.
     */
    @RawQuery
    suspend fun getInvoiceListData(query: SupportSQLiteQuery): List<InvoiceWithCustomer>
}
