/*
 * Pages the local quotation list ten rows at a time, reading either quotations or templates
 * depending on fromSection, which baseQuery reads on every fetch. fetchQuotationList sends a page
 * query and a matching count query to the repository and publishes each emitted Resource through
 * quotationList, while the count callback sets totalPages. Callers use resetPage before a fresh
 * load and nextPage to load the following page.
 */
package com.seldavik.quotationpro.ui.quotation_list.list

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.sqlite.db.SimpleSQLiteQuery
import com.seldavik.quotationpro.data.model.local.QuotationWithCustomer
import com.seldavik.quotationpro.data.remote.Resource
import com.seldavik.quotationpro.data.repository.quotation.QuotationRepository
import com.seldavik.quotationpro.ui.quotation_list.FromSection
import com.seldavik.quotationpro.ui.session.SessionManager
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class QuotationListViewModel @Inject constructor(
    private val quotationRepository: QuotationRepository,
    private val sessionManager: SessionManager
) : ViewModel() {

    var fromSection: FromSection = FromSection.QUOTATION

    private val _quotationList = MutableLiveData<Resource<List<QuotationWithCustomer>>>()
    val quotationList: LiveData<Resource<List<QuotationWithCustomer>>> get() = _quotationList

    var page = 1
        private set
    var totalPages = 1
        private set

    /** Quotations (or templates) of the local table, newest first, 10 a page; admins see everyone's. */
    private fun baseQuery(): String {
        // Admins see every salesperson's quotations, so their query also joins the assigned
        // salesperson's row; other users get no extra join.
        val join = if (sessionManager.isAdmin()) "LEFT JOIN salesperson ON salesperson.sp_id = quotation.assigned_to_id " else ""
        val isTemplate = if (fromSection == FromSection.TEMPLATE) 1 else 0
        return "SELECT * FROM quotation LEFT JOIN customer ON customer.customer_id = quotation.customer_id " + join +
            "WHERE is_purchase_order = 0 AND is_budget = 0 AND is_template = $isTemplate"
    }

    fun fetchQuotationList(shouldFetchFromRemote: Boolean) {
        // While a fetch is still loading, further calls return at once.
        if (quotationList.value?.status?.isLoading() == true) return
        viewModelScope.launch {
            // The offset skips earlier pages, e.g. page 3 skips (3 - 1) * 10 = 20 rows.
            val query = baseQuery() + " ORDER BY quotation.quotation_date DESC, quotation.id DESC LIMIT 10 OFFSET ${(page - 1) * 10}"
            // This is the same filter without ORDER BY or LIMIT, so the count covers every
            // matching row.
            val countQuery = baseQuery().replace("SELECT *", "SELECT COUNT(*)")
            quotationRepository.getQuotationListFromRemote(SimpleSQLiteQuery(query), SimpleSQLiteQuery(countQuery), shouldFetchFromRemote) {
                // Rounds up, e.g. 25 rows give (25 + 9) / 10 = 3 pages; a null count gives 0
                // pages.
                totalPages = ((it ?: 0) + 9) / 10
            }.collect { _quotationList.value = it }
        }
    }

    fun hasNextPage() = page < totalPages

    fun nextPage() {
        page += 1
        fetchQuotationList(false)
    }

    fun resetPage() {
        page = 1
        totalPages = 1
    }
}
