/*
 * Reads, counts and deletes rows of the quotation table. Lookups use fixed queries, and filtered
 * lists and counts run SQL that the caller builds. Inserts and updates come from BaseDao, typed to
 * QuotationEntity.
 */
package com.seldavik.quotationpro.data.local.dao.budget

import androidx.room.Dao
import androidx.room.Query
import androidx.room.RawQuery
import androidx.sqlite.db.SupportSQLiteQuery
import com.seldavik.quotationpro.data.local.dao.BaseDao
import com.seldavik.quotationpro.data.model.local.QuotationWithCustomer
import com.seldavik.quotationpro.data.model.local.quotation.QuotationEntity

@Dao
interface BudgetDao : BaseDao<QuotationEntity> {

    @Query("SELECT * FROM quotation WHERE id= :quotationId")
    suspend fun getQuotationDetailById(quotationId: Long): QuotationEntity?

    @Query("SELECT COUNT(*) FROM quotation")
    suspend fun getRowCount(): Int

    @Query("DELETE FROM quotation WHERE id= :quotationId")
    suspend fun deleteQuotationById(quotationId: Long): Int

    /**
     * An empty idList matches no rows, so nothing is deleted.
     */
    @Query("DELETE FROM quotation where id in (:idList)")
    suspend fun deleteQuotationById(idList: List<Long>)

    @Query("DELETE FROM quotation")
    suspend fun nukeTable()

    /**
     * The caller's query must select the columns that QuotationWithCustomer maps.
     */
    @RawQuery
    suspend fun getQuotationListData(query: SupportSQLiteQuery): List<QuotationWithCustomer>

    /**
     * The query must return a single integer column.
     */
    @RawQuery
    suspend fun getRowCount(query: SupportSQLiteQuery): Int
}
