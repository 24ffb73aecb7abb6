package stubserver

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.lowagie.text.Document
import com.lowagie.text.Element
import com.lowagie.text.FontFactory
import com.lowagie.text.Paragraph
import com.lowagie.text.pdf.PdfPTable
import com.lowagie.text.pdf.PdfWriter
import java.io.ByteArrayOutputStream
import java.text.SimpleDateFormat
import java.util.Base64
import java.util.Date
import java.util.Locale

/**
 * Sales documents: the app's InvoiceService, ProformaInvoiceService and DeliveryNoteService. The
 * three kinds are records of one collection told apart by their flag, so their ids never clash.
 * Totals and numbers are computed here; the PDFs are rendered with OpenPDF.
 */
internal fun StubServer.salesRoutes() {
    salesDocumentRoutes(SalesKind("invoices", "isInvoice", "invoice", "Invoice", "invoice", "INV-"))
    salesDocumentRoutes(SalesKind("proforma-invoices", "isProformaInvoice", "proformaInvoice", "Proforma invoice", "proforma_invoice", "PI-"))
    salesDocumentRoutes(SalesKind("delivery-notes", "isDeliveryNote", "invoice", "Delivery note", "delivery_note", "DN-"))
}

private const val SALES_DOCUMENTS = "salesDocuments"

/** What the server alone sets on a document. */
private val SERVER_FIELDS = setOf("id", "invoiceNumber", "status", "businessId", "pdfFileName", "isInvoice", "isProformaInvoice",
    "isDeliveryNote", "assignedToId", "salesperson", "createdAt", "updatedAt")

private class SalesKind(
    val path: String, val flag: String, val key: String, val label: String, val fileStem: String, val prefix: String
)

private fun JsonObject.num(name: String): Double? = get(name)?.takeUnless { it.isJsonNull }?.asDouble
private fun JsonObject.text(name: String): String? = get(name)?.takeUnless { it.isJsonNull }?.asString
private fun JsonObject.long(name: String): Long? = get(name)?.takeUnless { it.isJsonNull }?.asLong

private fun StubServer.salesDocumentRoutes(kind: SalesKind) {
    fun isAdmin(user: JsonObject) = user.get("isAdmin")?.asInt == 1

    /** The user's own documents of this kind; an admin sees the whole business's. */
    fun visible(user: JsonObject, record: JsonObject) = record.get(kind.flag)?.asInt == 1 &&
        record.long("businessId") == user.long("businessId") &&
        (isAdmin(user) || record.long("assignedToId") == user.long("id"))

    fun findVisible(req: StubServer.Request, id: String?): JsonObject? =
        id?.toLongOrNull()?.let { store.find(SALES_DOCUMENTS, it) }?.takeIf { visible(req.user!!, it) }

    fun answer(record: JsonObject, message: String? = null) = ok(JsonObject().apply { add(kind.key, record) }, message)
    fun notFound() = fail(404, "${kind.label} not found")

    route("GET", kind.path) { req, _ ->
        val page = (req.param("page")?.toIntOrNull() ?: 1).coerceAtLeast(1)
        val perPage = (req.param("perPage")?.toIntOrNull() ?: 20).coerceIn(1, 100)
        val all = store.all(SALES_DOCUMENTS).filter { visible(req.user!!, it) }.sortedByDescending { it.long("id") }
        ok(JsonObject().apply {
            add("items", Store.array(all.drop((page - 1) * perPage).take(perPage)))
            addProperty("page", page)
            addProperty("perPage", perPage)
            addProperty("total", all.size)
            addProperty("lastPage", maxOf(1, (all.size + perPage - 1) / perPage))
        })
    }

    route("GET", "${kind.path}/{id}") { req, p -> findVisible(req, p["id"])?.let { answer(it) } ?: notFound() }

    fun save(req: StubServer.Request, existing: JsonObject?): StubServer.Reply {
        val user = req.user!!
        val body = req.body
        val customer = body.get("customer")?.takeIf { it.isJsonObject }?.asJsonObject
        if (customer == null && body.long("customerId") == null) return fail(422, "Please select a customer")
        val products = body.get("products")?.takeIf { it.isJsonArray }?.asJsonArray ?: JsonArray()
        if (products.size() == 0) return fail(422, "Please add at least one product")
        if (products.any { (it.asJsonObject.num("quantity") ?: 0.0) <= 0.0 }) return fail(422, "Every product needs a quantity above zero")
        val record = (existing ?: JsonObject()).deepCopy()
        for ((k, v) in body.entrySet()) if (k !in SERVER_FIELDS) record.add(k, v)
        customer?.long("id")?.let { record.addProperty("customerId", it) }
        computeTotals(record, products)
        record.addProperty("updatedAt", System.currentTimeMillis())
        if (existing == null) {
            record.addProperty(kind.flag, 1)
            record.addProperty("businessId", user.long("businessId"))
            record.addProperty("assignedToId", user.long("id"))
            record.add("salesperson", JsonObject().apply {
                addProperty("id", user.long("id")); addProperty("name", user.text("name")); addProperty("email", user.text("email"))
            })
            record.addProperty("status", "unpaid")
            record.addProperty("createdAt", System.currentTimeMillis())
            if (record.long("invoiceDate") == null) record.addProperty("invoiceDate", System.currentTimeMillis())
            record.addProperty("invoiceNumber", nextNumber(kind, user))
        }
        val stored = store.insert(SALES_DOCUMENTS, record)
        val id = stored.long("id")!!
        return answer(store.update(SALES_DOCUMENTS, id, JsonObject().apply { addProperty("pdfFileName", "${kind.fileStem}_$id.pdf") })!!,
            "${kind.label} ${if (existing == null) "created" else "updated"} successfully")
    }

    route("POST", kind.path) { req, _ -> save(req, null) }

    route("PUT", "${kind.path}/{id}") { req, p -> findVisible(req, p["id"])?.let { save(req, it) } ?: notFound() }

    route("DELETE", "${kind.path}/{id}") { req, p ->
        val record = findVisible(req, p["id"]) ?: return@route notFound()
        store.remove(SALES_DOCUMENTS, record.long("id")!!)
        ok(JsonObject().apply { addProperty("invoiceId", record.long("id")) }, "${kind.label} deleted successfully")
    }

    route("POST", "${kind.path}/{id}/status") { req, p ->
        val record = findVisible(req, p["id"]) ?: return@route notFound()
        val status = req.param("status")?.lowercase()
        if (status !in setOf("paid", "unpaid")) return@route fail(422, "Status must be paid or unpaid")
        val updated = store.update(SALES_DOCUMENTS, record.long("id")!!, JsonObject().apply {
            addProperty("status", status); addProperty("updatedAt", System.currentTimeMillis())
        })!!
        answer(updated, "${kind.label} marked as $status")
    }

    route("GET", "${kind.path}/{id}/pdf") { req, p ->
        val record = findVisible(req, p["id"]) ?: return@route notFound()
        ok(JsonObject().apply {
            addProperty("fileName", record.text("pdfFileName"))
            addProperty("content", Base64.getEncoder().encodeToString(renderPdf(kind, record)))
        })
    }
}

