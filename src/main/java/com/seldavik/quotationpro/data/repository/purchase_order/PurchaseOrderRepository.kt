/*
 * Serves purchase orders from PurchaseOrderService through apiFlow and keeps their PDFs in
 * PdfCache. generatePdf decodes the server's PDF into the cache, with that work moved to
 * Dispatchers.IO. getPdfFromCacheStorage reads the PDF back, using the same fallback name,
 * purchase_order_<id>.pdf, when the server gave none. fetchPurchaseOrderDetail attaches the cached
 * file to the detail it returns.
 */
package com.seldavik.quotationpro.data.repository.purchase_order

import com.seldavik.quotationpro.data.model.remote.BaseResponse
import com.seldavik.quotationpro.data.model.remote.purchase_order.GeneratePdf
import com.seldavik.quotationpro.data.remote.Resource
import com.seldavik.quotationpro.data.remote.apiFlow
import com.seldavik.quotationpro.data.remote.purchase_order.PurchaseOrderService
import com.seldavik.quotationpro.ui.purchase_order_list.detail.PurchaseOrderDetailActivity
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

class PurchaseOrderRepository(private val pdfCache: PdfCache, private val service: PurchaseOrderService) {

    fun getPurchaseOrderList(page: Int, limit: Int, search: String?) =
        apiFlow { service.getPurchaseOrderList(page, limit, search) }

    /**
     * A null id creates a new order; any other id, 0 included, updates that order.
     */
    fun createUpdatePurchaseOrder(id: Long?, body: Map<String, Any?>) =
        apiFlow { if (id == null) service.createPurchaseOrder(body) else service.updatePurchaseOrder(id, body) }

    fun removePurchaseOrder(id: Long) = apiFlow { service.removePurchaseOrder(id) }

    fun updatePurchaseOrderStatus(id: Long, body: Map<String, Any?>) =
        apiFlow { service.updatePurchaseOrderStatus(id, body) }

    /** The detail, tagged with what it was fetched for, with the cached PDF when there is one. */
    fun fetchPurchaseOrderDetail(id: Long, responseFor: PurchaseOrderDetailActivity.ResponseFor) =
        apiFlow { service.getPurchaseOrderDetail(id) }.map { res ->
            res.data?.data?.let { detail ->
                detail.responseFor = responseFor
                // Set to the cached file only when that file exists. With no PDF name, or no file
                // on disk, it becomes null, so the detail never keeps a reference to a missing
                // file.
                detail.tempPdfFile = detail.purchaseOrder?.pdfFileName?.let { pdfCache.file(it) }?.takeIf { it.exists() }
            }
            res
        }

    /** Asks the server to render the PDF and saves it in the cache. */
    fun generatePdf(id: Long): Flow<Resource<BaseResponse<GeneratePdf>>> =
        apiFlow { service.generatePurchaseOrderPdf(id) }.map { pdfCache.save(it, "purchase_order_$id.pdf") }.flowOn(Dispatchers.IO)

    fun getPdfFromCacheStorage(pdfName: String?, id: Long): Flow<Resource<Pair<String?, File?>>> =
        pdfCache.cached(pdfName ?: "purchase_order_$id.pdf")
}
