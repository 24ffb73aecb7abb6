/*
 * Builds raw SQL for budget quotations, narrowed by the selected follow-up tab, an optional filter
 * clause and a page window, and streams the repository's results into a LiveData. Both fetch
 * methods put together the same pieces: the base query plus filter text, a follow-up condition,
 * ordering, and LIMIT/OFFSET. They also build a matching COUNT query from the unpaged part. The
 * repository's count callback sets totalPages. The page, selectedTab and filter fields are shared
 * state that callers change between fetches, and resetPage returns paging to its start.
 */
package com.seldavik.quotationpro.ui.budget_followup

import android.util.Log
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
import java.util.Date
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class FollowupListViewModel @Inject constructor(
    private val quotationRepository: QuotationRepository,
    private val sessionManager: SessionManager,
) : ViewModel() {

    enum class QuotationType() {
        UPCOMING, UN_ASSIGNED, EXPIRED
    }

    private val TAG = "FollowupListViewModel"
    var fromSection = FromSection.QUOTATION
    private val _quotationList = MutableLiveData<Resource<List<QuotationWithCustomer>>>()
    val quotationList: LiveData<Resource<List<QuotationWithCustomer>>> = _quotationList
    /**
     * For admins the query also inner-joins salesperson on assigned_to_id, so quotations without a
     * matching salesperson row are excluded from their results.
     */
    private val quotationQuery: String = if (sessionManager.isAdmin()) {
        "SELECT * FROM quotation INNER JOIN customer ON customer.customer_id = quotation.customer_id INNER JOIN salesperson ON salesperson.sp_id = quotation.assigned_to_id WHERE is_budget = 1"
    } else {
        "SELECT * FROM quotation INNER JOIN customer ON customer.customer_id = quotation.customer_id WHERE is_budget = 1"
    }

    private val quotationQueryOld = "SELECT * FROM quotation INNER JOIN customer ON customer.customer_id = quotation.customer_id INNER JOIN salesperson ON salesperson.sp_id = quotation.assigned_to_id WHERE is_purchase_order = 0"

    var selectedTab = QuotationType.UPCOMING
    var isQueryExhausted: Boolean = false
    private var page = 1
    var totalPages = 1
        private set
    var isLoading = false
    var followupFilterFields: FollowupFilterFields? = null
    var filterArgsList: ArrayList<Any>? = null
    var filterQueryString: String? = null

    fun fetchQuotationList(shouldFetchFromRemote: Boolean) {

        // Repeated calls while the current Resource reports loading are ignored, so overlapping
        // requests are not started.
        if (quotationList.value?.status?.isLoading == true) {
            return
        }

        viewModelScope.launch {

            val query =
                getQuotationQuery() + getFollowUpQuery() + getOrderQuery() + getPageQuery()
            Log.i(TAG, "query: $query")
            // The count query leaves out ordering and LIMIT so it counts every matching row rather
            // than one page; the replace turns the leading SELECT * into SELECT COUNT(*).
            val countQuery =
                (getQuotationQuery() + getFollowUpQuery())
                    .replace("SELECT *", "SELECT COUNT(*)", ignoreCase = true)

            // Both statements get the same bind arguments because both contain the same filter
            // text; a null list means nothing is bound.
            val sql = SimpleSQLiteQuery(query, filterArgsList?.toTypedArray())
            val countSql = SimpleSQLiteQuery(countQuery, filterArgsList?.toTypedArray())
            quotationRepository.getQuotationListFromRemote(
                query = sql,
                countQuery = countSql,
                shouldFetchFromRemote = shouldFetchFromRemote,
                {
                    // A null count is treated as 1, which gives one page; the page size here must
                    // match the 10 used in getPageQuery.
                    totalPages = numberOfPages(it ?: 1, 10)
                }
            ).collect {
                _quotationList.value = it
            }
        }
    }

    fun fetchQuotationListCache() {
        viewModelScope.launch {

            val query =
                getQuotationQuery() + getFollowUpQuery() + getOrderQuery() + getPageQuery()
            val countQuery =
                (getQuotationQuery() + getFollowUpQuery())
                    .replace("SELECT *", "SELECT COUNT(*)", ignoreCase = true)

            val sql = SimpleSQLiteQuery(query, filterArgsList?.toTypedArray())
            val countSql = SimpleSQLiteQuery(countQuery, filterArgsList?.toTypedArray())
            // The cache path is told whether this is the first page, which is true only while page
            // is 1.
            quotationRepository.getQuotationFromCache(
                query = sql,
                countQuery = countSql,
                isFirstPage = currentPage() == 1
            ) {
                totalPages = numberOfPages(it ?: 1, 10)
            }.collect {
                _quotationList.value = it
            }
        }
    }

    /**
     * Ceiling division: 25 items with size 10 gives 2 + 1 = 3 pages, 20 gives 2, and 0 gives 0.
     */
    private fun numberOfPages(numberOfObjects: Int, pageSize: Int): Int {
        return (numberOfObjects / pageSize) + if (numberOfObjects % pageSize == 0) 0 else 1
    }


    private fun getQuotationQuery(): String {
        // The filter text is appended only when there are arguments, so a filter string with an
        // empty or null argument list is ignored.
        return if (filterArgsList.isNullOrEmpty()) {
            quotationQuery
        } else {
            quotationQuery + filterQueryString
        }
    }

    private fun getFollowUpQuery(): String {
        return when (selectedTab) {
            // The cutoff is the current epoch milliseconds at build time; upcoming includes
            // equality and expired is strictly earlier, so every dated row lands in exactly one
            // tab.
            QuotationType.UPCOMING -> " AND quotation.followup_date is not null AND quotation.followup_date >= " + Date().time

            QuotationType.UN_ASSIGNED -> " AND quotation.followup_date is null"

            QuotationType.EXPIRED -> " AND quotation.followup_date is not null AND quotation.followup_date < " + Date().time
        }
    }

    private fun getOrderQuery(): String {
        // quotation.id breaks ties between equal dates so rows keep a stable order across pages.
        return " ORDER BY quotation.quotation_date DESC, quotation.id DESC"
    }

    private fun getPageQuery(): String {
        // Page 1 gives OFFSET 0 and page 3 gives OFFSET 20.
        return " LIMIT 10 OFFSET ${(currentPage() * 10) - 10}"
    }

    fun resetQuotationList() {
        _quotationList.value = Resource.idle()
    }


    fun currentPage(): Int {
        return this.page
    }

    fun incrementPageNumber() {
        ++page
    }

    /**
     * The exhaustion flag and totalPages are cleared together with the page, so a new tab or
     * filter starts paging from scratch.
     */
    fun resetPage() {
        page = 1
        isQueryExhausted = false
        totalPages = 1
    }
}
