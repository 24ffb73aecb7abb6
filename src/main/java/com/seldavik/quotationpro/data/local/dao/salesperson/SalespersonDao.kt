/*
 * Declares data access for SalespersonEntity rows with only the BaseDao write methods.
 */
package com.seldavik.quotationpro.data.local.dao.salesperson

import androidx.room.Dao
import com.seldavik.quotationpro.data.local.dao.BaseDao
import com.seldavik.quotationpro.data.model.local.salesperson.SalespersonEntity

@Dao
interface SalespersonDao : BaseDao<SalespersonEntity>
