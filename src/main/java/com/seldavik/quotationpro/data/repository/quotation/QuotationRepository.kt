/*
 * Sends quotation calls to QuotationService and writes each quotation the server returns into the
 * local quotation, customer and salesperson tables through saveQuotation. The list methods then
 * page through those tables with the caller's SQL and count queries. Remote list fetch, create,
 * update and status change all store the returned quotation, and a successful delete removes its
 * row. generatePdf saves the server-rendered PDF into pdfDir. The list flows run on
 * Dispatchers.IO, so onCount is called on an IO thread.
 */
package com.seldavik.quotationpro.data.repository.quotation

import androidx.sqlite.db.SimpleSQLiteQuery
import com.seldavik.quotationpro.data.local.dao.customer.CustomerDao
import com.seldavik.quotationpro.data.local.dao.quotation.QuotationDao
import com.seldavik.quotationpro.data.local.dao.salesperson.SalespersonDao
import com.seldavik.quotationpro.data.model.local.QuotationWithCustomer
import com.seldavik.quotationpro.data.model.local.quotation.QuotationEntity
import com.seldavik.quotationpro.data.model.remote.quotation.QuotationDetail
import com.seldavik.quotationpro.data.remote.Resource
import com.seldavik.quotationpro.data.remote.Status
import com.seldavik.quotationpro.data.remote.apiCall
import com.seldavik.quotationpro.data.remote.apiFlow
import com.seldavik.quotationpro.data.remote.quotation.QuotationService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import java.io.File
import java.net.URL

