/*
 * Builds the detail screen model for one charge point inside a coroutine and stores the resulting
 * Deferred in the repository's chargePointDetailsJob, so callers read the result from that job
 * after start returns. The data comes from loadDetails, which either calls the repository's
 * service method or, for a LocalChargePointRepository, decodes a bundled JSON list and picks the
 * entry whose id matches. The DTO is then reduced to a set of connector standard labels, the
 * highest truck charging grade, a joined address and connector groups keyed by power and first
 * price. The job yields null when no details were loaded or the details carry no id.
 */
package shared.library.chargepoints.datasource

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.ensureActive
import kotlinx.serialization.decodeFromString
import local.LocalChargePointRepository
import dealer.workshop.LocationModel
import app.dashboard.LayoutGeometry as AppUtils
import app.chargepoints.ChargePointConnectorDto
import app.chargepoints.ChargePointPriceDto
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.ListSerializer
import shared.library.chargepoints.domain.fromValue
import shared.library.KoinSetup
import app.chargepoints.ChargePointConnectorGroupUiModel
import app.chargepoints.ChargePointConnectorHeaderUiModel
import app.chargepoints.ChargePointDetailsUiModel
import shared.library.chargepoints.domain.ChargePointPortStatusEnum
import app.chargepoints.ChargePointPortUiModel
import app.chargepoints.ChargePointSupportUiModel
import shared.library.chargepoints.domain.TruckChargingGradeType
import app.chargepoints.ChargePointDetailsDto as DetailsDto

internal class ChargePointDetailsScope(
    private val repository: ChargePointRepository,
    private val chargePointId: String,
) {
    fun start(scope: CoroutineScope) {
        repository.chargePointDetailsJob = scope.async {
            ensureActive()
            // A null from loadDetails completes the job with null instead of building a model.
            val details = loadDetails() ?: return@async null

            val standards = mutableSetOf<String>()
            // The grade is tracked as a raw value and ends as the largest of Unknown's value and
            // every connector grade value, so with no graded connectors it maps back to Unknown.
            var grade = TruckChargingGradeType.Unknown.value

            (details.connectors as List<ChargePointConnectorDto>?)?.forEach { ct ->
                if (ct.maxPower != null && ct.standard != null) {
                    // Example: maxPower 150.0 with standard "CCS Combo 2" gives "150 kW CCS";
                    // toInt drops any fraction, only the first word of the standard is kept, and
                    // the set merges identical labels from several connectors.
                    standards.add("${ct.maxPower.toInt()} kW ${ct.standard.split(" ")[0]}")
                }

                ct.truckChargingGrade?.let {
                    val g = TruckChargingGradeType.fromValue(it)!!
                    grade = maxOf(grade, g.value)
                }
            }
            // Build address to display
            val address = buildString {
                // Each missing part is skipped with its separator, e.g. "Main St", "12345", "Town"
                // gives "Main St, 12345, Town", and without a city it gives "Main St, 12345".
                details.address?.let { append(it) }
                details.postalCode?.let { append(", $it") }
                details.city?.let { append(", $it") }
            }

            // Return UI model
            if (details.chargePointId != null) {
                val grouped = (details.connectors as List<ChargePointConnectorDto>?)?.let {
                    // Connectors with the same power but a different first price, or no price,
                    // land in separate groups; the key pair may hold nulls on either side.
                    it.groupBy { ct -> ct.maxPower to (ct.prices?.firstOrNull() as ChargePointPriceDto?)?.price }
                        .map { (key, items) ->
                            val power = key.first?.let { "${it.toString().replace(".0", "")}kW" }.orEmpty()
                            val price = key.second.orEmpty()
                            // Only ports whose status maps to AVAILABLE count, so 2 available out
                            // of 3 ports shows "2/3".
                            val available = items.count { ChargePointPortStatusEnum.fromValue(it.status) == ChargePointPortStatusEnum.AVAILABLE }
                            val total = items.size
                            ChargePointConnectorGroupUiModel(
                                ChargePointConnectorHeaderUiModel(
                                    power,
                                    price,
                                    "$available/$total"
                                ),
                                items.mapTo(ArrayList()) {
                                    // Each port keeps its own grade, falling back to Unknown when
                                    // it has none, while the screen-level grade uses the maximum
                                    // computed above.
                                    ChargePointPortUiModel(
                                        it.evseId.orEmpty(),
                                        ChargePointPortStatusEnum.fromValue(it.status),
                                        it.truckChargingGrade?.let { g -> TruckChargingGradeType.fromValue(g) }
                                            ?: TruckChargingGradeType.Unknown
                                    )
                                }
                            )
                        }
                }.orEmpty()

                // Coordinates are passed longitude first to LocationModel, and the maximum grade
                // value is mapped back to its enum.
                ChargePointDetailsUiModel(
                    details.chargePointId.orEmpty(),
                    details.name.orEmpty(),
                    address,
                    standards.toList(),
                    details.coordinates?.let { LocationModel(it.longitude, it.latitude) },
                    grouped,
                    ChargePointSupportUiModel(details.supportPhone),
                    TruckChargingGradeType.fromValue(grade)
                )
            } else {
                null
            }
        }
    }

    /**
     * For the local repository the whole file named by detailsFile is decoded on each call, and
     * first throws NoSuchElementException when no entry has this chargePointId, failing the job.
     */
    private suspend fun loadDetails(): DetailsDto? {
        // The local repository reads the charge points from its JSON file
        if (repository !is LocalChargePointRepository) {
            return repository.getChargePointDetailsFromService(chargePointId)
        }
        val json = KoinSetup.json()
        val raw = AppUtils.readResourceText(repository.detailsFile.fileName)
        val list = json.decodeFromString(ListSerializer(DetailsDto.Companion.serializer() as KSerializer<DetailsDto>), raw)
        return list.first { it.chargePointId == chargePointId }
    }
}
