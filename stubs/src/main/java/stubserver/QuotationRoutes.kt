package stubserver

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.lowagie.text.Document
import com.lowagie.text.Paragraph
import com.lowagie.text.pdf.PdfPTable
import com.lowagie.text.pdf.PdfWriter
import java.io.ByteArrayOutputStream

/** Quotations and templates, salespersons and business settings: QuotationService, SalespersonService, SettingsService. */
internal fun StubServer.quotationRoutes() {
    route("GET", "quotation/list") { req, _ ->
        val user = req.user!!
        val list = store.all("quotations").filter { it.long("businessId") == user.long("businessId") && it.long("isBudget") != 1L }
            .filter { user.long("isAdmin") == 1L || it.long("assignedToId") == user.long("id") }
        ok(Store.array(list.map { withRelations(it) }))
    }
    route("GET", "quotation/{id}") { req, p -> ownQuotation(req, p)?.let { ok(detail(it)) } ?: fail(404, "Quotation not found") }
    route("POST", "quotation/create") { req, _ ->
        val user = req.user!!
        val businessId = user.long("businessId")
        val business = businessId?.let { store.find("businesses", it) }
        val record = computeTotals(req.body.deepCopy(), itemsCarryTotalDiscount(businessId)).apply {
            addProperty("businessId", businessId)
            addProperty("assignedToId", user.long("id"))
            addProperty("status", "new")
            addProperty("createdAt", System.currentTimeMillis())
            // templates are numbered too, on a counter of their own
            val (counter, prefix) = if (long("isTemplate") == 1L) "templateNumber" to "TPL-" else "quotationNumber" to (business?.str("quotationPrefix") ?: "QT-")
            val number = business?.long(counter) ?: 1L
            addProperty("quotationNumber", prefix + number)
            business?.let { store.update("businesses", businessId!!, JsonObject().apply { addProperty(counter, number + 1) }) }
        }
        if (record.long("customerId") == null && record.long("isTemplate") != 1L) return@route fail(422, "Please choose a customer")
        ok(detail(store.insert("quotations", record)), "Quotation created successfully")
    }
    route("POST", "quotation/update/{id}") { req, p ->
        val old = ownQuotation(req, p) ?: return@route fail(404, "Quotation not found")
        val fields = computeTotals(req.body.deepCopy(), itemsCarryTotalDiscount(req.user!!.long("businessId"))).apply {
            addProperty("updatedAt", System.currentTimeMillis()); addProperty("status", "revised"); remove("quotationNumber")
        }
        ok(detail(store.update("quotations", old.long("id")!!, fields)!!), "Quotation updated successfully")
    }
    route("POST", "quotation/status/{id}") { req, p ->
        val old = ownQuotation(req, p) ?: return@route fail(404, "Quotation not found")
        val status = req.param("status")
        if (status.isNullOrBlank()) return@route fail(422, "Please choose a status")
        val fields = JsonObject().apply {
            addProperty("status", status)
            addProperty("statusText", req.param("statusText"))
            add("followupDate", req.body.get("followupDate") ?: com.google.gson.JsonNull.INSTANCE)
            req.param("assignedToId")?.toLongOrNull()?.let { addProperty("assignedToId", it) }
            addProperty("statusUpdatedById", req.user!!.long("id"))
        }
        ok(detail(store.update("quotations", old.long("id")!!, fields)!!), "Status updated successfully")
    }
    route("DELETE", "quotation/{id}") { req, p ->
        val old = ownQuotation(req, p) ?: return@route fail(404, "Quotation not found")
        store.remove("quotations", old.long("id")!!)
        ok(null, "Quotation deleted successfully")
    }
    route("POST", "quotation/generate-pdf/{id}") { req, p ->
        val old = ownQuotation(req, p) ?: return@route fail(404, "Quotation not found")
        val id = old.long("id")!!
        val name = "quotation_${old.str("quotationNumber") ?: id}.pdf"
        val fields = JsonObject().apply { addProperty("pdfFileName", name); addProperty("pdfFileUrl", baseUrl + "quotation/pdf/$id/$name") }
        ok(detail(store.update("quotations", id, fields)!!))
    }
    route("GET", "quotation/pdf/{id}/{name}", open = true) { _, p ->
        val q = p["id"]?.toLongOrNull()?.let { store.find("quotations", it) }?.takeIf { it.str("pdfFileName") == p["name"] }
            ?: return@route fail(404, "No such file")
        file(renderPdf(withRelations(q)), "application/pdf")
    }
    route("GET", "salesperson/list") { req, _ ->
        val businessId = req.user!!.long("businessId")
        ok(Store.array(store.all("users").filter { it.long("businessId") == businessId }.map { salesperson(it) }))
    }
    route("GET", "settings") { req, _ -> ok(settingsOf(req.user!!.long("businessId"))) }
    route("POST", "settings/update") { req, _ ->
        val businessId = req.user!!.long("businessId")
        val group = req.param("group") ?: return@route fail(422, "The settings group is missing")
        val existing = businessSettings(businessId)
        for ((k, v) in req.body.entrySet()) {
            val key = Regex("settings\\[(.+)]").matchEntire(k)?.groupValues?.get(1) ?: continue
            val record = existing.firstOrNull { it.str("group") == group && it.str("key") == key }
                ?: JsonObject().apply { addProperty("businessId", businessId); addProperty("group", group); addProperty("key", key) }
            store.insert("business_settings", record.apply { add("value", v) })
        }
        ok(settingsOf(businessId), "Settings saved successfully")
    }
}

