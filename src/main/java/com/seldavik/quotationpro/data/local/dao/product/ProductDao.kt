/*
 * Declares data access for ProductEntity rows using only the inherited BaseDao write methods.
 */
package com.seldavik.quotationpro.data.local.dao.product

import androidx.room.Dao
import com.seldavik.quotationpro.data.local.dao.BaseDao
import com.seldavik.quotationpro.data.model.local.product.ProductEntity

@Dao
interface ProductDao : BaseDao<ProductEntity>
