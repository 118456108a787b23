package tripinformation

import shared.library.elnevio.domain.MeasurementUnitType
import shared.library.elnevio.domain.TripParameter

/** One trip figure of the driving performance card: which parameter, its value and unit. */
data class TripStat(
    val parameterName: TripParameter,
    @JvmField val unit: MeasurementUnitType,
    @JvmField val value: Double,
    @JvmField val isEmpty: Boolean = false,
) {
    @JvmField
    val parameter: TripParameter = parameterName
}
