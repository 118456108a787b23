package datasource

import app.dashboard.LayoutGeometry.readResourceText
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import shared.library.LocalFile
import shared.library.assistance.datasource.AssistanceRepository
import shared.library.assistance2.AssistanceDTO
import kotlinx.serialization.KSerializer
import shared.library.jsonParser

/**
 * The assistance data source of a mode: kind 0 (demo) reads the bundled numbers, which stand for
 * every country; any other kind asks the server for the country's numbers.
 */
class KindedDataSource(private val kind: Int) : AssistanceRepository() {
    override suspend fun getAssistance(countryCode: String): AssistanceDTO? {
        if (kind != 0) return super.getAssistance(countryCode)
        val entries = jsonParser().parseToJsonElement(readResourceText(LocalFile.ASSISTANCE.fileName)).jsonObject["data"]?.jsonArray
        return entries?.firstOrNull()?.let { jsonParser().decodeFromJsonElement(AssistanceDTO.Companion.serializer() as KSerializer<AssistanceDTO>, it) }
    }
}
