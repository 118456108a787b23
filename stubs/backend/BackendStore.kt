// Stand-in for the app's backend servers (not reachable here): the in-memory store behind BackendStandIn. It starts
// from the plain data set in stubs/backend/backend-data.json and holds everything the app creates or changes while
// the stand-in runs. Values written "@now+2d" / "@now-30m" / "@date-1d" in the data file are read as times relative
// to the start (ISO date-time, or a plain date for "@date").
package stubs.backend

import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.doubleOrNull
import kotlinx.serialization.json.intOrNull
import java.io.File
import java.time.Instant
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.OffsetDateTime
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter

class BackendStore(data: JsonObject) {
    private val tables = LinkedHashMap<String, MutableList<JsonObject>>()
    private var counter = 1000

    init {
        val start = System.currentTimeMillis()
        for ((name, value) in data) {
            tables[name] = (value as JsonArray).map { resolve(it, start) as JsonObject }.toMutableList()
        }
    }

    fun table(name: String): MutableList<JsonObject> = tables.getOrPut(name) { mutableListOf() }

    fun find(name: String, key: String, value: String?): JsonObject? =
        if (value == null) null else table(name).firstOrNull { it.str(key) == value }

    fun add(name: String, item: JsonObject): JsonObject = item.also { table(name).add(it) }

    /** Puts [new] where [old] stood (same object), or adds it. */
    fun replace(name: String, old: JsonObject?, new: JsonObject): JsonObject {
        val list = table(name)
        val index = list.indexOfFirst { it === old }
        if (index >= 0) list[index] = new else list.add(new)
        return new
    }

    fun nextId(prefix: String): String = "$prefix-${++counter}"

    /** The signed-in driver's profile: the first entry of "profile". */
    fun profile(): JsonObject = table("profile").first()

    fun equipment(ref: String?): JsonObject? = find("equipments", "externalEquipmentReference", ref)

    private fun resolve(element: JsonElement, start: Long): JsonElement = when (element) {
        is JsonObject -> JsonObject(element.mapValues { resolve(it.value, start) })
        is JsonArray -> JsonArray(element.map { resolve(it, start) })
        is JsonPrimitive -> {
            val m = if (element.isString) RELATIVE.matchEntire(element.content) else null
            if (m == null) element else {
                val amount = (m.groupValues[2].ifEmpty { "+0" }).toLong()
                val unit = when (m.groupValues[3]) { "d" -> 86_400_000L; "h" -> 3_600_000L; "m" -> 60_000L; else -> 0L }
                val time = start + amount * unit
                JsonPrimitive(when (m.groupValues[1]) { "date" -> date(time); "at" -> minutes(time); "utc" -> isoUtc(time); else -> iso(time) })
            }
        }
        else -> element
    }

    companion object {
        private val RELATIVE = Regex("@(now|date|at|utc)([+-]\\d+)?([dhm]?)")
        private val ISO = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss")

        fun load(file: File): BackendStore = BackendStore(Json.parseToJsonElement(file.readText()) as JsonObject)

        /** UTC time in the app's ISO format (DateFormats.ISO). */
        fun iso(millis: Long): String = LocalDateTime.ofInstant(Instant.ofEpochMilli(millis), ZoneOffset.UTC).format(ISO)

        /** UTC time with milliseconds and zone (DateFormats.ISO_TZ_MS), as the check service dates checks. */
        fun isoUtc(millis: Long): String = Instant.ofEpochMilli(millis).toString().let { if ('.' in it) it else it.replace("Z", ".000Z") }

        fun date(millis: Long): String = iso(millis).substring(0, 10)

        /** UTC time as the app writes and reads departure times (DateFormats.SCHEDULED_DEPARTURE_TIME, GMT). */
        fun minutes(millis: Long): String = iso(millis).substring(0, 16).replace('T', ' ')

        /** Reads the time formats the app sends (with or without zone, seconds or "T", or a date only); UTC when no zone. */
        fun parseTime(text: String?): Long? {
            if (text.isNullOrBlank()) return null
            return runCatching { OffsetDateTime.parse(text).toInstant().toEpochMilli() }
                .recoverCatching { OffsetDateTime.parse(text, DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ssZ")).toInstant().toEpochMilli() }
                .recoverCatching { LocalDateTime.parse(text).toInstant(ZoneOffset.UTC).toEpochMilli() }
                .recoverCatching { LocalDateTime.parse(text.replace(' ', 'T')).toInstant(ZoneOffset.UTC).toEpochMilli() }
                .recoverCatching { LocalDate.parse(text).atStartOfDay().toInstant(ZoneOffset.UTC).toEpochMilli() }
                .getOrNull()
        }
    }
}

// Small helpers on kotlinx-serialization's JSON tree, used by every handler.

fun json(value: Any?): JsonElement = when (value) {
    null -> JsonNull
    is JsonElement -> value
    is String -> JsonPrimitive(value)
    is Number -> JsonPrimitive(value)
    is Boolean -> JsonPrimitive(value)
    is List<*> -> JsonArray(value.map { json(it) })
    is Map<*, *> -> JsonObject(value.entries.associate { it.key.toString() to json(it.value) })
    else -> JsonPrimitive(value.toString())
}

fun obj(vararg pairs: Pair<String, Any?>): JsonObject = JsonObject(linkedMapOf(*pairs.map { it.first to json(it.second) }.toTypedArray()))

fun JsonObject.with(vararg pairs: Pair<String, Any?>): JsonObject = JsonObject(LinkedHashMap(this).apply { pairs.forEach { put(it.first, json(it.second)) } })

/** Only the named keys, in that order (absent ones as null): the shape of one of the app's DTOs. */
fun JsonObject.pick(vararg keys: String): JsonObject = JsonObject(linkedMapOf(*keys.map { it to (this[it] ?: JsonNull) }.toTypedArray()))

fun JsonObject.str(key: String): String? = (this[key] as? JsonPrimitive)?.contentOrNull
fun JsonObject.int(key: String): Int? = (this[key] as? JsonPrimitive)?.intOrNull
fun JsonObject.dbl(key: String): Double? = (this[key] as? JsonPrimitive)?.doubleOrNull
fun JsonObject.bool(key: String): Boolean? = (this[key] as? JsonPrimitive)?.booleanOrNull
fun JsonObject.objOf(key: String): JsonObject? = this[key] as? JsonObject
fun JsonObject.list(key: String): List<JsonElement> = (this[key] as? JsonArray) ?: emptyList()
fun JsonObject.objects(key: String): List<JsonObject> = list(key).filterIsInstance<JsonObject>()
fun JsonObject.strings(key: String): List<String> = list(key).mapNotNull { (it as? JsonPrimitive)?.contentOrNull }
