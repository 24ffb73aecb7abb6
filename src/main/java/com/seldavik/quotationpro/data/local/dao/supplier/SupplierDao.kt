/*
 * Room DAO for the supplier table, alongside whatever BaseDao declares. It offers reads ordered by
 * descending supplier_id, a filter on supplier_added_by, deletes by one or many ids, and a full
 * wipe.
 */
package com.seldavik.quotationpro.data.local.dao.supplier

import androidx.room.Dao
import androidx.room.Query
import com.seldavik.quotationpro.data.local.dao.BaseDao
import com.seldavik.quotationpro.data.model.local.supplier.SupplierEntity

@Dao
interface SupplierDao : BaseDao<SupplierEntity> {

    /**
     * Highest supplier_id comes first; an empty table gives an empty list.
     */
    @Query("SELECT * FROM supplier ORDER BY supplier_id DESC")
    suspend fun getAllSuppliers(): List<SupplierEntity>

    /**
     * Only rows whose supplier_added_by equals userId, highest id first; a user with no rows gives
     * an empty list.
     */
    @Query("SELECT * FROM supplier WHERE supplier_added_by = :userId ORDER BY supplier_id DESC")
    suspend fun getSuppliersAddedByUser(userId: Long): List<SupplierEntity>

    /**
     * Null when no row has this id.
     */
    @Query("SELECT * FROM supplier WHERE supplier_id = :supplierId")
    suspend fun getSupplierById(supplierId: Long): SupplierEntity?

    @Query("DELETE FROM supplier WHERE supplier_id = :supplierId")
    suspend fun deleteSupplierById(supplierId: Long)

    /**
     * Room binds one parameter per list element; ids with no row simply match nothing.
     */
    @Query("DELETE FROM supplier where supplier_id in (:idList)")
    suspend fun deleteSuppliersByIds(idList: List<Long>)

    /**
     * Removes every row in one statement; the table itself remains.
     */
    @Query("DELETE FROM supplier")
    suspend fun nukeTable()
}
