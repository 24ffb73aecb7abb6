package com.seldavik.quotationpro.data.local.dao

import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Update

/**
 * The write methods every DAO shares. They are declared on the type parameter so that the list
 * methods compile to `List<? extends T>`, the signature the generated `_Impl` classes override.
 */
interface BaseDao<T> {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAndReplace(data: T): Long

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun insertOrIgnore(data: T): Long

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(data: List<T>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAll(list: List<T>)

    @Delete
    suspend fun delete(data: T)

    @Update
    suspend fun update(data: T)
}
