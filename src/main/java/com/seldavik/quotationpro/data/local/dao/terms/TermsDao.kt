/*
 * Room DAO for terms rows, adding nothing beyond BaseDao.
 */
package com.seldavik.quotationpro.data.local.dao.terms

import androidx.room.Dao
import com.seldavik.quotationpro.data.local.dao.BaseDao
import com.seldavik.quotationpro.data.model.local.terms.TermsEntity

@Dao
interface TermsDao : BaseDao<TermsEntity>
