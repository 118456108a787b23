/*
 * Produces the list of charge points for a search around a location and stores the resulting
 * Deferred in the repository's chargePointListJob. A non-local repository gets radius, location,
 * grade set and speed in its service call, while a LocalChargePointRepository decodes its bundled
 * JSON and applies three filters itself: haversine distance within radiusKm, grade contained in
 * the requested set, and maxPower inside the speed range. Each remaining DTO is mapped to a
 * ChargePointUiModel, and a null list becomes an empty one.
 */
package shared.library.chargepoints.datasource

import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.pow
import kotlin.math.sin
import kotlin.math.sqrt
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.ensureActive
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.ListSerializer
import local.LocalChargePointRepository
import dealer.workshop.LocationModel
import app.dashboard.LayoutGeometry as AppUtils
import shared.library.KoinSetup
import app.chargepoints.ConnectorsStandardsUiModel as ChargePointConnectorUiModel
import app.chargepoints.ChargePointConnectorStandardsDto
import app.chargepoints.ChargePointCoordinatesDto
import app.chargepoints.ChargePointDto
import app.chargepoints.ChargePointUiModel
import app.chargepoints.OperatorUiModel
import shared.library.chargepoints.domain.TruckChargingGradeType
import shared.library.chargepoints.domain.fromValue
import app.chargepoints.TruckChargingSpeed

internal class ChargePointListScope(
    private val repository: ChargePointRepository,
    private val radiusKm: Double,
    private val location: LocationModel,
    private val truckChargingGradeType: Set<TruckChargingGradeType>,
    private val truckChargingSpeed: TruckChargingSpeed
) {
    fun start(scope: CoroutineScope) {
        repository.chargePointListJob = scope.async {
            ensureActive()
            val list = loadList()

            // Return UI model
            list?.map {
                // The grade stays null when absent instead of defaulting to Unknown, and each
                // connector is cast to ChargePointConnectorStandardsDto before its count and
                // standard are copied.
                ChargePointUiModel(
                    it.chargePointId,
                    it.countryCode,
                    it.name,
                    OperatorUiModel(
                        it.operator?.id,
                        it.operator?.name
                    ),
                    it.coordinates.let { coords ->
                        LocationModel(
                            coords.longitude,
                            coords.latitude
                        )
                    },
                    it.maxPower,
                    it.connectors?.mapTo(ArrayList()) { conn -> (conn as ChargePointConnectorStandardsDto).let { conn ->
                        ChargePointConnectorUiModel(
                            conn.count,
                            conn.standard
                        ) }
                    },
                    it.truckChargingGrade?.let { grade -> TruckChargingGradeType.fromValue(grade) },
                )
            } ?: emptyList()
        }
    }

    private suspend fun loadList(): List<ChargePointDto>? {
        // The local repository reads the charge points from its JSON file
        if (repository !is LocalChargePointRepository) {
            return repository.getChargePointListFromService(radiusKm, location, truckChargingGradeType, truckChargingSpeed)
        }
        val json = KoinSetup.json()
        val raw = AppUtils.readResourceText(repository.listFile.fileName)
        return json.decodeFromString(ListSerializer(ChargePointDto.Companion.serializer() as KSerializer<ChargePointDto>), raw)
            ?.filter { dto ->

                val coords = dto.coordinates

                // 1) Distance
                val distanceKm = distanceKm(location, coords)
                // The radius boundary is inclusive: a point exactly radiusKm away is kept.
                val withinRadius = distanceKm <= radiusKm

                // 2) Truck charging grade
                val truckGrade = dto.truckChargingGrade?.let { grade -> TruckChargingGradeType.fromValue(grade) }
                // A charge point with no grade, or a grade fromValue cannot map, gives null, which
                // the set never contains, so it is dropped; an empty requested set drops every
                // entry.
                val matchesGrade = truckChargingGradeType.contains(truckGrade)

                // 3) Max power
                val maxPower = dto.maxPower
                // Both speed bounds are inclusive and a null maxPower excludes the entry; with
                // bounds 150 and 350, a 150 kW point passes and a 400 kW point does not.
                val matchesSpeed = maxPower != null &&
                        maxPower >= truckChargingSpeed.minPower &&
                        maxPower <= truckChargingSpeed.maxPower

                withinRadius && matchesGrade && matchesSpeed
            }
    }

    /**
     * Haversine great-circle distance on a sphere with mean radius 6371 km; two points one degree
     * of latitude apart on the same meridian give about 111.2 km.
     */
    private fun distanceKm(location: LocationModel, coords: ChargePointCoordinatesDto): Double {
        val earthRadius = 6371.0 // km
        // Degrees are converted to radians because sin and cos expect radians.
        val lat1 = Math.PI * location.latitude / 180.0
        val lon1 = Math.PI * location.longitude / 180.0
        val lat2 = Math.PI * coords.latitude / 180.0
        val lon2 = Math.PI * coords.longitude / 180.0

        val dLat = lat2 - lat1
        val dLon = lon2 - lon1

        val a = sin(dLat / 2).pow(2) +
                cos(lat1) * cos(lat2) * sin(dLon / 2).pow(2)

        // a is the haversine of the central angle; atan2 of sqrt(a) and sqrt(1 - a) recovers that
        // angle in radians, which the radius scales to kilometres.
        val c = 2 * atan2(sqrt(a), sqrt(1 - a))
        return earthRadius * c
    }
}
