/*
 * Keeps the supplier table in step with the server. The list call replaces the table's whole
 * content, and add, update and remove change single rows only after the server reports success.
 * Each method emits the server's result, except getSupplierList, which answers with rows read back
 * from the table.
 */
package com.seldavik.quotationpro.data.repository.supplier

import com.seldavik.quotationpro.data.local.dao.supplier.SupplierDao
import com.seldavik.quotationpro.data.model.local.supplier.SupplierEntity
import com.seldavik.quotationpro.data.remote.Resource
import com.seldavik.quotationpro.data.remote.Status
import com.seldavik.quotationpro.data.remote.apiFlow
import com.seldavik.quotationpro.data.remote.supplier.SupplierService
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class SupplierRepository(
    private val supplierService: SupplierService,
    private val supplierDao: SupplierDao
) {

    /** The server's suppliers, kept in the local table; the local ones when the server fails. */
    fun getSupplierList(): Flow<Resource<MutableList<SupplierEntity>>> = apiFlow { supplierService.getSupplierList() }.map {
        when (it.status) {
            Status.SUCCESS -> {
                val list = it.data?.data.orEmpty()
                // Clearing before inserting removes suppliers the server no longer returns, and a
                // success with no list leaves the table empty.
                supplierDao.nukeTable()
                supplierDao.insertAll(list)
                Resource.success(supplierDao.getAllSuppliers().toMutableList())
            }
            // On failure the stored suppliers travel with the error, so the screen can still show
            // them.
            Status.ERROR -> Resource.error(it.message, supplierDao.getAllSuppliers().toMutableList(), it.error)
            Status.LOADING -> Resource.loading()
        }
    }

    fun addSupplier(fields: Map<String, String?>) = apiFlow { supplierService.addSupplier(fields) }.map {
        // Stores only a supplier from a successful answer, and passes the resource on unchanged.
        it.data?.data?.supplier?.takeIf { _ -> it.status == Status.SUCCESS }?.let { s -> supplierDao.insertAndReplace(s) }
        it
    }

    fun updateSupplier(id: Long, fields: Map<String, String?>) = apiFlow { supplierService.updateSupplier(id, fields) }.map {
        it.data?.data?.supplier?.takeIf { _ -> it.status == Status.SUCCESS }?.let { s -> supplierDao.insertAndReplace(s) }
        it
    }

    fun removeSupplier(id: Long) = apiFlow { supplierService.removeSupplier(id) }.map {
        if (it.status == Status.SUCCESS) supplierDao.deleteSupplierById(id)
        it
    }
}
