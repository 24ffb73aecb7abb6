package stubserver

import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import java.net.URLDecoder

/**
 * STAND-IN for the app's own server, which cannot be had here. It listens on 127.0.0.1 only,
 * keeps what it is sent in a [Store] for as long as it runs, serves the endpoints that the app's
 * Retrofit services declare (see the *Routes.kt files beside this one) and answers in the
 * BaseResponse envelope `{"status": true|false, "message": "...", "data": ...}`. Users sign in
 * with the plain accounts of the store (seeded from stubserver/seed.json). Run it alone with
 * `main` (port as the first argument).
 */
class StubServer(val store: Store = Store.seeded()) {

    /** A request as the routes see it. [user] is the signed-in account of the bearer token, if any. */
    class Request(
        val method: String,
        val path: List<String>,
        val query: Map<String, String>,
        val body: JsonObject,
        val user: JsonObject?
    ) {
        fun param(name: String): String? = query[name] ?: body.get(name)?.takeUnless { it.isJsonNull }?.asString
    }

    /** An answer: the HTTP code and the envelope. */
    class Reply(val code: Int, val status: Boolean, val message: String?, val data: JsonElement?, val file: ByteArray? = null, val fileType: String? = null)

    private class Route(val method: String, val pattern: List<String>, val open: Boolean, val handler: (Request, Map<String, String>) -> Reply)

    private val routes = mutableListOf<Route>()
    private var server: HttpServer? = null
    private val gson = Gson()

    init {
        authRoutes()
        // routes: masters
        mastersRoutes()

        // routes: account
        accountRoutes()

        // routes: quotations
        quotationRoutes()

        // routes: sales documents
        salesRoutes()

        // routes: purchase orders and budgets
        purchaseRoutes()

        // routes: inventory
        inventoryRoutes()

    }

    val port: Int get() = server?.address?.port ?: -1

    /** What the app's base URL setting is pointed at. */
    val baseUrl: String get() = "http://127.0.0.1:$port/api/web/v1/"

    /**
     * Adds an endpoint. [path] is relative to the base URL; `{name}` segments are captured.
     * Routes are signed-in only unless [open].
     */
    fun route(method: String, path: String, open: Boolean = false, handler: (Request, Map<String, String>) -> Reply) {
        routes += Route(method, path.split('/'), open, handler)
    }

    fun ok(data: Any?, message: String? = null) = Reply(200, true, message, toJson(data))
    fun fail(code: Int, message: String) = Reply(code, false, message, null)

    /** An answer that is a file (a rendered PDF, say) rather than the envelope. */
    fun file(bytes: ByteArray, type: String) = Reply(200, true, null, null, bytes, type)

    fun toJson(data: Any?): JsonElement = when (data) {
        null -> JsonNull.INSTANCE
        is JsonElement -> data
        else -> gson.toJsonTree(data)
    }

    fun start(port: Int = 0): StubServer {
        val s = HttpServer.create(InetSocketAddress("127.0.0.1", port), 0)
        s.createContext("/api/web/v1/") { handle(it) }
        s.start()
        server = s
        return this
    }

    fun stop() {
        server?.stop(0)
        server = null
    }

    private fun handle(exchange: HttpExchange) {
        val reply = try {
            dispatch(exchange)
        } catch (e: Exception) {
            fail(500, e.message ?: e.toString())
        }
        if (reply.file != null) {
            exchange.responseHeaders.add("Content-Type", reply.fileType ?: "application/octet-stream")
            exchange.sendResponseHeaders(reply.code, reply.file.size.toLong())
            exchange.responseBody.use { it.write(reply.file) }
            return
        }
        val envelope = JsonObject().apply {
            addProperty("status", reply.status)
            addProperty("message", reply.message)
            add("data", reply.data ?: JsonNull.INSTANCE)
        }
        val bytes = gson.toJson(envelope).toByteArray()
        exchange.responseHeaders.add("Content-Type", "application/json; charset=utf-8")
        exchange.sendResponseHeaders(reply.code, bytes.size.toLong())
        exchange.responseBody.use { it.write(bytes) }
    }

    private fun dispatch(exchange: HttpExchange): Reply {
        val path = exchange.requestURI.rawPath.removePrefix("/api/web/v1/").trim('/').split('/')
            .map { URLDecoder.decode(it, "UTF-8") }
        val query = parseForm(exchange.requestURI.rawQuery)
        val text = exchange.requestBody.use { it.readBytes().toString(Charsets.UTF_8) }
        val body = when {
            text.isBlank() -> JsonObject()
            text.trimStart().startsWith("{") -> JsonParser.parseString(text).asJsonObject
            else -> JsonObject().apply { parseForm(text).forEach { (k, v) -> addProperty(k, v) } }
        }
        val token = exchange.requestHeaders.getFirst("Authorization")?.removePrefix("Bearer ")?.trim()
        val user = token?.let { store.userForToken(it) }
        for (route in routes) {
            if (route.method != exchange.requestMethod || route.pattern.size != path.size) continue
            val captured = HashMap<String, String>()
            val matches = route.pattern.indices.all { i ->
                val p = route.pattern[i]
                if (p.startsWith("{") && p.endsWith("}")) {
                    captured[p.substring(1, p.length - 1)] = path[i]; true
                } else p == path[i]
            }
            if (!matches) continue
            if (!route.open && user == null) return fail(401, "Your session has expired. Please sign in again.")
            return route.handler(Request(exchange.requestMethod, path, query, body, user), captured)
        }
        return fail(404, "No such endpoint: ${exchange.requestMethod} ${path.joinToString("/")}")
    }

    private fun parseForm(text: String?): Map<String, String> =
        text?.split('&')?.filter { it.isNotEmpty() }?.associate {
            val (k, v) = (it.split('=', limit = 2) + "").take(2)
            URLDecoder.decode(k, "UTF-8") to URLDecoder.decode(v, "UTF-8")
        } ?: emptyMap()

    companion object {
        @JvmStatic
        fun main(args: Array<String>) {
            val server = StubServer().start(args.firstOrNull()?.toInt() ?: 8080)
            println("Stub server: ${server.baseUrl}")
        }
    }
}
