// Stand-in for the app's backend (see BackendStandIn): the remote heater (tortaDor.*): timer programs (C400 and
// others) and direct start/stop settings. A request is answered "in progress" (no truck response yet) when it is
// sent and at the first status read; the truck's answer comes at the next read, and then a timer request's timers
// take their places (programEntryIndex) in the equipment's program. Equipment without a heater gets the service's
// "no access" error.
package stubs.backend

import kotlinx.serialization.json.JsonObject

private const val REQUEST_TTL_MINUTES = 5.0
private const val NO_ACCESS_CODE = "001-01-01-01"

internal fun registerHeater(backend: BackendStandIn, store: BackendStore) {
    fun now() = BackendStore.iso(System.currentTimeMillis())
    fun noAccess() = Reply.json(obj("title" to "Bad Request", "status" to 400,
        "errors" to listOf(obj("code" to NO_ACCESS_CODE, "message" to "No access to the remote heater of this equipment"))), 400)
    fun hasHeater(ref: String): Boolean = store.equipment(ref)?.objOf("supportedFeatures")
        ?.let { it.bool("hasCabHeater") == true || it.bool("hasEngineHeater") == true } == true

    /** Moves the equipment's pending requests of [table] one step on: first read seen, next read answered. */
    fun advance(table: String, ref: String, answer: (JsonObject) -> JsonObject) {
        store.table(table).filter { it.str("externalEquipmentReference") == ref && it.bool("pending") == true }.forEach { r ->
            store.replace(table, r, if (r.bool("seen") == true) answer(r).with("pending" to false) else r.with("seen" to true))
        }
    }

    fun settleTimers(ref: String) = advance("timerRequests", ref) { r ->
        val program = store.find("timerPrograms", "externalEquipmentReference", ref)
        // The request names the timers it sets (by programEntryIndex); the truck keeps the others.
        val set = r.objects("timers")
        val timers = (program?.objects("timers").orEmpty().filter { t -> set.none { it.int("programEntryIndex") == t.int("programEntryIndex") } } + set)
            .sortedBy { it.int("programEntryIndex") ?: 0 }
        store.replace("timerPrograms", program, obj("externalEquipmentReference" to ref, "timers" to timers, "timeSave" to now()))
        r.with("timerProgramResponse" to obj("requestId" to r.str("requestId"), "timeSave" to now(), "programmingStatus" to 0,
            "responseCode" to 0, "success" to true, "customErrorCode" to null))
    }

    fun timerList(call: Call): Reply {
        val ref = call.param(0)
        if (!hasHeater(ref)) return noAccess()
        settleTimers(ref)
        val program = store.find("timerPrograms", "externalEquipmentReference", ref) ?: obj()
        val pending = store.table("timerRequests").any { it.str("externalEquipmentReference") == ref && it.bool("pending") == true }
        return Reply.json(obj(
            "notificationId" to null,
            "messageTimestamp" to program.str("timeSave"),
            "programmingStatus" to if (pending) 1 else 0,
            "timers" to (program["timers"] ?: emptyList<Any>()),
            "externalEquipmentReference" to ref,
            "timeSave" to program.str("timeSave"),
        ))
    }

    fun updateTimers(call: Call): Reply {
        val ref = call.param(0)
        if (!hasHeater(ref)) return noAccess()
        val request = call.obj()
        val created = store.add("timerRequests", obj(
            "requestId" to (request.str("requestId") ?: store.nextId("TR")),
            "externalEquipmentReference" to ref,
            "externalStaffReference" to store.profile().objOf("staffData")?.str("externalStaffReference"),
            "timeToLiveInMinutes" to REQUEST_TTL_MINUTES,
            "timers" to (request["timers"] ?: emptyList<Any>()),
            "timerProgramResponse" to null,
            "timeSave" to now(),
            "pending" to true,
        ))
        return Reply.json(created.pick(*TIMER_REQUEST_FIELDS))
    }

    backend.on("tortaDor.tortaDorAllTimersList", "GET") { timerList(it) }
    backend.on("tortaDor.remoteHeaterAllTimersListC400", "GET") { timerList(it) }
    backend.on("tortaDor.tortaDorUpdatingTimer", "PUT") { updateTimers(it) }
    backend.on("tortaDor.remoteHeaterUpdatingTimerC400", "PUT") { updateTimers(it) }

    // The latest requests of the equipment, newest first, at most "count".
    backend.on("tortaDor.tortaDorInProgressTimerRequests", "GET") { call ->
        val ref = call.param(0)
        if (!hasHeater(ref)) return@on noAccess()
        settleTimers(ref)
        val count = call.q("count")?.toIntOrNull() ?: Int.MAX_VALUE
        Reply.json(store.table("timerRequests").filter { it.str("externalEquipmentReference") == ref }
            .reversed().take(count).map { it.pick(*TIMER_REQUEST_FIELDS) })
    }

    fun settings(call: Call): Reply {
        val ref = call.param(0)
        // The path names the equipment, or a request of it.
        val equipmentRef = if (hasHeater(ref)) ref else store.find("heaterRequests", "requestId", ref)?.str("externalEquipmentReference")
            ?: return noAccess()
        advance("heaterRequests", equipmentRef) { r ->
            val engine = r.bool("startEngineHeater") == true
            val cab = r.bool("startCabinHeater") == true
            r.with("directControlResponse" to obj("requestId" to r.str("requestId"), "engineHeatingZone" to if (engine) 1 else 0,
                "cabHeatingZone" to if (cab) 1 else 0, "heaterMode" to if (engine || cab) 1 else 0, "resultCode" to 0,
                "timeSave" to now(), "success" to true, "customErrorCode" to null))
        }
        val count = call.q("count")?.toIntOrNull() ?: Int.MAX_VALUE
        return Reply.json(store.table("heaterRequests")
            .filter { it.str("externalEquipmentReference") == equipmentRef && (ref == equipmentRef || it.str("requestId") == ref) }
            .reversed().take(count).map { it.pick(*SETTINGS_FIELDS) })
    }

    fun requestSettings(call: Call): Reply {
        val ref = call.param(0)
        if (!hasHeater(ref)) return noAccess()
        val request = call.obj()
        val account = store.profile().objOf("accountData") ?: obj()
        val created = store.add("heaterRequests", obj(
            "requestId" to (request.str("requestId") ?: store.nextId("HR")),
            "externalEquipmentReference" to ref,
            "externalStaffReference" to store.profile().objOf("staffData")?.str("externalStaffReference"),
            "lastName" to account.str("lastName"),
            "firstName" to account.str("firstName"),
            "startEngineHeater" to (request.bool("startEngineHeater") ?: false),
            "startCabinHeater" to (request.bool("startCabinHeater") ?: false),
            "cabTemperatureInCelsius" to request.int("cabinTemperatureInCelsius"),
            "durationInMinutes" to request.int("durationInMinutes"),
            "timeToLiveInMinutes" to REQUEST_TTL_MINUTES,
            "timeSave" to now(),
            "sendPush" to (request.bool("sendPush") ?: false),
            "directControlResponse" to null,
            "pending" to true,
        ))
        return Reply.json(created.pick(*SETTINGS_FIELDS))
    }

    backend.on("tortaDor.tortaDorSettings", "GET") { settings(it) }
    backend.on("tortaDor.tortaDorSettingsNoCount", "GET") { settings(it) }
    backend.on("tortaDor.tortaDorSettingsNoCount", "PUT") { requestSettings(it) }
    backend.on("tortaDor.tortaDorSettingsNoCount", "POST") { requestSettings(it) }
}

private val TIMER_REQUEST_FIELDS = arrayOf("requestId", "externalEquipmentReference", "externalStaffReference",
    "timeToLiveInMinutes", "timers", "timerProgramResponse", "timeSave")

private val SETTINGS_FIELDS = arrayOf("requestId", "externalEquipmentReference", "externalStaffReference", "lastName",
    "firstName", "startEngineHeater", "startCabinHeater", "cabTemperatureInCelsius", "durationInMinutes",
    "timeToLiveInMinutes", "timeSave", "sendPush", "directControlResponse")
