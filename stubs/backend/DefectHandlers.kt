// Stand-in for the app's backend (see BackendStandIn): defect reports (spFeGateway.defectReports*, with their photos,
// and the equipment odometer) and the check-before-drive GraphQL service (driverAppFacade.checkList: listChecklists,
// getCheck, listChecks, createCheck), answered from the store.
package stubs.backend

import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.contentOrNull

private val REPORT_FIELDS = arrayOf("externalReference", "externalEquipmentReference", "externalCheckListItemReference",
    "reporterName", "reportedDate", "header", "defectStatus", "description", "timeModify", "timeSave", "customerDefectId",
    "severity", "completedNote", "pictureIds", "odometer", "equipmentDetails")

internal fun registerDefects(backend: BackendStandIn, store: BackendStore) {
    fun report(ref: String?) = store.find("defectReports", "externalReference", ref)

    fun savePhotos(ref: String, parts: List<Part>): List<Int> = parts.filter { it.name.startsWith("Photos") }.map { part ->
        val id = store.nextId("photo").substringAfter('-').toInt()
        store.add("photos", obj("defectRef" to ref, "photoId" to id, "type" to part.type,
            "data" to java.util.Base64.getEncoder().encodeToString(part.bytes)))
        id
    }

    backend.on("spFeGateway.defectReports", "GET") { call ->
        val list = store.table("defectReports").filter {
            it.str("externalEquipmentReference") == call.q("EquipmentRef") &&
                (call.q("ExternalCheckListItemReference") == null || it.str("externalCheckListItemReference") == call.q("ExternalCheckListItemReference"))
        }
        // The service answers "not found" when the equipment has no reports.
        if (list.isEmpty()) Reply.json(obj("data" to null), 404) else Reply.json(obj("data" to list.map { it.pick(*REPORT_FIELDS) }))
    }

    backend.on("spFeGateway.defectReports", "POST") { call ->
        val parts = call.formParts()
        val request = parts.firstOrNull { it.name == "CreateBrideVexDto" }?.let { Json.parseToJsonElement(it.bytes.decodeToString()) as JsonObject }
            ?: return@on Reply.json(obj("data" to null, "isSuccesful" to false), 400)
        val ref = store.nextId("DR")
        val now = BackendStore.iso(System.currentTimeMillis())
        val equipment = store.equipment(request.str("equipmentRef")) ?: obj()
        store.add("defectReports", obj(
            "externalReference" to ref,
            "externalEquipmentReference" to request.str("equipmentRef"),
            "externalCheckListItemReference" to request.str("externalCheckListItemReference"),
            "reporterName" to request.str("reportedBy"),
            "reportedDate" to (request.str("reportedDate") ?: now),
            "header" to request.str("fault"),
            "defectStatus" to request.str("defectStatus"),
            "description" to request.str("faultDescription"),
            "timeModify" to now,
            "timeSave" to now,
            "customerDefectId" to store.table("defectReports").size + 1,
            "severity" to request.str("severity"),
            "completedNote" to request.str("completedNote"),
            "pictureIds" to savePhotos(ref, parts),
            "odometer" to request.int("odometer"),
            "equipmentDetails" to equipment.pick("chassisNumber", "registrationNumber", "alias", "vin"),
        ))
        Reply.json(obj("data" to obj("defectRef" to ref), "isSuccesful" to true))
    }

    backend.on("spFeGateway.defectReportsDetails", "GET") { call ->
        report(call.param(0))?.let { Reply.json(obj("data" to it.pick(*REPORT_FIELDS))) } ?: Reply.json(obj("data" to null), 404)
    }

    backend.on("spFeGateway.defectReportsDetails", "PUT") { call ->
        val old = report(call.param(0)) ?: return@on Reply.json(obj("data" to null, "isSuccesful" to false), 404)
        val edit = call.obj()
        store.replace("defectReports", old, old.with(
            "header" to (edit.str("fault") ?: old.str("header")),
            "description" to (edit.str("faultDescription") ?: old.str("description")),
            "severity" to (edit.str("severity") ?: old.str("severity")),
            "defectStatus" to (edit.str("defectStatus") ?: old.str("defectStatus")),
            "completedNote" to (edit["completedNote"] ?: old["completedNote"]),
            "timeModify" to BackendStore.iso(System.currentTimeMillis()),
        ))
        Reply.json(obj("data" to obj("defectRef" to call.param(0)), "isSuccesful" to true))
    }

    backend.on("spFeGateway.defectReportsAddPicture", "POST") { call ->
        val old = report(call.param(0)) ?: return@on Reply.json(obj("data" to emptyList<Int>(), "isSuccesful" to false), 404)
        val ids = savePhotos(call.param(0), call.formParts())
        store.replace("defectReports", old, old.with("pictureIds" to old.list("pictureIds") + ids.map { JsonPrimitive(it) }))
        Reply.json(obj("data" to ids, "isSuccesful" to true))
    }

    fun photo(call: Call) = store.table("photos").firstOrNull { it.str("defectRef") == call.param(0) && it.str("photoId") == call.param(1) }

    backend.on("spFeGateway.defectReportsPicture", "GET") { call ->
        val photo = photo(call) ?: return@on Reply.status(404)
        Reply(200, java.util.Base64.getDecoder().decode(photo.str("data")), photo.str("type") ?: "image/png")
    }

    backend.on("spFeGateway.defectReportsPicture", "DELETE") { call ->
        val photo = photo(call) ?: return@on Reply.json(obj("isSuccesful" to false), 404)
        store.table("photos").remove(photo)
        report(call.param(0))?.let { old ->
            store.replace("defectReports", old, old.with("pictureIds" to old.list("pictureIds").filter { (it as? JsonPrimitive)?.contentOrNull != call.param(1) }))
        }
        Reply.json(obj("isSuccesful" to true))
    }

    backend.on("spFeGateway.equipmentOdometer", "GET") { call ->
        val status = store.find("vehicleStatus", "externalEquipmentReference", call.param(0))
            ?: return@on Reply.json(obj("data" to null), 404)
        Reply.json(obj("data" to obj(
            "totalOdometer" to ((status.dbl("odometerIclInMeters") ?: 0.0) / 1000).toInt(),
            "externalEquipmentReference" to call.param(0),
            "timeStop" to status.str("timestamp"),
        )))
    }
}

