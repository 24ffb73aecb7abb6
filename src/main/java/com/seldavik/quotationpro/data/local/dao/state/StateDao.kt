/*
 * Room DAO for StateEntity that adds nothing beyond what BaseDao declares.
 */
package com.seldavik.quotationpro.data.local.dao.state

import androidx.room.Dao
import com.seldavik.quotationpro.data.local.dao.BaseDao
import com.seldavik.quotationpro.data.model.local.state.StateEntity

@Dao
interface StateDao : BaseDao<StateEntity>
