/*
 * Builds raw SQL for a paged follow-up list of quotations and passes it, with a matching count
 * query, to QuotationRepository, which emits Resource values that are published through
 * quotationList. The base query (admins also join salesperson) is extended in this order: an
 * optional filter clause, a follow-up date condition chosen by selectedTab, a fixed ordering and a
 * ten-row LIMIT/OFFSET. The count callback sets totalPages. Callers drive paging with
 * incrementPageNumber, resetPage and the exhausted and loading flags, and must set
 * filterQueryString together with the filter args.
 */
package com.seldavik.quotationpro.ui.quotation_followup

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
import kotlin.text.replace

@HiltViewModel
class FollowupListViewModel @Inject constructor(
    private val quotationRepository: QuotationRepository,
    private val sessionManager: SessionManager
) : ViewModel() {
    private val TAG = "FollowupListViewModel"
    /**
     * Positional bind arguments for the placeholders in filterQueryString; the same list is bound
     * to both the page query and the count query.
     */
    private var filterArgsList: ArrayList<Any>? = null
    var filterQueryString: String? = null
    var followupFilterFields:FollowupFilterFields? =null

    private var isLoading = false
    private var isQueryExhausted = false

    var fromSection: FromSection = FromSection.QUOTATION

    private val _quotationList = MutableLiveData<Resource<List<QuotationWithCustomer>>>()
    val quotationList: LiveData<Resource<List<QuotationWithCustomer>>>
        get() = _quotationList

    var selectedTab: QuotationType = QuotationType.UPCOMING

    private var page = 1

    var totalPages = 1
        private set

    enum class QuotationType {
        UPCOMING,
        UN_ASSIGNED,
        EXPIRED,
    }

    fun setFilterArgsList(filterArgsList: ArrayList<Any>?) {
        this.filterArgsList = filterArgsList
    }

    fun getFilterArgsList(): ArrayList<Any>? {
        return this.filterArgsList
    }

    /****
     * local db query
     **/
    private val quotationQuery = if (sessionManager.isAdmin()) "SELECT * FROM quotation " +
            "INNER JOIN customer ON customer.customer_id = quotation.customer_id " +
            "INNER JOIN salesperson ON salesperson.sp_id = quotation.assigned_to_id " +
            "WHERE is_purchase_order = 0 " +
            "AND is_template = 0" else "SELECT * FROM quotation " +
            "INNER JOIN customer ON customer.customer_id = quotation.customer_id " +
            "WHERE is_purchase_order = 0 " +
            "AND is_template = 0"
    private val quotationQueryOld = "SELECT * FROM quotation " +
            "INNER JOIN customer ON customer.customer_id = quotation.customer_id " +
            "INNER JOIN salesperson ON salesperson.sp_id = quotation.assigned_to_id " +
            "WHERE is_purchase_order = 0"

    fun fetchQuotationList(shouldFetchFromRemote: Boolean) {
        // Skips a new fetch while the last emitted Resource is still loading, so two overlapping
        // requests don't both write to the list.
        if (quotationList.value?.status?.isLoading() == true) {
            return
        }
        viewModelScope.launch {
            val query = getQuotationQuery() + getFollowUpQuery() + getOrderQuery() + getPageQuery()
            Log.i(TAG, "query: $query")
            // The count query reuses the base and tab clauses without ordering or paging, turning
            // SELECT * into SELECT COUNT(*), so the same bind arguments fit both queries.
            val countQuery = (getQuotationQuery() + getFollowUpQuery()).replace(
                "SELECT *", "SELECT COUNT(*)", ignoreCase = true
            )
            quotationRepository.getQuotationListFromRemote(
                SimpleSQLiteQuery(query, getFilterArgsList()?.toTypedArray()),
                SimpleSQLiteQuery(countQuery, getFilterArgsList()?.toTypedArray()),
                shouldFetchFromRemote,
                {
                    // A null count is treated as 1 result, giving one page; a count of 0 gives 0
                    // pages.
                    totalPages= countRows(it?:1,10)
                }
            ).collect {
                _quotationList.value = it
            }
        }
    }

    fun fetchQuotationListCache() {
        viewModelScope.launch {
            val query = getQuotationQuery() + getFollowUpQuery() + getOrderQuery() + getPageQuery()
            val countQuery = (getQuotationQuery() + getFollowUpQuery()).replace(
                "SELECT *", "SELECT COUNT(*)", ignoreCase = true
            )
            // The third argument is true only when the first page is being requested.
            quotationRepository.getQuotationFromCache(
                SimpleSQLiteQuery(query, getFilterArgsList()?.toTypedArray()),
                SimpleSQLiteQuery(countQuery, getFilterArgsList()?.toTypedArray()),
                currentPage() == 1
            ) {
                totalPages= countRows(it?:1,10)
            }.collect {
                _quotationList.value = it
            }
        }
    }

    private fun countRows(numberOfResults:Int, pageSize:Int):Int{
        // Ceiling division: 25 results with a page size of 10 gives 2 + 1 = 3 pages, and 20 gives
        // 2 + 0 = 2.
        return numberOfResults/pageSize + if(numberOfResults%pageSize==0) 0 else 1
    }

    private fun getQuotationQuery(): String {
        // The filter clause is appended only when bind args exist, so a filterQueryString set
        // without args is ignored.
        return if (!getFilterArgsList().isNullOrEmpty()) quotationQuery + filterQueryString
        else {
            quotationQuery
        }
    }

    /**
     * Compares against the current time in epoch milliseconds, read when the query is built;
     * UPCOMING includes dates equal to now, while EXPIRED takes only earlier ones.
     */
    private fun getFollowUpQuery() = when (selectedTab) {
        QuotationType.UPCOMING -> {
            " AND quotation.followup_date is not null AND quotation.followup_date >= ${Date().time}"
        }

        QuotationType.UN_ASSIGNED -> {
            " AND quotation.followup_date is null"
        }

        QuotationType.EXPIRED -> {
            " AND quotation.followup_date is not null AND quotation.followup_date < ${Date().time}"
        }
    }

    /**
     * Ordering by id after quotation_date breaks ties, so rows with equal dates keep a stable
     * order across pages.
     */
    private fun getOrderQuery() = " ORDER BY quotation.quotation_date DESC, quotation.id DESC"

    /**
     * Page 1 gives OFFSET 0 and page 3 gives OFFSET 20; the page size of 10 must match the one
     * passed to countRows.
     */
    private fun getPageQuery() = " LIMIT 10 OFFSET ${currentPage() * 10 - 10}"

    fun resetQuotationList() {
        _quotationList.value = Resource.idle()
    }


    fun currentPage(): Int {
        return page
    }

    fun incrementPageNumber() {
        page += 1
    }

    fun isQueryExhausted(): Boolean {
        return isQueryExhausted
    }

    fun setQueryExhausted(value: Boolean) {
        isQueryExhausted = value
    }

    fun setLoading(value: Boolean) {
        isLoading = value
    }

    fun isLoading(): Boolean {
        return isLoading
    }

    /**
     * Resets the page, the exhausted flag and totalPages together, so the next fetch starts again
     * from the first page.
     */
    fun resetPage(){
        page=1
        setQueryExhausted(false)
        totalPages=1
    }
}
