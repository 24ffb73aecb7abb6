package stubserver

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Stock: the app's InventoryService and SupplierService. Stock in adds to a product's stored
 * quantity, stock out takes from it; an update first undoes the old items, a removal undoes them
 * and marks the transaction deleted. Lists page with offset/limit and filter by date and salesperson.
 */
internal fun StubServer.inventoryRoutes() {
    fun business(req: StubServer.Request) = req.user?.get("businessId")?.takeUnless { it.isJsonNull }?.asLong
    fun JsonObject.str(k: String) = get(k)?.takeUnless { it.isJsonNull }?.asString
    fun JsonObject.long(k: String) = get(k)?.takeUnless { it.isJsonNull }?.asLong
    fun JsonObject.num(k: String) = get(k)?.takeUnless { it.isJsonNull }?.asDouble ?: 0.0
    fun ownSuppliers(req: StubServer.Request) = store.all("suppliers").filter { it.long("businessId") == business(req) }
    fun ownTransactions(req: StubServer.Request) = store.all("inventoryTransactions").filter { it.long("businessId") == business(req) }

    /** Adds [sign] times each item's quantity to its product's stored stock. */
    fun applyStock(req: StubServer.Request, txn: JsonObject, sign: Int) {
        val direction = if (txn.str("txnType") == "inward") 1 else -1
        for (item in txn.getAsJsonArray("transactionItems")) {
            val i = item.asJsonObject
            val productId = i.long("productId") ?: continue
            val stock = store.all("inventory").firstOrNull { it.long("productId") == productId && it.long("businessId") == business(req) }
                ?: store.insert("inventory", JsonObject().apply {
                    addProperty("productId", productId); addProperty("businessId", business(req)); addProperty("quantity", 0.0)
                })
            store.update("inventory", stock.long("id")!!, JsonObject().apply {
                addProperty("quantity", stock.num("quantity") + sign * direction * i.num("quantity"))
                addProperty("updatedAt", System.currentTimeMillis())
            })
        }
    }

    /** Offset/limit paging and the date (time stamps, to-date inclusive) and salesperson filters. */
    fun page(req: StubServer.Request, records: List<JsonObject>, key: String): Pair<JsonArray, JsonObject> {
        val from = req.param("fromDate")?.toLongOrNull()
        val to = req.param("toDate")?.toLongOrNull()?.plus(24 * 60 * 60 * 1000L)
        val salesUserId = req.param("salesUserId")?.toLongOrNull()
        val offset = req.param("offset")?.toIntOrNull() ?: 0
        val limit = req.param("limit")?.toIntOrNull() ?: 10
        val filtered = records.filter {
            val at = it.long("txnDateTimeStamp") ?: 0
            (from == null || at >= from) && (to == null || at < to) && (salesUserId == null || it.long("salesUserId") == salesUserId)
        }.sortedWith(compareByDescending<JsonObject> { it.long("txnDateTimeStamp") }.thenByDescending { it.long("id") })
        val pageRecords = filtered.drop(offset).take(limit)
        return Store.array(pageRecords) to JsonObject().apply {
            addProperty("recordSent", pageRecords.size); addProperty("limit", limit); addProperty("offset", offset)
            addProperty("total", filtered.size)
        }
    }

    fun summary(t: JsonObject) = t.deepCopy().apply {
        addProperty("productCount", getAsJsonArray("transactionItems").size().toLong()); remove("transactionItems")
    }

    fun detail(t: JsonObject) = JsonObject().apply {
        val d = t.deepCopy()
        for (item in d.getAsJsonArray("transactionItems")) {
            val i = item.asJsonObject
            i.addProperty("txnType", d.str("txnType"))
            store.find("products", i.long("productId") ?: -1)?.let { p ->
                p.long("categoryId")?.let { store.find("categories", it) }?.let { p.add("category", it) }
                i.add("product", p)
            }
        }
        add("detail", d)
        d.long("supplierId")?.let { store.find("suppliers", it) }?.let { add("supplierEntity", it) }
        d.long("customerId")?.let { store.find("customers", it) }?.let { add("customerEntity", it) }
    }

    /** Checks and stores the request's fields on [txn]. Null when valid, else the message. */
    fun fill(req: StubServer.Request, txn: JsonObject): String? {
        val b = req.body
        val type = b.str("txnType")
        if (type != "inward" && type != "outward") return "Unknown transaction type"
        val partyKey = if (type == "inward") "supplierId" else "customerId"
        val partyId = b.long(partyKey) ?: return if (type == "inward") "Please add a supplier." else "Please add a customer."
        val party = store.find(if (type == "inward") "suppliers" else "customers", partyId)
        if (b.str("referenceNumber").isNullOrBlank()) return "Please add a reference number."
        val items = b.getAsJsonArray("items")?.map { it.asJsonObject }.orEmpty()
        if (items.isEmpty()) return "Please add a product."
        if (items.any { it.num("quantity") <= 0 }) return "Quantity must be more than zero."
        val stamp = b.long("txnDateTimeStamp") ?: System.currentTimeMillis()
        txn.addProperty("txnType", type)
        txn.addProperty("txnDateTimeStamp", stamp)
        txn.addProperty("txnDate", SimpleDateFormat(SERVER_DATE, Locale.US).format(Date(stamp)))
        txn.addProperty(partyKey, partyId)
        txn.addProperty(if (type == "inward") "supplierName" else "customerName", party?.str("name"))
        txn.addProperty(if (type == "inward") "supplierCompanyName" else "customerCompanyName", party?.str("companyName"))
        txn.addProperty("referenceNumber", b.str("referenceNumber"))
        txn.addProperty("notes", b.str("notes"))
        txn.addProperty("additionalFields", b.str("additionalFields"))
        var nextItemId = store.all("inventoryTransactions").flatMap { it.getAsJsonArray("transactionItems") }
            .maxOfOrNull { it.asJsonObject.long("id") ?: 0 } ?: 0
        txn.add("transactionItems", JsonArray().apply {
            items.forEach { i ->
                add(JsonObject().apply {
                    addProperty("id", i.long("id") ?: ++nextItemId)
                    addProperty("productId", i.long("productId"))
                    addProperty("quantity", i.num("quantity"))
                    addProperty("additionalFields", i.str("additionalFields"))
                })
            }
        })
        return null
    }

    route("GET", "inventory/transactions") { req, _ ->
        val (list, pagination) = page(req, ownTransactions(req).map { summary(it) }, "transactionList")
        ok(JsonObject().apply { add("transactionList", list); add("pagination", pagination) })
    }

    route("GET", "inventory/transactions/{id}") { req, p ->
        val txn = ownTransactions(req).firstOrNull { it.long("id") == p["id"]?.toLongOrNull() }
            ?: return@route fail(404, "Transaction not found")
        ok(detail(txn))
    }

    route("POST", "inventory/transactions") { req, _ ->
        val txn = JsonObject().apply {
            addProperty("businessId", business(req)); addProperty("salesUserId", req.user!!.long("id"))
            addProperty("salesUserName", req.user!!.str("name")); addProperty("isDeleted", 0); addProperty("isEdited", 0)
        }
        fill(req, txn)?.let { return@route fail(422, it) }
        val stored = store.insert("inventoryTransactions", txn)
        applyStock(req, stored, 1)
        ok(detail(stored), if (txn.str("txnType") == "inward") "Stock in saved successfully" else "Stock out saved successfully")
    }

    route("PUT", "inventory/transactions/{id}") { req, p ->
        val old = ownTransactions(req).firstOrNull { it.long("id") == p["id"]?.toLongOrNull() && it.long("isDeleted") != 1L }
            ?: return@route fail(404, "Transaction not found")
        val txn = old.deepCopy()
        fill(req, txn)?.let { return@route fail(422, it) }
        txn.addProperty("isEdited", 1)
        applyStock(req, old, -1)
        val stored = store.update("inventoryTransactions", old.long("id")!!, txn)!!
        applyStock(req, stored, 1)
        ok(detail(stored), "Transaction updated successfully")
    }

    route("DELETE", "inventory/transactions/{id}") { req, p ->
        val old = ownTransactions(req).firstOrNull { it.long("id") == p["id"]?.toLongOrNull() && it.long("isDeleted") != 1L }
            ?: return@route fail(404, "Transaction not found")
        applyStock(req, old, -1)
        store.update("inventoryTransactions", old.long("id")!!, JsonObject().apply { addProperty("isDeleted", 1) })
        ok(JsonObject().apply { addProperty("id", old.long("id")) }, "Transaction removed successfully")
    }

    route("GET", "inventory/products/{productId}/transactions") { req, p ->
        val productId = p["productId"]?.toLongOrNull()
        val items = ownTransactions(req).flatMap { t ->
            t.getAsJsonArray("transactionItems").map { it.asJsonObject }.filter { it.long("productId") == productId }.map {
                it.deepCopy().apply {
                    addProperty("transactionId", t.long("id")); addProperty("txnType", t.str("txnType"))
                    addProperty("txnDate", t.str("txnDate")); addProperty("txnDateTimeStamp", t.long("txnDateTimeStamp"))
                    addProperty("referenceNumber", t.str("referenceNumber")); addProperty("salesUserId", t.long("salesUserId"))
                    addProperty("salesUserName", t.str("salesUserName")); addProperty("isDeleted", t.long("isDeleted"))
                    addProperty("partyName", t.str("supplierName") ?: t.str("customerName"))
                }
            }
        }
        val (list, pagination) = page(req, items, "txnItemsList")
        val stock = store.all("inventory").firstOrNull { it.long("productId") == productId && it.long("businessId") == business(req) }
        ok(JsonObject().apply { add("txnItemsList", list); add("pagination", pagination); add("inventory", stock) })
    }

    route("GET", "inventory/stock") { req, _ ->
        ok(JsonObject().apply { add("inventoryList", Store.array(store.all("inventory").filter { it.long("businessId") == business(req) })) })
    }

    // the device the inventory home registers on start (AppService.registerDevice)
    route("POST", "app/device") { req, _ ->
        val deviceId = req.param("deviceId")?.takeIf { it.isNotBlank() } ?: return@route fail(422, "The deviceId field is required")
        val userId = req.user!!.long("id")
        val old = store.all("devices").firstOrNull { it.str("deviceId") == deviceId && it.long("userId") == userId }
        val record = JsonObject().apply {
            old?.long("id")?.let { addProperty("id", it) }
            addProperty("userId", userId); addProperty("deviceId", deviceId); addProperty("deviceType", req.param("deviceType"))
            addProperty("updatedAt", System.currentTimeMillis())
        }
        ok(store.insert("devices", record), "Device registered")
    }

    // suppliers
    route("GET", "suppliers") { req, _ -> ok(Store.array(ownSuppliers(req).sortedByDescending { it.long("id") })) }

    fun supplierFields(req: StubServer.Request): JsonObject? {
        val b = req.body
        if (b.str("name").isNullOrBlank() && b.str("companyName").isNullOrBlank()) return null
        return JsonObject().apply {
            for (k in listOf("name", "companyName", "email", "phoneNumber", "addressLine1", "addressLine2", "addressLine3",
                "otherInfo", "deliveryAddress", "stateCode", "taxNumber")) addProperty(k, b.str(k)?.trim())
            addProperty("updatedAt", System.currentTimeMillis())
        }
    }

    route("POST", "suppliers") { req, _ ->
        val fields = supplierFields(req) ?: return@route fail(422, "Enter supplier name or company name")
        fields.addProperty("businessId", business(req)); fields.addProperty("addedBy", req.user!!.long("id"))
        fields.addProperty("createdAt", System.currentTimeMillis())
        ok(JsonObject().apply { add("supplier", store.insert("suppliers", fields)) }, "Supplier added successfully")
    }

    route("PUT", "suppliers/{id}") { req, p ->
        val old = ownSuppliers(req).firstOrNull { it.long("id") == p["id"]?.toLongOrNull() } ?: return@route fail(404, "Supplier not found")
        val fields = supplierFields(req) ?: return@route fail(422, "Enter supplier name or company name")
        ok(JsonObject().apply { add("supplier", store.update("suppliers", old.long("id")!!, fields)) }, "Supplier updated successfully")
    }

    route("DELETE", "suppliers/{id}") { req, p ->
        val old = ownSuppliers(req).firstOrNull { it.long("id") == p["id"]?.toLongOrNull() } ?: return@route fail(404, "Supplier not found")
        store.remove("suppliers", old.long("id")!!)
        ok(JsonObject().apply { addProperty("id", old.long("id")) }, "Supplier removed successfully")
    }
}

/** The date format of the server's date fields. */
private const val SERVER_DATE = "yyyy-MM-dd HH:mm:ss"
