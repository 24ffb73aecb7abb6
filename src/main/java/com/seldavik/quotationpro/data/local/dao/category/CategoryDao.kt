/*
 * Declares a Room DAO for CategoryEntity rows with only the shared BaseDao operations.
 */
package com.seldavik.quotationpro.data.local.dao.category

import androidx.room.Dao
import com.seldavik.quotationpro.data.local.dao.BaseDao
import com.seldavik.quotationpro.data.model.local.category.CategoryEntity

@Dao
interface CategoryDao : BaseDao<CategoryEntity>
