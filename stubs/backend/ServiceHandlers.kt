// Stand-in for the app's backend (see BackendStandIn): service bookings and booking proposals, service needs
// (spFeGateway.serviceBookings*, melraDex), and the map's searches: workshops (driverAppFacade.dealerService) and
// charge points (chargePointList, chargePointDetails) near a position, answered from the store.
package stubs.backend

import kotlinx.serialization.json.JsonObject
import kotlin.math.asin
import kotlin.math.cos
import kotlin.math.pow
import kotlin.math.sin
import kotlin.math.sqrt

internal fun registerServiceEvents(backend: BackendStandIn, store: BackendStore) {
    fun workshop(booking: JsonObject) = store.find("workshops", "id", booking.str("workshopId")) ?: obj()
    fun booking(ref: String?) = store.find("serviceBookings", "externalBookingReference", ref)

    backend.on("spFeGateway.serviceBookings", "GET") { call ->
        val preliminary = call.q("includePreliminaryBookings")?.toBoolean() ?: false
        val list = store.table("serviceBookings").filter {
            it.str("externalEquipmentReference") == call.q("externalEquipmentReference") && (preliminary || it.str("status") == "BOOKED")
        }.map { b ->
            val w = workshop(b)
            b.pick("externalBookingReference", "externalEquipmentReference", "duration", "timeBooked", "bookingType").with(
                "equipmentDetails" to (store.equipment(b.str("externalEquipmentReference")) ?: obj()).pick(
                    "externalEquipmentReference", "chassisNumber", "registrationNumber", "alias", "vin", "externalEquipmentGroupReference"),
                "dealerInformation" to obj("email" to w.str("email"), "name" to w.str("name"), "address" to w["address"],
                    "location" to w["location"], "phone" to w.objects("phones").firstOrNull()?.str("number")),
                "status" to b.str("status"),
                "subStatus" to b.str("subStatus"),
            )
        }
        Reply.json(obj("data" to list))
    }

    // A booking request: it stays preliminary (pending) until the workshop confirms it.
    backend.on("spFeGateway.serviceBookings", "PUT") { call ->
        val request = call.obj()
        if (store.find("workshops", "id", request.str("scaniaWorkshopId")) == null) {
            return@on Reply.json(obj("data" to null, "isSuccesful" to false), 400)
        }
        val ref = store.nextId("SB")
        store.add("serviceBookings", obj(
            "externalBookingReference" to ref,
            "externalEquipmentReference" to request.str("externalEquipmentReference"),
            "workshopId" to request.str("scaniaWorkshopId"),
            "timeBooked" to request.str("dropOffTime"),
            "pickupTime" to null,
            "duration" to null,
            "bookingType" to "SERVICE",
            "status" to "PRELIMINARY",
            "subStatus" to "PENDING",
            "maintenance" to emptyList<String>(),
            "repairs" to emptyList<String>(),
            "messageToWorkshop" to request.str("messageToWorkShop"),
            "messageFromWorkshop" to null,
        ))
        Reply.json(obj("data" to ref, "isSuccesful" to true))
    }

    backend.on("spFeGateway.serviceBookingDetails", "GET") { call ->
        val b = booking(call.param(0)) ?: return@on Reply.status(204)
        val w = workshop(b)
        Reply.json(obj("data" to obj(
            "externalCustomerReference" to store.profile().objOf("staffData")?.str("externalCustomerReference"),
            "externalBookingReference" to b.str("externalBookingReference"),
            "externalEquipmentReference" to b.str("externalEquipmentReference"),
            "dropoffTime" to b.str("timeBooked"),
            "pickupTime" to b.str("pickupTime"),
            "maintenance" to b["maintenance"],
            "repairs" to b["repairs"],
            "messageToWorkshop" to b.str("messageToWorkshop"),
            "messageFromWorkshop" to b.str("messageFromWorkshop"),
            "workshopInfo" to w.pick("name", "phones", "location", "address"),
        ), "isSuccesful" to true))
    }

    backend.on("spFeGateway.serviceBookingAcceptProposal", "PUT") { call ->
        val b = booking(call.q("externalReference")) ?: return@on Reply.status(404)
        if (b.str("subStatus") != "PROPOSAL") return@on Reply.json(obj("error" to "not a proposal"), 400)
        store.replace("serviceBookings", b, b.with("subStatus" to "ACCEPTED"))
        Reply.status(200)
    }

    backend.on("spFeGateway.melraDex", "GET") { call ->
        val needs = store.table("serviceNeeds").filter { it.str("externalEquipmentReference") == call.param(0) }
        if (needs.isEmpty()) return@on Reply.status(204)
        fun entries(kind: String) = needs.filter { it.str("kind") == kind }.map { it.pick("header", "detail", "timePlanned") }
        Reply.json(obj("data" to obj(
            "externalCustomerReference" to store.profile().objOf("staffData")?.str("externalCustomerReference"),
            "externalEquipmentReference" to call.param(0),
            "maintenance" to entries("maintenance"),
            "repairs" to entries("repair"),
        ), "isSuccesful" to true))
    }
}

