// Stand-in for the app's backend (see BackendStandIn): the driver's profile with its features and units, profile
// image, roadside assistance, remaining drive times, driving evaluation (driving profile), tachograph infringements
// (list, details, signing) and the driver's-guide chat, answered from the store.
package stubs.backend

import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.temporal.ChronoUnit
import java.util.Base64

internal fun registerDriver(backend: BackendStandIn, store: BackendStore) {
    val profileKeys = arrayOf("accountData", "fmsSettings", "staffData", "features")
    backend.on("driverAppFacade.profile", "GET") { Reply.json(store.profile().pick(*profileKeys)) }
    backend.on("myScaniaAccount.profile", "GET") { Reply.json(store.profile().pick(*profileKeys)) }

    // ProfileUnitsDTO: the units the driver chose, kept in the profile's fmsSettings.
    backend.on("driverAppFacade.profile", "PATCH") { call ->
        val units = call.obj()
        val profile = store.profile()
        val fms = profile.objOf("fmsSettings") ?: obj()
        val updated = fms.with(
            "units" to (units.str("units") ?: fms.str("units")),
            "gasUnit" to (units.str("gasUnit") ?: fms.str("gasUnit")),
            "fuelConsumptionType" to (units.str("fuelConsumptionType") ?: fms.str("fuelConsumptionType")),
            "vehicleId" to (units.str("vehicleIdentifier") ?: fms.str("vehicleId")),
        )
        store.replace("profile", profile, profile.with("fmsSettings" to updated))
        Reply.json(store.profile().pick(*profileKeys))
    }

    // The image travels as base64 text in quotes; GET on the same URL gives the picture.
    backend.on("driverAppFacade.driverImage", "PUT") { call ->
        // The app puts the base64 text in quotes itself (a JSON layer more or less): read what stands between them.
        val content = call.body.decodeToString().replace("\\n", "").replace("\\\"", "").trim().trim('"')
        val bytes = runCatching { Base64.getMimeDecoder().decode(content) }.getOrNull() ?: return@on Reply.status(400)
        store.table("driverImages").clear()
        store.add("driverImages", obj("data" to Base64.getEncoder().encodeToString(bytes)))
        Reply.status(200)
    }
    // The profile sheet loads the picture with the access token only as Glide's cache key (no Bearer header):
    // served without one, as the app asks; putting a new picture still needs the token.
    backend.on("driverAppFacade.driverImage", "GET", open = true) {
        val image = store.table("driverImages").firstOrNull() ?: return@on Reply.status(404)
        Reply(200, Base64.getDecoder().decode(image.str("data")), "image/png")
    }

    backend.on("driverAppFacade.assistance", "GET") { call ->
        val entry = store.find("assistance", "id", call.param(0)) ?: return@on Reply.status(404)
        Reply.json(entry.pick("assistanceLocalPhoneNumber", "assistanceInternationalPhoneNumber", "assistanceUnitId",
            "hasAssistance", "assistanceEmailAddress"))
    }

    backend.on("driverAppFacade.driveTime", "GET") { call ->
        val entry = store.find("driveTimes", "externalEquipmentReference", call.param(0))
            // The answer's status field tells the app there is nothing (DriveTimeStatus), so the call itself succeeds.
            ?: return@on Reply.json(obj("status" to "NoDrivingTimeInfoAvailable", "data" to null))
        Reply.json(obj("status" to "Success", "data" to entry.pick("timestamp", "break", "stopDrivingDriving", "rest",
            "remainingWeeklyDrivingTimeInMinutes", "remainingTwoWeeklyDrivingTimeInMinutes", "remainingWeeklyWorkingTimeInMinutes",
            "timeWeeklyRest", "isLimitedInformation", "currentActivity")))
    }

    // The profiles of the fleet provider's driver for every day, week (dated its Monday) or month (dated the 1st), as
    // intervalType asks, from endDate back to startDate (inclusive), newest first: the data's daily, weekly or monthly
    // profile dated in that period; a period without driving has its date and empty lists.
    backend.on("driverAppFacade.drivingProfile", "GET") { call ->
        val unit = when (call.q("intervalType")) { "Weekly" -> ChronoUnit.WEEKS; "Monthly" -> ChronoUnit.MONTHS; else -> ChronoUnit.DAYS }
        fun period(day: LocalDate) = when (unit) { ChronoUnit.WEEKS -> day.with(DayOfWeek.MONDAY); ChronoUnit.MONTHS -> day.withDayOfMonth(1); else -> day }
        val table = when (unit) { ChronoUnit.WEEKS -> "weeklyProfiles"; ChronoUnit.MONTHS -> "monthlyProfiles"; else -> "dailyProfiles" }
        val start = period(LocalDate.parse(call.q("startDate")?.take(10) ?: return@on Reply.status(400)))
        val end = period(LocalDate.parse(call.q("endDate")?.take(10) ?: return@on Reply.status(400)))
        val days = generateSequence(end) { it.minus(1, unit) }.takeWhile { !it.isBefore(start) }.map { day ->
            (store.table(table).firstOrNull { period(LocalDate.parse(it.str("date"))) == day } ?: obj("grades" to emptyList<Any>(),
                "recommendations" to emptyList<Any>(), "drivingDataItems" to emptyList<Any>())).with("date" to day.toString())
                .pick("date", "grades", "recommendations", "drivingDataItems")
        }.toList()
        Reply.json(obj(
            "externalStaffReference" to store.profile().objOf("staffData")?.str("externalStaffReference"),
            "startDate" to call.q("startDate"),
            "endDate" to call.q("endDate"),
            "dailyProfileData" to days,
        ))
    }

    // The signed-in driver (the token's) is known by the driver card of the profile; the app names the language it
    // reads the texts in (the data holds them in one language).
    fun card() = store.profile().objOf("staffData")?.str("identification")

    // The list item carries the long description too: the app's list use case reads dto.longDescription.
    backend.on("driverAppFacade.infringementList", "GET") {
        Reply.json(store.table("infringements").filter { it.str("cardNumber") == card() && it.str("signedOn") == null }
            .map { it.pick("infringementId", "cardNumber", "infringementTimeLocal", "infringementType", "shortDescription",
                "infringementTypeCode", "regNumber").with("longDescription" to it.str("description")) })
    }

    backend.on("driverAppFacade.infringementDetails", "GET") { call ->
        val entry = store.table("infringements").firstOrNull { it.str("infringementId") == call.param(0) && it.str("cardNumber") == card() }
            ?: return@on Reply.status(404)
        Reply.json(entry.pick("comments", "description", "infringementId").with(
            "infringementTime" to entry.str("infringementTimeLocal"), "infringementType" to entry.str("infringementType"),
            "signedOn" to entry.str("signedOn")))
    }

    // The body is the signature as a JSON string; signing adds the driver's comment and the time.
    backend.on("driverAppFacade.infringementSign", "POST") { call ->
        val old = store.find("infringements", "infringementId", call.param(0))?.takeIf { it.str("cardNumber") == card() }
            ?: return@on Reply.status(404)
        // A JSON string; a body that is no valid JSON is read between the quotes as it stands.
        val signature = runCatching { (call.json() as? JsonPrimitive)?.content }.getOrNull() ?: call.body.decodeToString().trim().removeSurrounding("\"")
        if (call.q("sign") != "true" || signature.isNullOrBlank()) return@on Reply.status(400)
        val now = BackendStore.iso(System.currentTimeMillis())
        store.replace("infringements", old, old.with("signedOn" to now, "signature" to signature,
            "comments" to old.objects("comments") + obj("senderType" to "DRIVER", "text" to signature, "timeStamp" to now)))
        Reply.json(true)
    }

    // The driver's guide answers with the guide entry whose keywords best match the question.
    backend.on("daldaRen.chatFeature", "POST") { call ->
        val question = call.obj().str("user_input").orEmpty()
        val words = question.lowercase().split(Regex("\\W+")).filter { it.isNotEmpty() }.toSet()
        val best = store.table("guide").maxByOrNull { entry -> entry.strings("keywords").count { it.lowercase() in words } }
            ?.takeIf { entry -> entry.strings("keywords").any { it.lowercase() in words } }
        Reply.json(obj("user_message" to question,
            "response" to (best?.str("answer") ?: "The driver's guide has no answer to \"$question\" yet.")))
    }
}

