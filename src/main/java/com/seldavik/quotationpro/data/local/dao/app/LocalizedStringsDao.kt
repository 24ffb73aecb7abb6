/*
 * Reads and clears the localized_strings table on top of BaseDao's writes: one query returns every
 * row with no filter or ORDER BY, and another deletes them all.
 */
package com.seldavik.quotationpro.data.local.dao.app

import androidx.room.Dao
import androidx.room.Query
import com.seldavik.quotationpro.data.local.dao.BaseDao
import com.seldavik.quotationpro.data.model.local.app.LocalizedStringsEntity

@Dao
interface LocalizedStringsDao : BaseDao<LocalizedStringsEntity> {

    @Query("SELECT * FROM localized_strings")
    suspend fun getLocalizedStringList(): List<LocalizedStringsEntity>

    @Query("DELETE FROM localized_strings")
    suspend fun nukeTable()
}
