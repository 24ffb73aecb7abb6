package stubserver

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.lowagie.text.Document
import com.lowagie.text.Paragraph
import com.lowagie.text.pdf.PdfPTable
import com.lowagie.text.pdf.PdfWriter
import java.io.ByteArrayOutputStream
import java.util.Base64

/** Purchase orders and budgets: the app's PurchaseOrderService and BudgetService. */
internal fun StubServer.purchaseRoutes() {
    documentRoutes("purchase-orders", "purchase_orders", "PO-", "Purchase order", "purchaseOrderNumber", "purchaseOrderDate",
        "purchaseOrderLogs", "items", "purchaseOrders", "purchaseOrder", null) { it }
    // Budgets are quotations marked isBudget, as the app's quotation table keeps them.
    documentRoutes("budgets", "quotations", "BG-", "Budget", "quotationNumber", "quotationDate",
        "quotationLogs", "quotationItems", "budgets", "quotation", "isBudget") { r ->
        // A list row as the app keeps it locally: the record, its customer and its salesperson.
        JsonObject().apply {
            add("quotation", r)
            add("customer", r.getAsJsonObject("customer"))
            r.long("createdBy")?.let { store.find("users", it) }?.let { u ->
                add("salesperson", JsonObject().apply { addProperty("id", u.long("id")); addProperty("name", u.str("name")) })
            }
        }
    }
}

private fun JsonObject.str(name: String): String? = get(name)?.takeUnless { it.isJsonNull }?.asString
private fun JsonObject.num(name: String): Double? = get(name)?.takeUnless { it.isJsonNull }?.asString?.toDoubleOrNull()
private fun JsonObject.long(name: String): Long? = num(name)?.toLong()
internal fun JsonObject.isAdminUser() = get("isAdmin")?.asInt == 1

/**
 * List (paged, searched, own records only for non-admins), detail, create, update, remove, status
 * with its log, and the PDF, for one kind of document kept in [collection].
 */
