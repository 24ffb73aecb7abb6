package stubserver

import com.google.gson.JsonNull
import com.google.gson.JsonObject
import java.util.Base64
import kotlin.random.Random

/** Account: forgot password, OTP, profile, change password, delete account, business info. */
internal fun StubServer.accountRoutes() {
    route("POST", "auth/forgot-password", open = true) { req, _ ->
        val email = req.param("email")?.trim().orEmpty()
        if (!email.isEmail()) return@route fail(422, "Please enter a valid email address")
        val user = store.all("users").firstOrNull { it.str("email").equals(email, ignoreCase = true) }
            ?: return@route fail(404, "No account is registered with $email")
        store.insert("passwordResets", JsonObject().apply {
            addProperty("userId", user.get("id").asLong)
            addProperty("email", user.str("email"))
            addProperty("token", java.util.UUID.randomUUID().toString())
            addProperty("createdAt", System.currentTimeMillis())
        })
        ok(JsonObject(), "We have sent a password reset link to ${user.str("email")}")
    }

    route("POST", "auth/resend-otp") { req, _ ->
        val userId = req.user!!.get("id").asLong
        val email = req.param("email")?.trim().orEmpty().ifEmpty { req.user.str("email").orEmpty() }
        if (!email.isEmail()) return@route fail(422, "Please enter a valid email address")
        if (emailTaken(email, userId)) return@route fail(409, "$email is already in use")
        store.all("otps").filter { it.get("userId").asLong == userId }.forEach { store.remove("otps", it.get("id").asLong) }
        store.insert("otps", JsonObject().apply {
            addProperty("userId", userId)
            addProperty("email", email)
            addProperty("code", "%06d".format(Random.nextInt(1_000_000)))
            addProperty("expiresAt", System.currentTimeMillis() + 10 * 60_000)
        })
        ok(JsonObject().apply { add("user", publicUser(req.user)) }, "A verification code has been sent to $email")
    }

    route("POST", "auth/verify-otp") { req, _ ->
        val userId = req.user!!.get("id").asLong
        val otp = store.all("otps").firstOrNull { it.get("userId").asLong == userId && it.str("email").equals(req.param("email"), true) }
            ?: return@route fail(404, "Please request a new verification code")
        if (otp.get("expiresAt").asLong < System.currentTimeMillis()) return@route fail(410, "The verification code has expired")
        if (otp.str("code") != req.param("otp")?.trim()) return@route fail(422, "The verification code is incorrect")
        store.remove("otps", otp.get("id").asLong)
        val user = store.update("users", userId, JsonObject().apply {
            addProperty("status", "active"); addProperty("email", otp.str("email"))
        })!!
        ok(JsonObject().apply {
            addProperty("token", store.issueToken(userId))
            add("user", publicUser(user))
        }, "Your email address has been verified")
    }

    route("POST", "auth/change-password") { req, _ ->
        val user = req.user!!
        if (user.str("password") != req.param("currentPassword")) return@route fail(422, "The current password is incorrect")
        val password = req.param("newPassword").orEmpty()
        if (password.length < 6) return@route fail(422, "The new password must have at least 6 characters")
        store.update("users", user.get("id").asLong, JsonObject().apply { addProperty("password", password) })
        ok(JsonObject().apply { add("user", publicUser(user)) }, "Your password has been changed")
    }

    route("GET", "user/profile") { req, _ ->
        ok(JsonObject().apply { add("user", publicUser(req.user!!)) })
    }

    route("POST", "user/update") { req, _ ->
        val userId = req.user!!.get("id").asLong
        val name = req.param("name")?.trim().orEmpty()
        val email = req.param("email")?.trim().orEmpty()
        if (name.isEmpty()) return@route fail(422, "Please enter your name")
        if (!email.isEmail()) return@route fail(422, "Please enter a valid email address")
        if (emailTaken(email, userId)) return@route fail(409, "$email is already in use")
        val fields = JsonObject().apply {
            addProperty("name", name)
            addProperty("phoneNumber", req.param("phoneNumber"))
            addProperty("regionCode", req.param("regionCode"))
            addProperty("email", email)
        }
        val user = store.update("users", userId, fields)!!
        ok(JsonObject().apply { add("user", publicUser(user)) }, "Your profile has been updated")
    }

    route("POST", "user/image") { req, _ ->
        val field = when (req.param("type")) { "logo" -> "profilePic"; "signature" -> "signatureImg"; else -> null }
            ?: return@route fail(422, "Unknown image type")
        val url = storeFile(req) ?: return@route fail(422, "The image could not be read")
        val user = store.update("users", req.user!!.get("id").asLong, JsonObject().apply { addProperty(field, url) })!!
        ok(JsonObject().apply { add("user", publicUser(user)) }, "The image has been updated")
    }

    route("POST", "user/remove-image") { req, _ ->
        val field = when (req.param("type")) { "remove_user_image" -> "profilePic"; "signature" -> "signatureImg"; else -> null }
            ?: return@route fail(422, "Unknown image type")
        val user = store.update("users", req.user!!.get("id").asLong, JsonObject().apply { add(field, JsonNull.INSTANCE) })!!
        ok(JsonObject().apply { add("user", publicUser(user)) }, "The image has been removed")
    }

    route("POST", "user/delete") { req, _ ->
        val userId = req.user!!.get("id").asLong
        store.remove("users", userId)
        store.revokeTokensOf(userId)
        ok(null, "Your account has been deleted")
    }

    route("GET", "files/{id}/{name}", open = true) { _, p ->
        val stored = store.find("files", p.getValue("id").toLong()) ?: return@route fail(404, "No such file")
        val type = when (stored.str("name")?.substringAfterLast('.')?.lowercase()) {
            "png" -> "image/png"; "jpg", "jpeg" -> "image/jpeg"; else -> "application/octet-stream"
        }
        file(Base64.getDecoder().decode(stored.str("data")), type)
    }

    route("GET", "business/info") { req, _ ->
        val business = businessOf(req) ?: return@route fail(404, "No business is set up for this account")
        ok(JsonObject().apply { add("business", business) })
    }

    route("POST", "business/update") { req, _ ->
        val business = businessOf(req) ?: return@route fail(404, "No business is set up for this account")
        val name = req.param("name")?.trim().orEmpty()
        val email = req.param("email")?.trim().orEmpty()
        if (name.isEmpty()) return@route fail(422, "Please enter the business name")
        if (email.isNotEmpty() && !email.isEmail()) return@route fail(422, "Please enter a valid email address")
        val categoryId = req.param("categoryId")?.toLongOrNull()
        if (categoryId != null && store.find("businessCategories", categoryId) == null) return@route fail(422, "Unknown business category")
        val fields = JsonObject()
        for (key in listOf("name", "contactName", "email", "phoneNumber", "addressLine1", "addressLine2", "addressLine3",
            "otherInfo", "taxLabel", "taxNumber", "stateCode", "bankInfo", "categoryId")) {
            if (req.body.has(key)) fields.add(key, req.body.get(key))
        }
        val updated = store.update("businesses", business.get("id").asLong, fields)
        ok(JsonObject().apply { add("business", updated) }, "Business information has been updated")
    }

    route("POST", "business/image") { req, _ ->
        val business = businessOf(req) ?: return@route fail(404, "No business is set up for this account")
        val field = when (req.param("type")) { "logo" -> "image"; "signature" -> "signatureImg"; else -> null }
            ?: return@route fail(422, "Unknown image type")
        val url = storeFile(req) ?: return@route fail(422, "The image could not be read")
        val updated = store.update("businesses", business.get("id").asLong, JsonObject().apply { addProperty(field, url) })
        ok(JsonObject().apply { add("business", updated) }, "The image has been updated")
    }

    route("GET", "business/categories") { _, _ ->
        ok(Store.array(store.all("businessCategories").sortedBy { it.get("position")?.asInt ?: 0 }))
    }
}

private fun JsonObject.str(name: String): String? = get(name)?.takeUnless { it.isJsonNull }?.asString

private fun String.isEmail() = Regex("^[^@\\s]+@[^@\\s]+\\.[^@\\s]+$").matches(this)

private fun StubServer.emailTaken(email: String, userId: Long) =
    store.all("users").any { it.get("id").asLong != userId && it.str("email").equals(email, ignoreCase = true) }

private fun StubServer.businessOf(req: StubServer.Request): JsonObject? =
    req.user?.str("businessId")?.toLongOrNull()?.let { store.find("businesses", it) }

/** Keeps the request's base64 image and answers with the URL it is served at. */
private fun StubServer.storeFile(req: StubServer.Request): String? {
    val data = req.param("image") ?: return null
    val bytes = runCatching { Base64.getDecoder().decode(data) }.getOrNull()?.takeIf { it.isNotEmpty() } ?: return null
    val name = req.param("fileName")?.substringAfterLast('/')?.ifBlank { null } ?: "image"
    val file = store.insert("files", JsonObject().apply {
        addProperty("name", name); addProperty("size", bytes.size); addProperty("data", data)
    })
    return "${baseUrl}files/${file.get("id").asLong}/$name"
}
