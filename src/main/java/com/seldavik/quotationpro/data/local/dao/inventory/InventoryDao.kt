/*
 * Declares Room queries on the inventory table: read one row by inventory_id, count rows, delete
 * by one id, by a list of ids or all rows, and run caller-built raw queries. Every call suspends.
 */
package com.seldavik.quotationpro.data.local.dao.inventory

import androidx.room.Dao
import androidx.room.Query
import androidx.room.RawQuery
import androidx.sqlite.db.SupportSQLiteQuery
import com.seldavik.quotationpro.data.local.dao.BaseDao
import com.seldavik.quotationpro.data.model.local.inventory.InventoryEntity

@Dao
interface InventoryDao : BaseDao<InventoryEntity> {

    @Query("SELECT * FROM inventory WHERE inventory_id = :inventoryId")
    suspend fun getInventoryDetailById(inventoryId: Long): InventoryEntity?

    @Query("SELECT COUNT(*) FROM inventory")
    suspend fun getRowCount(): Int

    /**
     * Returns how many rows were deleted, so 0 means no row had that inventory_id.
     */
    @Query("DELETE FROM inventory WHERE inventory_id = :inventoryId")
    suspend fun deleteInventoryById(inventoryId: Long): Int

    @Query("DELETE FROM inventory WHERE inventory_id IN (:idList)")
    suspend fun deleteInventoryById(idList: List<Long>)

    @Query("DELETE FROM inventory")
    suspend fun nukeTable()

    /**
     * The caller supplies the whole SQL and its arguments. Room maps each result row to
     * InventoryEntity by column name.
     */
    @RawQuery
    suspend fun getInventoryListData(query: SupportSQLiteQuery): List<InventoryEntity>

    @RawQuery
    suspend fun getRowCount(query: SupportSQLiteQuery): Int
}
