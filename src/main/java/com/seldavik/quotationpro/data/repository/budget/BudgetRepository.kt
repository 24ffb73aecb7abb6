/*
 * Reads and writes budgets through BudgetService and keeps side data on the device. List pages
 * fill the local customer, salesperson and budget tables, and a removal deletes the local row. The
 * list, remove and PDF flows run on Dispatchers.IO, so their DAO and file work happens there.
 */
package com.seldavik.quotationpro.data.repository.budget

import com.seldavik.quotationpro.data.local.dao.budget.BudgetDao
import com.seldavik.quotationpro.data.local.dao.customer.CustomerDao
import com.seldavik.quotationpro.data.local.dao.salesperson.SalespersonDao
import com.seldavik.quotationpro.data.model.remote.BaseResponse
import com.seldavik.quotationpro.data.model.remote.purchase_order.GeneratePdf
import com.seldavik.quotationpro.data.remote.Resource
import com.seldavik.quotationpro.data.remote.apiFlow
import com.seldavik.quotationpro.data.remote.budget.BudgetService
import com.seldavik.quotationpro.data.repository.purchase_order.PdfCache
import com.seldavik.quotationpro.ui.budget_list.detail.BudgetDetailActivity
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

class BudgetRepository(
    private val pdfCache: PdfCache,
    private val service: BudgetService,
    private val budgetDao: BudgetDao,
    private val customerDao: CustomerDao,
    private val salespersonDao: SalespersonDao
) {

    /** A page of budgets; its rows are also kept in the local quotation table (is_budget = 1) for the follow-up list. */
    fun getBudgetList(page: Int, limit: Int, search: String?) = apiFlow { service.getBudgetList(page, limit, search) }.map { res ->
        res.data?.data?.budgets?.forEach { row ->
            row.customer?.let { customerDao.insertAndReplace(it) }
            row.salesperson?.let { salespersonDao.insertAndReplace(it) }
            // Each budget row's quotation goes into the budget table after its customer and
            // salesperson.
            row.quotation?.let { budgetDao.insertAndReplace(it) }
        }
        // The Resource passes on as received. When it holds no budgets, nothing is written.
        res
    }.flowOn(Dispatchers.IO)

    /**
     * A null id creates; any other id, including 0, updates.
     */
    fun createUpdateBudget(id: Long?, body: Map<String, Any?>) =
        apiFlow { if (id == null) service.createBudget(body) else service.updateBudget(id, body) }

    /**
     * The local row is deleted only when the answer carries a data payload.
     */
    fun removeBudget(id: Long) = apiFlow { service.removeBudget(id) }.map { res ->
        res.data?.data?.let { budgetDao.deleteQuotationById(id) }
        res
    }.flowOn(Dispatchers.IO)

    fun updateBudgetStatus(id: Long, body: Map<String, Any?>) = apiFlow { service.updateBudgetStatus(id, body) }

    fun fetchBudgetDetail(id: Long, responseFor: BudgetDetailActivity.ResponseFor) =
        apiFlow { service.getBudgetDetail(id) }.map { res ->
            res.data?.data?.let { detail ->
                detail.responseFor = responseFor
                // This is set only when a cached file with the quotation's PDF name already
                // exists, and is null otherwise.
                detail.tempPdfFile = detail.quotation?.pdfFileName?.let { pdfCache.file(it) }?.takeIf { it.exists() }
            }
            res
        }

    /**
     * Each Resource goes through pdfCache.save with the name budget_<id>.pdf, for example
     * budget_7.pdf for id 7.
     */
    fun generatePdf(id: Long): Flow<Resource<BaseResponse<GeneratePdf>>> =
        apiFlow { service.generateBudgetPdf(id) }.map { pdfCache.save(it, "budget_$id.pdf") }.flowOn(Dispatchers.IO)

    /**
     * Only a null name falls back to budget_<id>.pdf. An empty name is passed on as it is.
     */
    fun getPdfFromCacheStorage(pdfName: String?, id: Long): Flow<Resource<Pair<String?, File?>>> =
        pdfCache.cached(pdfName ?: "budget_$id.pdf")
}
