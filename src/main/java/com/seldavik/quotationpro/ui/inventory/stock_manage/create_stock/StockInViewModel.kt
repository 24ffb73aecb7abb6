/*
 * Holds the form state of a stock-in or stock-out transaction while the screen edits it, and turns
 * it into one CreateUpdateTransaction request. The screen fills the public vars and calls
 * fetchProductList when an opened transaction's items have to be rebuilt. It then calls
 * createUpdateStockInRecord with the transaction id, which may be null. Both requests publish
 * their Resource states through LiveData the screen observes.
 */
package com.seldavik.quotationpro.ui.inventory.stock_manage.create_stock

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.seldavik.quotationpro.data.model.local.ProductWithCategory
import com.seldavik.quotationpro.data.model.local.customer.CustomerEntity
import com.seldavik.quotationpro.data.model.local.product.ProductEntity
import com.seldavik.quotationpro.data.model.local.supplier.SupplierEntity
import com.seldavik.quotationpro.data.model.remote.AdditionalFormFields
import com.seldavik.quotationpro.data.model.remote.BaseResponse
import com.seldavik.quotationpro.data.model.remote.inventory.CreateUpdateTransaction
import com.seldavik.quotationpro.data.model.remote.inventory.InventoryTransactionDetail
import com.seldavik.quotationpro.data.remote.Resource
import com.seldavik.quotationpro.data.repository.inventory.InventoryRepository
import com.seldavik.quotationpro.data.repository.product.ProductRepository
import com.seldavik.quotationpro.ui.inventory.TransactionType
import com.seldavik.quotationpro.ui.inventory.stock_manage.StockTransactionType
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.launch
import org.json.JSONObject

@HiltViewModel
class StockInViewModel @Inject constructor(
    private val inventoryRepository: InventoryRepository,
    private val productRepository: ProductRepository
) : ViewModel() {

    var isForUpdate = false
    /**
     * Decides everything that differs between in and out when saving: the txnType sent, and
     * whether the supplier or the customer is attached.
     */
    var stockTransactionType = StockTransactionType.STOCK_IN
    var txnDate: String? = null
    var txnDateTimeStamp: Long = 0
    /**
     * Null sends no additional fields at all, while an empty list sends an empty JSON object.
     */
    var additionFieldsList: ArrayList<AdditionalFormFields>? = null
    /**
     * Each product's transactionItemId, id, quantity and additional fields become one request
     * item.
     */
    var selectedProductList: ArrayList<ProductEntity> = arrayListOf()
    var selectedSupplier: SupplierEntity? = null
    var selectedCustomer: CustomerEntity? = null
    var referenceNumber: String = ""
    var notes: String = ""
    /**
     * Sent as removedItemIds with every save and not cleared here after a save.
     */
    val removedProductIds: MutableList<Long> = mutableListOf()
    val selectedCurrencyLocale: Locale? = null

    private val _productList = MutableLiveData<Resource<List<ProductWithCategory>>>()
    val productList: LiveData<Resource<List<ProductWithCategory>>> = _productList

    private val _createUpdateStockInResult = MutableLiveData<Resource<BaseResponse<InventoryTransactionDetail>>>()
    val createUpdateStockInResult: LiveData<Resource<BaseResponse<InventoryTransactionDetail>>> = _createUpdateStockInResult

    /** All products, to rebuild an opened transaction's items. */
    fun fetchProductList() {
        viewModelScope.launch {
            productRepository.fetchProductList(null).collect {
                // Unwraps the BaseResponse so observers get the product list itself, keeping the
                // status, message and error.
                _productList.value = Resource(it.status, it.data?.data, it.message, it.error)
            }
        }
    }

    /** Creates the transaction, or updates the one with [id]. */
    fun createUpdateStockInRecord(id: Long?) {
        // Prevents double saves: a call made while the previous save is LOADING is ignored.
        if (_createUpdateStockInResult.value?.status?.isLoading() == true) return
        val isStockIn = stockTransactionType == StockTransactionType.STOCK_IN
        val body = CreateUpdateTransaction(
            txnType = TransactionType.toString(if (isStockIn) TransactionType.INWARD else TransactionType.OUTWARD),
            txnDate = txnDate,
            txnDateTimeStamp = txnDateTimeStamp,
            supplierId = if (isStockIn) selectedSupplier?.id else null,
            customerId = if (isStockIn) null else selectedCustomer?.id,
            referenceNumber = referenceNumber,
            notes = notes,
            additionalFields = additionFieldsList?.let { fields -> JSONObject(fields.associate { it.key to (it.value ?: "") }).toString() },
            items = selectedProductList.map { CreateUpdateTransaction.Item(it.transactionItemId, it.id, it.quantity ?: 0.0, it.additionalFields) },
            removedItemIds = removedProductIds.toList()
        )
        viewModelScope.launch {
            inventoryRepository.createUpdateTransaction(id, body).collect { _createUpdateStockInResult.value = it }
        }
    }
}