private fun JsonObject.long(name: String): Long? = get(name)?.takeUnless { it.isJsonNull }?.let { runCatching { it.asLong }.getOrNull() }
private fun JsonObject.str(name: String): String? = get(name)?.takeUnless { it.isJsonNull }?.asString
private fun JsonObject.num(name: String): Double = get(name)?.takeUnless { it.isJsonNull }?.let { runCatching { it.asDouble }.getOrNull() } ?: 0.0

private fun StubServer.businessSettings(businessId: Long?) = store.all("business_settings").filter { it.long("businessId") == businessId }

private fun StubServer.settingsOf(businessId: Long?) = JsonObject().apply { add("settings", Store.array(businessSettings(businessId))) }

private fun StubServer.ownQuotation(req: StubServer.Request, p: Map<String, String>): JsonObject? {
    val q = p["id"]?.toLongOrNull()?.let { store.find("quotations", it) } ?: return null
    val user = req.user!!
    if (q.long("businessId") != user.long("businessId")) return null
    return q.takeIf { user.long("isAdmin") == 1L || it.long("assignedToId") == user.long("id") }
}

private fun salesperson(user: JsonObject) = JsonObject().apply {
    listOf("id", "email", "name", "phoneNumber", "designation", "isAdmin", "status", "regionCode").forEach { k -> user.get(k)?.let { add(k, it) } }
}

private fun StubServer.withRelations(q: JsonObject): JsonObject = q.deepCopy().apply {
    long("customerId")?.let { store.find("customers", it) }?.let { add("customer", it) }
    long("assignedToId")?.let { store.find("users", it) }?.let { add("salesperson", salesperson(it)) }
}

private fun StubServer.detail(q: JsonObject) = JsonObject().apply { add("quotation", withRelations(q)) }

/** With per-item tax and an on-total discount, the app spreads that discount over the items itself. */
private fun StubServer.itemsCarryTotalDiscount(businessId: Long?): Boolean {
    val settings = businessSettings(businessId).filter { it.str("group") == "quotation" }
    return settings.any { it.str("key") == "tax_settings" && it.str("value") == "per_item" } &&
        settings.any { it.str("key") == "discount_settings" && it.str("value") == "on_total" }
}

