package com.seldavik.quotationpro.data.model.remote.budget

import com.seldavik.quotationpro.data.model.local.QuotationWithCustomer
import com.seldavik.quotationpro.data.model.remote.quotation.QuotationDetail
import com.seldavik.quotationpro.ui.budget_list.detail.BudgetDetailActivity
import java.io.File

/** One budget (kept as a quotation) with the PDF fetched for it and why it was asked for. */
data class BudgetDetail(
    val quotation: QuotationDetail.Quotation? = null,
    var tempPdfFile: File? = null,
    var responseFor: BudgetDetailActivity.ResponseFor? = null
)

/** A page of budgets as list rows. */
data class BudgetList(
    val budgets: List<QuotationWithCustomer>? = null,
    val total: Int? = null,
    val page: Int? = null,
    val totalPages: Int? = null
)

data class UpdateBudgetStatus(
    val id: Long = 0,
    val status: String? = null,
    val statusText: String? = null,
    val followupDate: Long? = null
)

data class RemoveBudget(val id: Long = 0)