/** Quotations and templates: the server's, kept in the local quotation table for the lists. */
class QuotationRepository(
    private val quotationService: QuotationService,
    private val quotationDao: QuotationDao,
    private val customerDao: CustomerDao,
    private val salespersonDao: SalespersonDao,
    private val pdfDir: File
) {

    fun getQuotationListFromRemote(
        query: SimpleSQLiteQuery,
        countQuery: SimpleSQLiteQuery,
        shouldFetchFromRemote: Boolean,
        onCount: (Int?) -> Unit
    ): Flow<Resource<List<QuotationWithCustomer>>> = flow {
        emit(Resource.loading())
        if (shouldFetchFromRemote) {
            // A failed fetch ends the flow with the error, so no count is reported and local rows
            // are not read. Any other result, even one without data, goes on to the local query.
            val result = apiCall { quotationService.getQuotationList() }
            if (result.status == Status.ERROR) {
                emit(Resource.error(result.message, error = result.error))
                return@flow
            }
            result.data?.data?.forEach { saveQuotation(it) }
        }
        onCount(quotationDao.getRowCount(countQuery))
        emit(Resource.success(quotationDao.getQuotationListData(query)))
    }.flowOn(Dispatchers.IO)

    fun getQuotationFromCache(
        query: SimpleSQLiteQuery,
        countQuery: SimpleSQLiteQuery,
        isFirstPage: Boolean,
        onCount: (Int?) -> Unit
    ): Flow<Resource<List<QuotationWithCustomer>>> = flow {
        // Later pages emit only the success, with no loading state before it.
        if (isFirstPage) emit(Resource.loading())
        onCount(quotationDao.getRowCount(countQuery))
        emit(Resource.success(quotationDao.getQuotationListData(query)))
    }.flowOn(Dispatchers.IO)

    fun getQuotationDetail(quotationId: Long) = apiFlow { quotationService.getQuotationDetail(quotationId) }

    fun createUpdateQuotation(quotationId: Long?, body: Map<String, Any?>) = flow {
        emit(Resource.loading())
        // A null id creates and any other id updates. A returned quotation is stored before the
        // result is emitted, so a list read after the result already has it.
        val result = apiCall {
            if (quotationId == null) quotationService.createQuotation(body) else quotationService.updateQuotation(quotationId, body)
        }
        result.data?.data?.quotation?.let { saveQuotation(it) }
        emit(result)
    }.flowOn(Dispatchers.IO)

    fun updateQuotationStatus(quotationId: Long, body: Map<String, Any?>) = flow {
        emit(Resource.loading())
        val result = apiCall { quotationService.updateQuotationStatus(quotationId, body) }
        result.data?.data?.quotation?.let { saveQuotation(it) }
        emit(result)
    }.flowOn(Dispatchers.IO)

    fun deleteQuotation(quotationId: Long) = flow {
        emit(Resource.loading())
        val result = apiCall { quotationService.deleteQuotation(quotationId) }
        if (result.status == Status.SUCCESS) quotationDao.deleteQuotationById(quotationId)
        emit(result)
    }.flowOn(Dispatchers.IO)

    /** Has the server render the quotation's PDF and downloads it; the file in [pdfDir]. */
    fun generatePdf(quotationId: Long): Flow<Resource<File>> = flow {
        emit(Resource.loading())
        val result = apiCall { quotationService.generateQuotationPdf(quotationId) }
        val quotation = result.data?.data?.quotation
        val url = quotation?.pdfFileUrl
        // Errors both on a failed call and on an answer whose quotation has no pdfFileUrl. In
        // either case it passes on whatever message and error the result holds.
        if (result.status == Status.ERROR || url == null) {
            emit(Resource.error(result.message, error = result.error))
            return@flow
        }
        // pdfDir is created if missing. The file takes the server's name, or quotation_<id>.pdf,
        // such as quotation_7.pdf for id 7, and an existing file with that name is overwritten.
        val file = File(pdfDir.apply { mkdirs() }, quotation.pdfFileName ?: "quotation_$quotationId.pdf")
        try {
            // Downloads the URL through a plain stream. Any exception while opening or copying is
            // emitted as an error rather than ending the flow.
            URL(url).openStream().use { input -> file.outputStream().use { input.copyTo(it) } }
            emit(Resource.success(file))
        } catch (e: Exception) {
            emit(Resource.error(e.message, error = e))
        }
    }.flowOn(Dispatchers.IO)

    /**
     * Customer and salesperson rows are written before the quotation row; a quotation without them
     * writes only its own row.
     */
    private suspend fun saveQuotation(q: QuotationDetail.Quotation) {
        q.customer?.let { customerDao.insertAndReplace(it.toCustomerEntity()) }
        q.salesperson?.let { salespersonDao.insertAndReplace(it) }
        quotationDao.insertAndReplace(q.toEntity())
    }

    /**
     * Fixed flags mark the row as a quotation: isQuotation is 1, and isPurchaseOrder, isBudget and
     * isDeleted are 0. A missing isTemplate or id becomes 0. customerId falls back to the nested
     * customer's id, so customerId null with customer.id 42 stores 42.
     */
    private fun QuotationDetail.Quotation.toEntity() = QuotationEntity(
        id = id ?: 0, isPurchaseOrder = 0, quotationNumber = quotationNumber, businessId = businessId,
        customerId = customerId ?: customer?.id, assignedToId = assignedToId, termsIds = termsIds,
        taxPercentage = taxPercentage, totalTaxAmount = totalTaxAmount, subTotalAmount = subTotalAmount,
        roundOffAmount = roundOffAmount, totalAmount = totalAmount, discountType = discountType,
        discountPercentage = discountPercentage, totalDiscountAmount = totalDiscountAmount,
        pdfFileName = pdfFileName, pdfFileUrl = pdfFileUrl, status = status, statusText = statusText,
        quotationDate = quotationDate, followupDate = followupDate, quotationSettings = quotationSettings,
        isLumpsumAmount = isLumpsumAmount, referenceName = referenceName, salesPersonName = salesPersonName,
        isTemplate = isTemplate ?: 0, isQuotation = 1, isBudget = 0, isDeleted = 0, createdAt = createdAt, updatedAt = updatedAt
    )
}
