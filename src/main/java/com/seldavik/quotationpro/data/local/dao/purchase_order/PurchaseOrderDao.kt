/*
 * Declares purchase order access over QuotationEntity rows in the quotation table: a lookup,
 * counts and deletes by id, a full clear, and raw queries whose SQL the caller builds.
 */
package com.seldavik.quotationpro.data.local.dao.purchase_order

import androidx.room.Dao
import androidx.room.Query
import androidx.room.RawQuery
import androidx.sqlite.db.SupportSQLiteQuery
import com.seldavik.quotationpro.data.local.dao.BaseDao
import com.seldavik.quotationpro.data.model.local.PurchaseOrderWithCustomer
import com.seldavik.quotationpro.data.model.local.quotation.QuotationEntity

@Dao
interface PurchaseOrderDao : BaseDao<QuotationEntity> {

    /**
     * Returns null when no row has this id.
     */
    @Query("SELECT * FROM quotation WHERE id= :quotationId")
    suspend fun getPurchaseOrderDetailById(quotationId: Long): QuotationEntity?

    @Query("SELECT COUNT(*) FROM quotation")
    suspend fun getRowCount(): Int

    /**
     * The Int result is the number of rows deleted, 0 when the id is absent.
     */
    @Query("DELETE FROM quotation WHERE id= :quotationId")
    suspend fun deletePurchaseOrderById(quotationId: Long): Int

    @Query("DELETE FROM quotation where id in (:idList)")
    suspend fun deletePurchaseOrderByIds(idList: List<Long>)

    @Query("DELETE FROM quotation")
    suspend fun nukeTable()

    @RawQuery
    suspend fun getPurchaseOrderListData(query: SupportSQLiteQuery): List<PurchaseOrderWithCustomer>

    /**
     * Room takes the count from the first column of the first row that the caller's SQL returns.
     */
    @RawQuery
    suspend fun getRowCount(query: SupportSQLiteQuery): Int
}
