/*
 * Serves the demo equipment list from a bundled JSON file, rewriting each entry's favourite flag
 * from an in-memory set. The first fetch seeds that set from the file; after that, only the save
 * and remove calls change it.
 */
package shared.library.veldaria.datasource

import app.cache.EquipmentDTO
import app.dashboard.LayoutGeometry
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.jsonPrimitive
import shared.library.JsonInstanceConfigurator
import shared.library.LocalFile
import shared.library.veldaria.domain.EquipmentType

/**
 * Demo mode's equipment: the bundled equipment list, with the favourites kept in memory ([items] holds their
 * references; the bundled "favorite" flags seed it on the first load).
 */
class EquipmentDemoRepository : EquipmentRepository() {

    var items: LinkedHashSet<String> = LinkedHashSet()

    /**
     * Once true, the file's favourite flags are no longer copied, so a favourite the driver
     * removed stays removed on later fetches.
     */
    private var seeded = false

    private val json = Json(builderAction = JsonInstanceConfigurator)

    override suspend fun fetchEquipments(equipmentType: EquipmentType?): List<EquipmentDTO> {
        // Parsed as a raw array rather than decoded straight to DTOs so "favorite" can be replaced
        // first; a file that is not an array fails this cast.
        val listed = json.parseToJsonElement(LayoutGeometry.readResourceText(LocalFile.EQUIPMENTLIST.fileName)) as JsonArray
        val equipments = listed.map { element ->
            val equipment = element as JsonObject
            val reference = equipment["externalEquipmentReference"]?.jsonPrimitive?.content
            if (!seeded && equipment["favorite"]?.jsonPrimitive?.content == "true" && reference != null) items.add(reference)
            // Example: after "A" is removed from items, entry "A" is decoded with "favorite":
            // false, even if the file says true.
            JsonObject(equipment + ("favorite" to JsonPrimitive(reference in items)))
        }
        // Set only after every entry has been seen, so seeding covers the whole list.
        seeded = true
        @Suppress("UNCHECKED_CAST")
        val serializer = EquipmentDTO.Companion.serializer() as KSerializer<EquipmentDTO>
        // A null type keeps every equipment; otherwise only those whose type string matches.
        return json.decodeFromJsonElement(ListSerializer(serializer), JsonArray(equipments))
            .filter { equipmentType == null || it.equipmentType == equipmentType.stringValue }
    }

    override suspend fun removeFavoriteEquipments(equipmentIds: ArrayList<String>) {
        items.removeAll(equipmentIds.toSet())
    }

    override suspend fun saveFavoriteEquipments(equipmentIds: ArrayList<String>) {
        // The set ignores ids already present, so saving an id twice keeps one copy.
        items.addAll(equipmentIds)
    }
}