internal fun StubServer.documentRoutes(
    path: String, collection: String, prefix: String, title: String,
    numberField: String, dateField: String, logsField: String, itemsField: String,
    listField: String, detailField: String, marker: String?, row: (JsonObject) -> JsonElement
) {
    fun visible(user: JsonObject, r: JsonObject) = r.long("businessId") == user.long("businessId") &&
        (marker == null || r.long(marker) == 1L) &&
        (user.isAdminUser() || r.long("createdBy") == user.long("id"))

    fun owned(req: StubServer.Request, id: String?): JsonObject? =
        id?.toLongOrNull()?.let { store.find(collection, it) }?.takeIf { visible(req.user!!, it) }

    route("GET", path) { req, _ ->
        val search = req.param("search")?.lowercase()
        val all = store.all(collection).filter { visible(req.user!!, it) }
            .filter { r ->
                search == null || listOf(r.str(numberField), r.getAsJsonObject("customer")?.str("name"))
                    .any { it?.lowercase()?.contains(search) == true }
            }
            .sortedWith(compareByDescending<JsonObject> { it.long(dateField) ?: 0 }.thenByDescending { it.long("id") })
        val limit = req.param("limit")?.toIntOrNull()?.coerceIn(1, 100) ?: 10
        val page = req.param("page")?.toIntOrNull()?.coerceAtLeast(1) ?: 1
        val pageItems = all.drop((page - 1) * limit).take(limit)
        ok(JsonObject().apply {
            add(listField, JsonArray().apply { pageItems.forEach { add(row(it)) } })
            addProperty("total", all.size)
            addProperty("page", page)
            addProperty("totalPages", maxOf(1, (all.size + limit - 1) / limit))
        })
    }

    route("GET", "$path/{id}") { req, p ->
        val r = owned(req, p["id"]) ?: return@route fail(404, "$title not found")
        ok(JsonObject().apply { add(detailField, r) })
    }

    fun save(req: StubServer.Request, existing: JsonObject?): StubServer.Reply {
        val body = req.body
        val items = body.getAsJsonArray(itemsField) ?: JsonArray()
        if (items.size() == 0) return fail(422, "Add at least one product")
        val user = req.user!!
        val customerId = body.long("customerId")
        val named = body.getAsJsonObject("customer")?.str("name")?.trim()
        // A customer given only by name is the business's customer of that name, added when new.
        val customer = customerId?.let { store.find("customers", it) }
            ?: named?.takeIf { it.isNotEmpty() }?.let { name ->
                store.all("customers").firstOrNull { it.long("businessId") == user.long("businessId") && it.str("name").equals(name, true) }
                    ?: store.insert("customers", JsonObject().apply {
                        addProperty("businessId", user.long("businessId")); addProperty("name", name); addProperty("addedBy", user.long("id"))
                    })
            } ?: return fail(422, "Choose a customer")
        var subTotal = 0.0
        var tax = 0.0
        val lines = JsonArray()
        for (e in items) {
            val item = e.asJsonObject.deepCopy()
            val qty = item.num("quantity") ?: 0.0
            val price = item.num("price") ?: 0.0
            if ((item.str("name") ?: item.str("description")).isNullOrBlank() || qty <= 0) return fail(422, "Each product needs a name and a quantity")
            val gross = qty * price
            val discount = if (item.str("discountType") == "percentage") gross * (item.num("discountPercentage") ?: 0.0) / 100
            else item.num("discountAmount") ?: 0.0
            val amount = gross - discount
            subTotal += amount
            tax += amount * (item.num("taxPercentage") ?: 0.0) / 100
            item.addProperty("amount", amount)
            lines.add(item)
        }
        val now = System.currentTimeMillis()
        val record = (existing ?: JsonObject().apply {
            addProperty("businessId", user.long("businessId"))
            addProperty("createdBy", user.long("id"))
            addProperty("assignedToId", user.long("id"))
            marker?.let { addProperty(it, 1) }
            addProperty("status", "new")
            add(logsField, JsonArray())
            val seq = store.all(collection).count { it.long("businessId") == user.long("businessId") && (marker == null || it.long(marker) == 1L) } + 1
            addProperty(numberField, prefix + seq)
        }).deepCopy()
        for ((k, v) in body.entrySet()) if (k !in setOf("id", itemsField, "customer", "businessId", "createdBy", "assignedToId", logsField, numberField) + listOfNotNull(marker)) record.add(k, v)
        record.add("customer", customer)
        record.addProperty("customerId", customer.long("id"))
        record.add(itemsField, lines)
        if (record.long(dateField) == null) record.addProperty(dateField, now)
        record.addProperty("subTotalAmount", subTotal)
        record.addProperty("totalTaxAmount", tax)
        record.addProperty("totalAmount", subTotal + tax)
        record.addProperty("updatedAt", now)
        record.addProperty("pdfFileName", "${record.str(numberField)}-$now.pdf")
        val saved = store.insert(collection, record)
        return ok(JsonObject().apply { add(detailField, saved) }, "$title saved")
    }

    route("POST", path) { req, _ -> save(req, null) }
    route("PUT", "$path/{id}") { req, p ->
        save(req, owned(req, p["id"]) ?: return@route fail(404, "$title not found"))
    }

    route("DELETE", "$path/{id}") { req, p ->
        val r = owned(req, p["id"]) ?: return@route fail(404, "$title not found")
        if (!req.user!!.isAdminUser() && r.long("createdBy") != req.user.long("id")) return@route fail(403, "Not allowed")
        store.remove(collection, r.long("id")!!)
        ok(JsonObject().apply { addProperty("id", r.long("id")) }, "$title removed")
    }

    route("PUT", "$path/{id}/status") { req, p ->
        val r = owned(req, p["id"]) ?: return@route fail(404, "$title not found")
        val status = req.param("status")?.trim()
        if (status.isNullOrEmpty()) return@route fail(422, "Choose a status")
        val followup = req.body.get("followupDate")?.takeUnless { it.isJsonNull }?.asString?.toDoubleOrNull()?.toLong()
        val log = JsonObject().apply {
            val logs = r.getAsJsonArray(logsField) ?: JsonArray()
            addProperty("id", logs.size() + 1L)
            addProperty("status", status)
            addProperty("statusText", req.param("statusText"))
            addProperty("followupDate", followup)
            addProperty("updatedByName", req.user!!.str("name"))
            addProperty("createdAt", System.currentTimeMillis())
        }
        val logs = (r.getAsJsonArray(logsField) ?: JsonArray()).apply { add(log) }
        store.update(collection, r.long("id")!!, JsonObject().apply {
            addProperty("status", status)
            addProperty("statusText", req.param("statusText"))
            addProperty("followupDate", followup)
            add(logsField, logs)
        })
        ok(JsonObject().apply {
            addProperty("id", r.long("id")); addProperty("status", status)
            addProperty("statusText", req.param("statusText")); addProperty("followupDate", followup)
        }, "Status updated")
    }

    route("GET", "$path/{id}/pdf") { req, p ->
        val r = owned(req, p["id"]) ?: return@route fail(404, "$title not found")
        ok(JsonObject().apply {
            addProperty("pdfFileName", r.str("pdfFileName"))
            addProperty("pdfContent", Base64.getEncoder().encodeToString(renderDocumentPdf(title, r, numberField, dateField, itemsField)))
        })
    }
}

/** The document's PDF: heading, number, date, customer, one row per product and the totals. */
internal fun renderDocumentPdf(title: String, r: JsonObject, numberField: String, dateField: String, itemsField: String): ByteArray {
    val out = ByteArrayOutputStream()
    val doc = Document()
    PdfWriter.getInstance(doc, out)
    doc.open()
    doc.add(Paragraph("$title ${r.str(numberField).orEmpty()}"))
    doc.add(Paragraph("Date: ${java.text.SimpleDateFormat("dd-MM-yyyy").format(java.util.Date(r.long(dateField) ?: 0))}"))
    doc.add(Paragraph("Customer: ${r.getAsJsonObject("customer")?.let { it.str("name") ?: it.str("companyName") }.orEmpty()}"))
    val table = PdfPTable(4)
    listOf("Product", "Quantity", "Price", "Amount").forEach { table.addCell(it) }
    for (e: JsonElement in r.getAsJsonArray(itemsField) ?: JsonArray()) {
        val i = e.asJsonObject
        listOf(i.str("name") ?: i.str("description"), i.str("quantity"), i.str("price"), "%.2f".format(i.num("amount") ?: 0.0)).forEach { table.addCell(it.orEmpty()) }
    }
    doc.add(table)
    doc.add(Paragraph("Subtotal: %.2f".format(r.num("subTotalAmount") ?: 0.0)))
    doc.add(Paragraph("Tax: %.2f".format(r.num("totalTaxAmount") ?: 0.0)))
    doc.add(Paragraph("Total: %.2f".format(r.num("totalAmount") ?: 0.0)))
    doc.close()
    return out.toByteArray()
}
