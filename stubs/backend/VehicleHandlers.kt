// Stand-in for the app's backend (see BackendStandIn): the driver's equipment (list, by type, favourites, vehicle
// status, push subscriptions and device registration) and departure scheduling with cab preconditioning
// (departureScheduling.*), answered from the store.
package stubs.backend

import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.contentOrNull

private val EQUIPMENT_FIELDS = arrayOf("externalEquipmentReference", "equipmentType", "alias", "registrationNumber",
    "identification", "brand", "supportedFeatures", "rtcData", "favorite", "isOwner")

internal fun registerVehicles(backend: BackendStandIn, store: BackendStore) {
    backend.on("driverAppFacade.equipmentList", "GET") { Reply.json(store.table("equipments").map { it.pick(*EQUIPMENT_FIELDS) }) }

    backend.on("driverAppFacade.equipmentListByType", "GET") { call ->
        val type = call.params.firstOrNull() ?: call.q("type")
        Reply.json(store.table("equipments").filter { it.str("equipmentType").equals(type, true) }.map { it.pick(*EQUIPMENT_FIELDS) })
    }

    fun setFavorite(call: Call, favorite: Boolean): Reply {
        val ids = (call.json() as? kotlinx.serialization.json.JsonArray).orEmpty().mapNotNull { (it as? JsonPrimitive)?.contentOrNull }
        ids.forEach { id -> store.equipment(id)?.let { store.replace("equipments", it, it.with("favorite" to favorite)) } }
        return Reply.status(200)
    }
    backend.on("driverAppFacade.equipmentFavorite", "POST") { setFavorite(it, true) }
    backend.on("driverAppFacade.equipmentFavorite", "DELETE") { setFavorite(it, false) }

    // 404: unknown equipment; 403: no status for this equipment; 202: asked of the vehicle, not there yet.
    backend.on("driverAppFacade.equipmentStatus", "GET") { call ->
        val equipment = store.equipment(call.param(0)) ?: return@on Reply.status(404)
        if (equipment.objOf("supportedFeatures")?.bool("hasEquipmentStatus") != true) return@on Reply.status(403)
        val status = store.find("vehicleStatus", "externalEquipmentReference", call.param(0)) ?: return@on Reply.status(202)
        Reply.json(status.pick("timestamp", "externalEquipmentReference", "odometerIclInMeters", "electricPropulsionStatus",
            "combustionPropulsionStatus"))
    }

    backend.on("driverAppFacade.equipmentSubscription", "POST") { call ->
        if (store.equipment(call.param(0)) == null) return@on Reply.status(404)
        if (store.find("subscriptions", "externalEquipmentReference", call.param(0)) == null) {
            store.add("subscriptions", obj("externalEquipmentReference" to call.param(0)))
        }
        Reply.status(200)
    }
    backend.on("driverAppFacade.equipmentDeselection", "DELETE") { call ->
        store.table("subscriptions").removeAll { it.str("externalEquipmentReference") == call.param(0) }
        Reply.status(200)
    }

    // pushPlatformRegister: app name and device token in the path, PushTokenDTO in the body.
    backend.on("pushPlatform.pushPlatformRegister", "POST") { call ->
        store.table("devices").removeAll { it.str("pushToken") == call.param(1) }
        store.add("devices", call.obj().with("app" to call.param(0), "pushToken" to call.param(1)))
        Reply.status(200)
    }
    backend.on("pushPlatform.pushPlatformRegister", "DELETE") { call ->
        store.table("devices").removeAll { it.str("app") == call.param(0) && it.str("pushToken") == call.param(1) }
        Reply.status(200)
    }
}

private val DEPARTURE_FIELDS = arrayOf("departureTime", "timeZone", "departureId", "validFromTime", "departureState",
    "chargingRequested", "hvacRequested", "externalEquipmentReference", "requestedSoc", "requestedTemperature",
    "windowDefrost", "departureStaff", "departureStateInformation", "isPrediction")
private val STAFF_FIELDS = arrayOf("createdByFirstName", "createdByLastName", "createdOn", "modifiedByFirstName", "modifiedByLastName",
    "modifiedOn", "deletedByFirstName", "deletedByLastName", "deletedOn")

/**
 * A departure in the shape of the app's DepartureDTO (all its keys, the staff details too: each of
 * them a string, empty while nobody has modified or deleted the departure).
 */
private fun departureDto(d: JsonObject): JsonObject {
    val staff = d.objOf("departureStaff") ?: obj()
    val staffDto = JsonObject(STAFF_FIELDS.associateWith { staff[it] as? JsonPrimitive ?: JsonPrimitive("") })
    return d.with("departureStaff" to staffDto, "isPrediction" to (d.bool("isPrediction") ?: false)).pick(*DEPARTURE_FIELDS)
}

