package com.seldavik.quotationpro.ui.invoice_list.list

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.sqlite.db.SimpleSQLiteQuery
import androidx.sqlite.db.SupportSQLiteQuery
import com.seldavik.quotationpro.data.remote.Resource
import com.seldavik.quotationpro.data.remote.Status
import com.seldavik.quotationpro.ui.session.SessionManager
import kotlinx.coroutines.launch

/**
 * What the invoice and proforma invoice lists share: the server's list is stored in the local
 * table, then read with the filter screen's SQL fragment and its arguments.
 */
abstract class SalesDocumentListViewModel<W>(private val sessionManager: SessionManager) : ViewModel() {
    private val _listResult = MutableLiveData<Resource<List<W>>>()
    val listResult: LiveData<Resource<List<W>>> = _listResult

    /** The filter screen's fragment (each part starts with " AND"), its arguments and its fields. */
    var filterQuery: String = ""
    var filterArgs: ArrayList<Any> = ArrayList()
    var filterFields: java.io.Serializable? = null

    protected abstract val baseQuery: String
    protected abstract val kindColumn: String
    protected abstract suspend fun sync(): Resource<Int>
    protected abstract suspend fun query(query: SupportSQLiteQuery): List<W>

    fun isAdmin() = sessionManager.isAdmin()

    /** Reads the stored list with the filter, after bringing it in line with the server when [refresh]. */
    fun load(refresh: Boolean = true) {
        viewModelScope.launch {
            _listResult.value = Resource.loading()
            val synced = if (refresh) sync() else Resource.success(0)
            val sql = baseQuery + "LEFT JOIN salesperson ON salesperson.sp_id = invoice.assigned_to_id " +
                "WHERE invoice.$kindColumn = 1$filterQuery ORDER BY invoice.invoice_date DESC, invoice.id DESC"
            val rows = query(SimpleSQLiteQuery(sql, filterArgs.toTypedArray()))
            _listResult.value = if (synced.status == Status.ERROR) Resource.error(synced.message, rows, synced.error) else Resource.success(rows)
        }
    }
}