/** Great-circle distance in kilometres. */
private fun distanceKm(lat1: Double, lon1: Double, lat2: Double, lon2: Double): Double {
    val dLat = Math.toRadians(lat2 - lat1)
    val dLon = Math.toRadians(lon2 - lon1)
    val a = sin(dLat / 2).pow(2) + cos(Math.toRadians(lat1)) * cos(Math.toRadians(lat2)) * sin(dLon / 2).pow(2)
    return 2 * 6371.0 * asin(sqrt(a))
}

internal fun registerMap(backend: BackendStandIn, store: BackendStore) {
    // countryCode, and with a position also longitude, latitude and radius (metres).
    backend.on("driverAppFacade.dealerService", "GET") { call ->
        val lat = call.q("latitude")?.toDoubleOrNull()
        val lon = call.q("longitude")?.toDoubleOrNull()
        val radiusKm = call.q("radius")?.toDoubleOrNull()?.div(1000)
        val list = store.table("workshops").filter { w ->
            val location = w.objOf("location") ?: obj()
            (call.q("countryCode").isNullOrEmpty() || w.str("countryCode").equals(call.q("countryCode"), true)) &&
                (lat == null || lon == null || radiusKm == null ||
                    distanceKm(lat, lon, location.dbl("latitude") ?: 0.0, location.dbl("longitude") ?: 0.0) <= radiusKm)
        }
        // WorkshopDTO reads the phones as plain numbers; the booking details (workshopInfo) read them whole.
        Reply.json(list.map { w -> w.pick("id", "name", "email", "www", "address", "location", "phones", "workshopReference")
            .with("phones" to w.objects("phones").mapNotNull { it.str("number") }) })
    }

    fun maxPower(point: JsonObject) = point.objects("connectors").mapNotNull { it.dbl("maxPower") }.maxOrNull()

    // Latitude, Longitude, Radius (km), TruckChargingGrade (any number of them), minPower and maxPower (kW).
    backend.on("driverAppFacade.chargePointList", "GET") { call ->
        val lat = call.q("Latitude")?.toDoubleOrNull() ?: return@on Reply.json(obj("error" to "Latitude and Longitude are required"), 400)
        val lon = call.q("Longitude")?.toDoubleOrNull() ?: return@on Reply.json(obj("error" to "Latitude and Longitude are required"), 400)
        val radius = call.q("Radius")?.toDoubleOrNull() ?: Double.MAX_VALUE
        val grades = call.query["TruckChargingGrade"].orEmpty().mapNotNull { it.toIntOrNull() }
        val minPower = call.q("minPower")?.toDoubleOrNull() ?: 0.0
        val maxPowerWanted = call.q("maxPower")?.toDoubleOrNull() ?: Double.MAX_VALUE
        val list = store.table("chargePoints").filter { p ->
            val c = p.objOf("coordinates") ?: obj()
            val power = maxPower(p) ?: 0.0
            distanceKm(lat, lon, c.dbl("latitude") ?: 0.0, c.dbl("longitude") ?: 0.0) <= radius &&
                (grades.isEmpty() || p.int("truckChargingGrade") in grades) && power >= minPower && power <= maxPowerWanted
        }.map { p ->
            p.pick("chargePointId", "countryCode", "name", "operator", "coordinates").with(
                "maxPower" to maxPower(p), "connectors" to p["connectors"], "truckChargingGrade" to p.int("truckChargingGrade"))
        }
        Reply.json(list)
    }

    // The app asks for a charge point's details with its plain client (no Bearer token): served without one.
    backend.on("driverAppFacade.chargePointDetails", "GET", open = true) { call ->
        val p = store.find("chargePoints", "chargePointId", call.param(0)) ?: return@on Reply.status(404)
        Reply.json(p.pick("chargePointId", "operator", "name", "address", "city", "postalCode", "countryCode", "coordinates",
            "supportPhone", "connectors"))
    }
}
