/*
 * Gives auth token entities only the BaseDao writes and declares no read query.
 */
package com.seldavik.quotationpro.data.local.dao.auth

import androidx.room.Dao
import com.seldavik.quotationpro.data.local.dao.BaseDao
import com.seldavik.quotationpro.data.model.local.auth.AuthTokenEntity

@Dao
interface AuthTokenDao : BaseDao<AuthTokenEntity>
