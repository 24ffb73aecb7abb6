package stubserver

import com.google.gson.JsonObject

/** Sign-in: the app's AuthService. */
internal fun StubServer.authRoutes() {
    route("POST", "auth/login", open = true) { req, _ ->
        val email = req.param("email")?.trim().orEmpty()
        val password = req.param("password").orEmpty()
        val user = store.all("users").firstOrNull {
            it.get("email")?.asString.equals(email, ignoreCase = true) && it.get("password")?.asString == password
        } ?: return@route fail(401, "Invalid email or password")
        val userId = user.get("id").asLong
        ok(JsonObject().apply {
            addProperty("token", store.issueToken(userId))
            add("user", publicUser(user))
        }, "Signed in successfully")
    }
}

/** The account as the app sees it: no password, with its business. */
internal fun StubServer.publicUser(user: JsonObject): JsonObject = user.deepCopy().apply {
    remove("password")
    get("businessId")?.takeUnless { it.isJsonNull }?.asLong?.let { store.find("businesses", it) }?.let { add("business", it) }
}