/** Line and document totals: discount per line (percentage or flat), then tax on what is left. */
private fun computeTotals(record: JsonObject, products: JsonArray) {
    var subTotal = 0.0
    var tax = 0.0
    var discount = 0.0
    for (element in products) {
        val line = element.asJsonObject
        val gross = (line.num("quantity") ?: 0.0) * (line.num("price") ?: 0.0)
        val off = if (line.text("discountType") == "percentage") gross * (line.num("discountPercentage") ?: 0.0) / 100
        else (line.num("discountAmount") ?: 0.0)
        val net = gross - off.coerceIn(0.0, gross)
        subTotal += net
        discount += gross - net
        tax += net * (line.num("taxPercentage") ?: 0.0) / 100
    }
    val round = { v: Double -> Math.round(v * 100) / 100.0 }
    record.addProperty("subTotalAmount", round(subTotal))
    record.addProperty("totalDiscountAmount", round(discount))
    record.addProperty("totalTaxAmount", round(tax))
    record.addProperty("totalAmount", round(subTotal + tax + (record.num("otherCharges") ?: 0.0)))
}

/** Invoices count on with the business's invoice number; the other kinds follow their highest number. */
private fun StubServer.nextNumber(kind: SalesKind, user: JsonObject): String {
    val business = user.long("businessId")?.let { store.find("businesses", it) }
    if (kind.flag == "isInvoice" && business != null) {
        val number = business.long("invoiceNumber") ?: 1
        store.update("businesses", business.long("id")!!, JsonObject().apply { addProperty("invoiceNumber", number + 1) })
        return (business.text("invoicePrefix") ?: kind.prefix) + number
    }
    val highest = store.all(SALES_DOCUMENTS).filter { it.get(kind.flag)?.asInt == 1 && it.long("businessId") == user.long("businessId") }
        .mapNotNull { it.text("invoiceNumber")?.removePrefix(kind.prefix)?.toLongOrNull() }.maxOrNull() ?: 0
    return kind.prefix + (highest + 1)
}

private fun StubServer.renderPdf(kind: SalesKind, record: JsonObject): ByteArray {
    val out = ByteArrayOutputStream()
    val document = Document()
    PdfWriter.getInstance(document, out)
    document.open()
    val date = record.long("invoiceDate")?.let { SimpleDateFormat("dd MMM yyyy", Locale.US).format(Date(it)) } ?: "-"
    val customer = record.get("customer")?.takeIf { it.isJsonObject }?.asJsonObject
    val business = record.long("businessId")?.let { store.find("businesses", it) }
    document.add(Paragraph("${kind.label} ${record.text("invoiceNumber") ?: ""}", FontFactory.getFont(FontFactory.HELVETICA_BOLD, 18f)))
    document.add(Paragraph(business?.text("name") ?: ""))
    document.add(Paragraph("Date: $date    Status: ${record.text("status") ?: "-"}"))
    document.add(Paragraph("Customer: ${customer?.text("name") ?: "-"} ${customer?.text("companyName")?.let { "($it)" } ?: ""}"))
    document.add(Paragraph(" "))
    val table = PdfPTable(5)
    table.widthPercentage = 100f
    listOf("Product", "Qty", "Price", "Tax %", "Amount").forEach { table.addCell(it) }
    record.get("products")?.takeIf { it.isJsonArray }?.asJsonArray?.forEach { element: JsonElement ->
        val line = element.asJsonObject
        val qty = line.num("quantity") ?: 0.0
        val price = line.num("price") ?: 0.0
        listOf(line.text("name") ?: "", money(qty), money(price), money(line.num("taxPercentage") ?: 0.0), money(qty * price))
            .forEach { table.addCell(it) }
    }
    document.add(table)
    listOf("Subtotal" to "subTotalAmount", "Discount" to "totalDiscountAmount", "Tax" to "totalTaxAmount", "Total" to "totalAmount")
        .forEach { (label, field) ->
            document.add(Paragraph("$label: ${money(record.num(field) ?: 0.0)}").apply { alignment = Element.ALIGN_RIGHT })
        }
    document.close()
    return out.toByteArray()
}

private fun money(value: Double) = String.format(Locale.US, "%.2f", value)