/** Line, discount, tax and grand totals of a quotation from its items and its settings. */
private fun computeTotals(q: JsonObject, itemsCarryTotalDiscount: Boolean): JsonObject {
    val items = (q.get("quotationItems") as? JsonArray)?.map { it.asJsonObject }.orEmpty().filter { it.long("isSection") != 1L }
    var subTotal = 0.0; var itemDiscount = 0.0; var itemTax = 0.0
    for (item in items) {
        val line = item.num("price") * (item.get("quantity")?.takeUnless { it.isJsonNull }?.asDouble ?: 1.0)
        val discount = if (item.str("discountType") == "flat_amount") item.num("discountAmount") else line * item.num("discountPercentage") / 100
        subTotal += line; itemDiscount += discount; itemTax += (line - discount) * item.num("taxPercentage") / 100
    }
    if (q.long("isLumpsumAmount") == 1L) {
        subTotal = q.num("subTotalAmount")
        itemDiscount = if (q.str("discountType") == "flat_amount") q.num("totalDiscountAmount") else subTotal * q.num("discountPercentage") / 100
        itemTax = (subTotal - itemDiscount) * q.num("taxPercentage") / 100
    } else if (!itemsCarryTotalDiscount && (q.num("discountPercentage") > 0 || q.num("totalDiscountAmount") > 0)) {
        itemDiscount += if (q.str("discountType") == "flat_amount") q.num("totalDiscountAmount") else (subTotal - itemDiscount) * q.num("discountPercentage") / 100
    }
    val other = q.num("otherCharges")
    val otherTax = if (q.str("isOtherChargesTaxable") == "1") other * q.num("otherChargesTaxPercentage") / 100 else 0.0
    // the app sends the round-off as what it took off: the exact total less the rounded one
    val total = subTotal - itemDiscount + itemTax + other + otherTax - q.num("roundOffAmount")
    return q.apply {
        addProperty("subTotalAmount", subTotal); addProperty("totalDiscountAmount", itemDiscount)
        addProperty("totalTaxAmount", itemTax); addProperty("otherChargesTaxAmount", otherTax)
        addProperty("totalAmount", Math.round(total * 100) / 100.0)
    }
}

/** The quotation as a PDF, rendered with OpenPDF. */
private fun renderPdf(q: JsonObject): ByteArray {
    val out = ByteArrayOutputStream()
    val doc = Document()
    PdfWriter.getInstance(doc, out)
    doc.open()
    doc.add(Paragraph("Quotation ${q.str("quotationNumber") ?: ""}"))
    (q.get("customer") as? JsonObject)?.let { doc.add(Paragraph("Customer: ${it.str("name") ?: ""} ${it.str("companyName") ?: ""}")) }
    q.str("subject")?.let { doc.add(Paragraph("Subject: $it")) }
    val table = PdfPTable(4)
    listOf("Item", "Quantity", "Price", "Amount").forEach { table.addCell(it) }
    (q.get("quotationItems") as? JsonArray)?.forEach { e: JsonElement ->
        val item = e.asJsonObject
        if (item.long("isSection") == 1L) {
            table.addCell(item.str("sectionTitle") ?: item.str("description") ?: ""); repeat(3) { table.addCell("") }
        } else {
            val qty = item.get("quantity")?.takeUnless { it.isJsonNull }?.asDouble ?: 1.0
            listOf(item.str("name") ?: item.str("description") ?: "", "$qty", "${item.num("price")}", "${item.num("price") * qty}").forEach { table.addCell(it) }
        }
    }
    doc.add(table)
    doc.add(Paragraph("Sub total: ${q.num("subTotalAmount")}"))
    doc.add(Paragraph("Discount: ${q.num("totalDiscountAmount")}  Tax: ${q.num("totalTaxAmount")}"))
    doc.add(Paragraph("Total: ${q.num("totalAmount")}"))
    doc.close()
    return out.toByteArray()
}
