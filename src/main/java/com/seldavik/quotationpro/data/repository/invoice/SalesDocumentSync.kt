package com.seldavik.quotationpro.data.repository.invoice

import com.seldavik.quotationpro.data.local.dao.BaseDao
import com.seldavik.quotationpro.data.local.dao.customer.CustomerDao
import com.seldavik.quotationpro.data.local.dao.salesperson.SalespersonDao
import com.seldavik.quotationpro.data.model.local.invoice.InvoiceEntity
import com.seldavik.quotationpro.data.model.remote.BaseResponse
import com.seldavik.quotationpro.data.model.remote.invoice.DocumentPage
import com.seldavik.quotationpro.data.model.remote.invoice.SalesDocument
import com.seldavik.quotationpro.data.remote.Resource
import com.seldavik.quotationpro.data.remote.Status
import com.seldavik.quotationpro.data.remote.apiCall
import retrofit2.Response

/**
 * Brings the local table in line with the server's list of one kind of sales document: every page
 * is fetched, rows the server no longer holds are dropped, and the documents with their customer
 * and salesperson are stored. [localRows] are the kind's rows now stored.
 */
class SalesDocumentSync(private val customerDao: CustomerDao, private val salespersonDao: SalespersonDao) {

    suspend fun <D : SalesDocument> sync(
        invoiceDao: BaseDao<InvoiceEntity>,
        localRows: suspend () -> List<InvoiceEntity>,
        page: suspend (Int) -> Response<BaseResponse<DocumentPage<D>>>
    ): Resource<Int> {
        val documents = ArrayList<D>()
        var number = 1
        while (true) {
            val result = apiCall { page(number) }
            if (result.status != Status.SUCCESS) return Resource.error(result.message, error = result.error)
            documents += result.data?.data?.items.orEmpty()
            if (number >= (result.data?.data?.lastPage ?: 1)) break
            number++
        }
        val ids = documents.mapNotNull { it.id }.toSet()
        localRows().filter { it.id !in ids }.forEach { invoiceDao.delete(it) }
        documents.forEach { document ->
            document.customer?.let { customerDao.insertAndReplace(it) }
            document.salesperson?.let { salespersonDao.insertAndReplace(it) }
        }
        invoiceDao.insertAll(documents.map { it.toInvoiceEntity() })
        return Resource.success(documents.size)
    }
}