/**
 * The request's form parts as the app's client writes them: Ktor quotes a part's name only when it must
 * (name=CreateBrideVexDto), and a photo part carries its file name in a second Content-Disposition line.
 */
private fun Call.formParts(): List<Part> {
    val boundary = headers.getFirst("Content-Type")?.substringAfter("boundary=", "")?.trim('"')
    if (boundary.isNullOrEmpty()) return emptyList()
    return String(body, Charsets.ISO_8859_1).split("--$boundary").drop(1).filter { !it.startsWith("--") }.mapNotNull { chunk ->
        val head = chunk.substringBefore("\r\n\r\n", "").ifEmpty { return@mapNotNull null }
        val name = Regex("(?<![A-Za-z])name=(?:\"([^\"]*)\"|([^;\\s]+))").find(head)?.groupValues?.let { it[1].ifEmpty { it[2] } } ?: ""
        val type = Regex("(?i)content-type:\\s*([^\r\n;]+)").find(head)?.groupValues?.get(1) ?: "application/octet-stream"
        Part(name, type, chunk.substringAfter("\r\n\r\n").removeSuffix("\r\n").toByteArray(Charsets.ISO_8859_1))
    }
}

internal fun registerChecklists(backend: BackendStandIn, store: BackendStore) {
    backend.on("driverAppFacade.checkList", "POST") { call ->
        val request = call.obj()
        val query = request.str("query") ?: ""
        // The app sends its variables as a JSON text; an object is read as well.
        val variables = when (val v = request["variables"]) {
            is JsonObject -> v
            is JsonPrimitive -> v.contentOrNull?.let { Json.parseToJsonElement(it) as? JsonObject }
            else -> null
        } ?: obj()
        when {
            "createCheck" in query -> Reply.json(obj("data" to obj("createCheck" to createCheck(store, variables.objOf("input") ?: obj()))))
            "listChecklists" in query -> Reply.json(obj("data" to obj("listChecklists" to obj("items" to listChecklists(store, variables)))))
            "listChecks" in query -> {
                val start = BackendStore.parseTime(variables.str("start")) ?: Long.MIN_VALUE
                val end = BackendStore.parseTime(variables.str("end")) ?: Long.MAX_VALUE
                val items = store.table("checks").filter { (BackendStore.parseTime(it.str("createdAt")) ?: 0L) in start..end }
                    .map { it.pick("sk", "name", "externalEquipmentReference", "externalStaffReference", "createdAt") }
                Reply.json(obj("data" to obj("listChecks" to obj("items" to items))))
            }
            "getCheck" in query -> {
                val check = store.find("checks", "sk", variables.str("sk"))
                Reply.json(obj("data" to obj("getCheck" to check?.let { c ->
                    c.pick("sk", "name", "externalEquipmentReference", "createdAt").with("items" to c.objects("items").map { item ->
                        obj("name" to item.str("name"), "checkPassed" to item.bool("checkPassed"),
                            "defects" to item.objects("defects").map { it.pick("externalDefectReference") })
                    })
                })))
            }
            else -> Reply.json(obj("data" to null, "errors" to listOf(obj("message" to "Unknown operation"))))
        }
    }
}

/** The active checklists for the equipment the filter names (every string in filter.associatedEquipments). */
private fun listChecklists(store: BackendStore, variables: JsonObject): List<JsonObject> {
    val filter = variables.objOf("filter")?.let { it.objOf("filter") ?: it }
    val wanted = ArrayList<String>()
    fun collect(e: kotlinx.serialization.json.JsonElement?) {
        when (e) {
            is JsonObject -> e.values.forEach { collect(it) }
            is kotlinx.serialization.json.JsonArray -> e.forEach { collect(it) }
            is JsonPrimitive -> if (e != JsonNull && e.isString) wanted.add(e.content)
            else -> {}
        }
    }
    collect(filter?.get("associatedEquipments"))
    return store.table("checklists").filter { list ->
        list.bool("isActive") != false && (wanted.isEmpty() || list.strings("associatedEquipments").any { it in wanted })
    }
}

/** Stores a performed check; its sk is "CHECK#checklist#equipment#epochMillis", as the app reads it back. */
private fun createCheck(store: BackendStore, input: JsonObject): JsonObject {
    val time = input.dbl("dateEpochMilliSeconds")?.toLong() ?: System.currentTimeMillis()
    val sk = "CHECK#${input.str("sk")}#${input.str("externalEquipmentReference")}#$time"
    store.add("checks", obj(
        "sk" to sk,
        "checklistSk" to input.str("sk"),
        "name" to input.str("name"),
        "description" to input.str("description"),
        "externalEquipmentReference" to input.str("externalEquipmentReference"),
        "externalStaffReference" to store.profile().objOf("staffData")?.str("externalStaffReference"),
        "createdAt" to BackendStore.isoUtc(time),
        "odometer" to input.int("odometer"),
        "duration" to input.dbl("duration"),
        "items" to input.objects("items"),
    ))
    return obj("sk" to sk)
}
