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

    /** The form the driving evaluation's view model calls for its zero-valued figures: unit, value and isEmpty at their defaults. */
    constructor(parameterName: TripParameter, unit: MeasurementUnitType?, value: Double, defaults: Int) :
        this(parameterName, unit ?: MeasurementUnitType.NONE, value)
}
