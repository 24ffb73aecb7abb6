/*
 * Fetches the salesperson list from the server and stores it in the salesperson table before
 * handing it on.
 */
package com.seldavik.quotationpro.data.repository.salesperson

import com.seldavik.quotationpro.data.local.dao.salesperson.SalespersonDao
import com.seldavik.quotationpro.data.model.local.salesperson.SalespersonEntity
import com.seldavik.quotationpro.data.remote.Resource
import com.seldavik.quotationpro.data.remote.apiCall
import com.seldavik.quotationpro.data.remote.salesperson.SalespersonService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

/** The business's salespersons (its users), from the server, kept in the salesperson table. */
class SalespersonRepository(
    private val salespersonService: SalespersonService,
    private val salespersonDao: SalespersonDao
) {
    fun getSalespersonList(): Flow<Resource<List<SalespersonEntity>>> = flow {
        emit(Resource.loading())
        val result = apiCall { salespersonService.getSalespersonList() }
        val list = result.data?.data
        // A missing list is an error and nothing is stored, while an empty list succeeds with
        // nothing inserted. The success carries the server's list itself, not a re-read of the
        // table.
        if (list == null) {
            emit(Resource.error(result.message, error = result.error))
        } else {
            salespersonDao.insertAll(list)
            emit(Resource.success(list))
        }
    }.flowOn(Dispatchers.IO)
}