internal fun registerDepartures(backend: BackendStandIn, store: BackendStore) {
    fun departure(id: String?) = store.find("departures", "departureId", id)
    fun staff(): Pair<String?, String?> = store.profile().objOf("accountData").let { it?.str("firstName") to it?.str("lastName") }
    fun now() = BackendStore.iso(System.currentTimeMillis())
    fun answer(d: JsonObject) = Reply.json(d.pick("departureId", "departureState"))

    fun create(equipmentRef: String, request: JsonObject, precon: Boolean): JsonObject {
        val (first, last) = staff()
        return store.add("departures", obj(
            "departureTime" to request.str("departureTime"),
            "timeZone" to (request.str("timeZone") ?: "UTC"),
            "departureId" to store.nextId("DEP"),
            "validFromTime" to (request.str("validFromTime") ?: BackendStore.minutes(System.currentTimeMillis())),
            "departureState" to "PLANNED",
            "chargingRequested" to (request.bool("chargingRequested") ?: false),
            "hvacRequested" to (request.bool("hvacRequested") ?: precon),
            "externalEquipmentReference" to equipmentRef,
            "requestedSoc" to request.int("requestedSoc"),
            "requestedTemperature" to request.int("requestedTemperature"),
            "windowDefrost" to (request.bool("windowDefrost") ?: false),
            "departureStaff" to obj("createdByFirstName" to first, "createdByLastName" to last, "createdOn" to now()),
            "departureStateInformation" to null,
            "precon" to precon,
        ))
    }

    // The departure is created for the equipment named in the path.
    backend.on("departureScheduling.departure", "POST") { call ->
        if (store.equipment(call.param(0)) == null) return@on Reply.status(404)
        answer(create(call.param(0), call.obj(), false))
    }

    fun edit(call: Call): Reply {
        val old = departure(call.param(0)) ?: return Reply.status(404)
        val request = call.obj()
        val (first, last) = staff()
        val staffDetails = (old.objOf("departureStaff") ?: obj()).with("modifiedByFirstName" to first, "modifiedByLastName" to last, "modifiedOn" to now())
        return answer(store.replace("departures", old, old.with(
            "requestedSoc" to (request.int("requestedSoc") ?: old.int("requestedSoc")),
            "requestedTemperature" to (request.int("requestedTemperature") ?: old.int("requestedTemperature")),
            "departureStaff" to staffDetails,
        )))
    }
    backend.on("departureScheduling.departure", "PUT") { edit(it) }
    backend.on("departureScheduling.departures", "PUT") { edit(it) }

    backend.on("departureScheduling.departures", "GET") { call ->
        Reply.json(store.table("departures").filter { it.str("externalEquipmentReference") == call.param(0) }.map { departureDto(it) })
    }

    // The departures of the schedules (equipment) in the body whose departure time lies between from and to.
    backend.on("departureScheduling.departureList", "POST") { call ->
        val ids = (call.json() as? kotlinx.serialization.json.JsonArray).orEmpty().mapNotNull { (it as? JsonPrimitive)?.contentOrNull }
        val from = BackendStore.parseTime(call.q("from")) ?: Long.MIN_VALUE
        val to = BackendStore.parseTime(call.q("to")) ?: Long.MAX_VALUE
        Reply.json(store.table("departures").filter {
            it.str("externalEquipmentReference") in ids && (BackendStore.parseTime(it.str("departureTime")) ?: 0L) in from..to
        }.map { departureDto(it) })
    }

    backend.on("departureScheduling.departureCancel", "PUT") { call ->
        // The departure is named in the path; callers that put the truck there name it in the query.
        val old = departure(call.param(0)) ?: departure(call.q("reason")) ?: return@on Reply.status(404)
        val (first, last) = staff()
        val staffDetails = (old.objOf("departureStaff") ?: obj()).with("deletedByFirstName" to first, "deletedByLastName" to last, "deletedOn" to now())
        answer(store.replace("departures", old, old.with("departureState" to "CANCELED", "departureStaff" to staffDetails)))
    }

    // Cab preconditioning: a departure with the cab climate on from validFromTime, one hour long.
    backend.on("departureScheduling.ralmeZa", "POST") { call ->
        val equipment = store.equipment(call.param(0)) ?: return@on Reply.status(404)
        if (equipment.objOf("supportedFeatures")?.bool("hasDepartureScheduling") != true) return@on Reply.status(403)
        val request = call.obj()
        val start = BackendStore.parseTime(request.str("validFromTime")) ?: System.currentTimeMillis()
        val created = create(call.param(0), obj(
            "validFromTime" to BackendStore.minutes(start),
            "departureTime" to BackendStore.minutes(start + 3_600_000L),
            "requestedTemperature" to request.int("requestedTemperature"),
            "hvacRequested" to true,
        ), true)
        answer(store.replace("departures", created, created.with("departureState" to "CONFIRMED")))
    }

    backend.on("departureScheduling.ralmeZaStatus", "GET") { call ->
        val now = System.currentTimeMillis()
        Reply.json(store.table("departures").any {
            it.str("externalEquipmentReference") == call.param(0) && it.bool("precon") == true && it.str("departureState") != "CANCELED" &&
                (BackendStore.parseTime(it.str("departureTime")) ?: 0L) > now
        })
    }
}
