package stubserver

import com.google.gson.JsonObject

/** Masters: the app's CustomerService, CategoryService, ProductService, TermsService, AttachmentService, AppService. */
internal fun StubServer.mastersRoutes() {
    // Registered first, so it answers product/list: products with their category and stock (the sum of the product's inventory records), by category or all.
    route("GET", "product/list") { req, _ ->
        val categoryId = req.param("categoryId")?.toLongOrNull()
        val stock = store.all("inventory").groupBy { it.get("productId")?.asLong }
        ok(Store.array(ofBusiness("products", req).filter { categoryId == null || it.get("categoryId")?.asLong == categoryId }
            .map { p ->
                JsonObject().apply {
                    add("product", p)
                    p.get("categoryId")?.takeUnless { it.isJsonNull }?.let { store.find("categories", it.asLong) }?.let { add("category", it) }
                    stock[p.get("id").asLong]?.let { rows ->
                        add("inventory", JsonObject().apply {
                            addProperty("id", rows.first().get("id").asLong)
                            addProperty("productId", p.get("id").asLong)
                            addProperty("quantity", rows.sumOf { it.get("quantity")?.asDouble ?: 0.0 })
                        })
                    }
                }
            }))
    }

    masterRoutes("customer", "customers", listOf("name")) { rec, req -> rec.addProperty("addedBy", req.user!!.get("id").asLong) }
    masterRoutes("category", "categories", listOf("name"))
    masterRoutes("product", "products", listOf("name", "categoryId"))
    masterRoutes("terms", "terms", listOf("type", "text"), "term")
    masterRoutes("attachment", "attachments", listOf("title"))
    imageRoute("category", "categories")
    imageRoute("product", "products")


    route("GET", "app/states") { _, _ ->
        ok(Store.array(STATES.map { (code, name) -> JsonObject().apply { addProperty("code", code); addProperty("name", name) } }))
    }
}

private fun StubServer.businessOf(req: StubServer.Request) = req.user!!.get("businessId")?.takeUnless { it.isJsonNull }?.asLong

/** The records of the signed-in user's business, newest first. */
private fun StubServer.ofBusiness(collection: String, req: StubServer.Request) =
    store.all(collection).filter { it.get("businessId")?.asLong == businessOf(req) }.sortedByDescending { it.get("id").asLong }

private fun StubServer.owned(collection: String, req: StubServer.Request, id: String) =
    id.toLongOrNull()?.let { store.find(collection, it) }?.takeIf { it.get("businessId")?.asLong == businessOf(req) }

/** list, create, update and remove for one master; [required] fields must be non-blank. */
private fun StubServer.masterRoutes(
    path: String, collection: String, required: List<String>, key: String = path,
    onCreate: (JsonObject, StubServer.Request) -> Unit = { _, _ -> }
) {
    val label = path.replaceFirstChar { it.uppercase() }
    fun missing(body: JsonObject) = required.firstOrNull { body.get(it)?.takeUnless { v -> v.isJsonNull }?.asString.isNullOrBlank() }
    route("GET", "$path/list") { req, _ -> ok(Store.array(ofBusiness(collection, req))) }
    route("POST", "$path/create") { req, _ ->
        missing(req.body)?.let { return@route fail(422, "The $it field is required") }
        val rec = req.body.deepCopy().apply {
            remove("id")
            addProperty("businessId", businessOf(req))
            addProperty("createdAt", System.currentTimeMillis())
            onCreate(this, req)
            get("image")?.takeUnless { it.isJsonNull }?.asString?.let { addProperty("image", imageUri(it) ?: return@route fail(422, "The image is not valid")) }
        }
        ok(JsonObject().apply { add(key, store.insert(collection, rec)) }, "$label added successfully")
    }
    route("POST", "$path/update/{id}") { req, p ->
        val old = owned(collection, req, p["id"]!!) ?: return@route fail(404, "$label not found")
        // an update may send only the fields it changes (an editor's new price, say); the merged record must still be whole
        missing(old.deepCopy().apply { req.body.entrySet().forEach { (k, v) -> add(k, v) } })?.let { return@route fail(422, "The $it field is required") }
        val fields = req.body.deepCopy().apply { remove("businessId"); remove("addedBy"); addProperty("updatedAt", System.currentTimeMillis()) }
        ok(JsonObject().apply { add(key, store.update(collection, old.get("id").asLong, fields)) }, "$label updated successfully")
    }
    route("POST", "$path/remove/{id}") { req, p ->
        val old = owned(collection, req, p["id"]!!) ?: return@route fail(404, "$label not found")
        store.remove(collection, old.get("id").asLong)
        ok(JsonObject().apply { addProperty("id", old.get("id").asLong) }, "$label removed successfully")
    }
}

/** Sets a record's image from base64 (kept as a data URI), or removes it when none is sent. */
private fun StubServer.imageRoute(path: String, collection: String) {
    route("POST", "$path/image/{id}") { req, p ->
        val old = owned(collection, req, p["id"]!!) ?: return@route fail(404, "Not found")
        val image = req.param("image")?.takeIf { it.isNotBlank() }
        val uri = image?.let { imageUri(it) ?: return@route fail(422, "The image is not valid") }
        val fields = JsonObject().apply { addProperty("image", uri) }
        ok(JsonObject().apply { add(path, store.update(collection, old.get("id").asLong, fields)) },
            if (image == null) "Image removed successfully" else "Image updated successfully")
    }
}

/** A sent base64 picture as the data URI it is kept as; null if it is not base64. */
private fun imageUri(base64: String): String? =
    if (runCatching { java.util.Base64.getDecoder().decode(base64) }.isSuccess) "data:image/jpeg;base64,$base64" else null

/** Indian states with their GST state codes (the app asks for them when the business is in India). */
private val STATES = listOf(
    "01" to "Jammu and Kashmir", "02" to "Himachal Pradesh", "03" to "Punjab", "04" to "Chandigarh", "05" to "Uttarakhand",
    "06" to "Haryana", "07" to "Delhi", "08" to "Rajasthan", "09" to "Uttar Pradesh", "10" to "Bihar", "11" to "Sikkim",
    "12" to "Arunachal Pradesh", "13" to "Nagaland", "14" to "Manipur", "15" to "Mizoram", "16" to "Tripura", "17" to "Meghalaya",
    "18" to "Assam", "19" to "West Bengal", "20" to "Jharkhand", "21" to "Odisha", "22" to "Chhattisgarh", "23" to "Madhya Pradesh",
    "24" to "Gujarat", "27" to "Maharashtra", "29" to "Karnataka", "30" to "Goa", "32" to "Kerala", "33" to "Tamil Nadu",
    "34" to "Puducherry", "36" to "Telangana", "37" to "Andhra Pradesh"
)
