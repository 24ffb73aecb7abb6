package stubserver

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.util.UUID

/**
 * The stand-in server's data: named collections of JSON records with numeric ids, the accounts
 * with their passwords, and the issued tokens. Kept in memory for as long as the server runs.
 */
class Store(seed: JsonObject = JsonObject()) {
    private val collections = HashMap<String, MutableList<JsonObject>>()
    private val nextIds = HashMap<String, Long>()
    private val tokens = HashMap<String, Long>()

    init {
        for ((name, records) in seed.entrySet()) {
            records.asJsonArray.forEach { insert(name, it.asJsonObject) }
        }
    }

    @Synchronized
    fun all(collection: String): List<JsonObject> = collections[collection].orEmpty().map { it.deepCopy() }

    @Synchronized
    fun find(collection: String, id: Long): JsonObject? =
        collections[collection]?.firstOrNull { it.get("id")?.asLong == id }?.deepCopy()

    /** Stores [record]; a record without an id gets the next one. Returns the stored copy. */
    @Synchronized
    fun insert(collection: String, record: JsonObject): JsonObject {
        val list = collections.getOrPut(collection) { ArrayList() }
        val copy = record.deepCopy()
        val id = copy.get("id")?.takeUnless { it.isJsonNull }?.asLong ?: (nextIds[collection] ?: 1L)
        copy.addProperty("id", id)
        nextIds[collection] = maxOf(nextIds[collection] ?: 1L, id + 1)
        list.removeAll { it.get("id")?.asLong == id }
        list += copy
        return copy.deepCopy()
    }

    /** Copies the given fields onto the record with [id]; null when there is none. */
    @Synchronized
    fun update(collection: String, id: Long, fields: JsonObject): JsonObject? {
        val record = collections[collection]?.firstOrNull { it.get("id")?.asLong == id } ?: return null
        for ((k, v) in fields.entrySet()) if (k != "id") record.add(k, v.deepCopy())
        return record.deepCopy()
    }

    @Synchronized
    fun remove(collection: String, id: Long): Boolean =
        collections[collection]?.removeAll { it.get("id")?.asLong == id } == true

    @Synchronized
    fun issueToken(userId: Long): String = UUID.randomUUID().toString().also { tokens[it] = userId }

    @Synchronized
    fun revokeTokensOf(userId: Long) {
        tokens.values.removeAll { it == userId }
    }

    @Synchronized
    fun userForToken(token: String): JsonObject? = tokens[token]?.let { find("users", it) }

    companion object {
        /** A store holding the records of the classpath resource stubserver/seed.json. */
        fun seeded(): Store {
            val text = Store::class.java.getResourceAsStream("/stubserver/seed.json")
                ?.use { it.readBytes().toString(Charsets.UTF_8) } ?: return Store()
            return Store(JsonParser.parseString(text).asJsonObject)
        }

        fun array(records: List<JsonObject>) = JsonArray().apply { records.forEach { add(it) } }
    }
}
