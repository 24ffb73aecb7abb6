/*
 * Pages through the server's budget list, keeping the search query, the last page loaded and the
 * total page count. Each fetch collects the repository's flow and updates the page counters from
 * any emission that carries a list. It then republishes every emission on budgetList.
 */
package com.seldavik.quotationpro.ui.budget_list.list

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.seldavik.quotationpro.data.model.remote.BaseResponse
import com.seldavik.quotationpro.data.model.remote.budget.BudgetList
import com.seldavik.quotationpro.data.remote.Resource
import com.seldavik.quotationpro.data.repository.budget.BudgetRepository
import com.seldavik.quotationpro.ui.session.SessionManager
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class BudgetListViewModel @Inject constructor(
    private val budgetRepository: BudgetRepository,
    private val sessionManager: SessionManager
) : ViewModel() {

    private val _budgetList = MutableLiveData<Resource<BaseResponse<BudgetList>>>()
    val budgetList: LiveData<Resource<BaseResponse<BudgetList>>> = _budgetList

    var searchQuery: String? = null
    var page = 1
        private set
    var totalPages = 1
        private set

    val isQueryExhausted get() = page >= totalPages

    fun isAdmin() = sessionManager.isAdmin()

    /** Loads the next page, or the first one when [reset]; a call while one loads is dropped. */
    fun fetchBudgetList(reset: Boolean, limit: Int = PAGE_SIZE) {
        // A load in progress drops any call, even a reset. Otherwise a next-page call is dropped
        // once the last page is in. Example: page 2 of 3 gives next = 3, and after page 3 arrives
        // isQueryExhausted holds.
        if (budgetList.value?.status?.isLoading == true) return
        if (!reset && isQueryExhausted) return
        val next = if (reset) 1 else page + 1
        viewModelScope.launch {
            budgetRepository.getBudgetList(next, limit, searchQuery?.takeIf { it.isNotBlank() }).collect {
                it.data?.data?.let { list ->
                    page = list.page ?: next
                    totalPages = list.totalPages ?: 1
                }
                _budgetList.value = it
            }
        }
    }

    companion object {
        const val PAGE_SIZE = 10
    }
}
