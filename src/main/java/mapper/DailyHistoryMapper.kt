/*
 * Turns a day's raw driving figures into display rows. Each item's parameter name is matched to a
 * TripParameter, and a when picks the unit from the driver's settings and scales the value with
 * that unit's multiplier. The rows are added in the order the items arrive.
 */
package mapper

import app.elnevio.model.DailyProfile
import app.elnevio.model.DrivingDataItemUiModel
import shared.library.elnevio.domain.MeasurementUnitType
import shared.library.elnevio.domain.TripParameter
import shared.library.profile.domain.FuelConsumptionMeasurementType
import shared.library.profile.domain.MeasurementSystemType
import app.profile.dto.ProfileSettings

/**
 * A day's trip figures in the driver's units. The service sends metres, metres per second,
 * kilograms, seconds, litres or kilograms of fuel per metre and kWh per kilometre; imperial settings give miles,
 * and a distance-per-fuel setting gives km/l or miles per gallon. Unknown figures are left out.
 */
fun DailyProfile.toDailyHistory(settings: ProfileSettings?): ArrayList<DrivingDataItemUiModel> {
    // A null settings object makes both flags false, so the rows fall back to metric units and to
    // fuel per distance.
    val imperial = settings?.units == MeasurementSystemType.IMPERIAL
    val distancePerFuel = settings?.fuelConsumptionType == FuelConsumptionMeasurementType.DISTANCE_PER_FUEL
    val items = ArrayList<DrivingDataItemUiModel>()
    // A null item list gives an empty result. Items whose name matches no TripParameter are
    // skipped by returning from this lambda only.
    drivingDataItems?.forEach { item ->
        val parameter = TripParameter.values().firstOrNull { it.parameterName == item.parameterName } ?: return@forEach
        val value = item.value
        // The when must cover every TripParameter, because its result is destructured into the
        // unit and the shown value.
        val (unit, shown) = when (parameter) {
            // Distances are divided by the unit's multiplier, while speeds below are multiplied by
            // theirs.
            TripParameter.DRIVEN_DISTANCE, TripParameter.AVERAGE_DISTANCE, TripParameter.AVERAGE_DISTANCE_PER_DAY ->
                if (imperial) MeasurementUnitType.MILE to value / MeasurementUnitType.MILE.getConvertMultiplier()
                else MeasurementUnitType.KILOMETER to value / MeasurementUnitType.KILOMETER.getConvertMultiplier()
            TripParameter.AVERAGE_SPEED ->
                if (imperial) MeasurementUnitType.MILES_PER_HOUR to value * MeasurementUnitType.MILES_PER_HOUR.getConvertMultiplier()
                else MeasurementUnitType.KM_PER_HOUR to value * MeasurementUnitType.KM_PER_HOUR.getConvertMultiplier()
            TripParameter.AVERAGE_WEIGHT -> MeasurementUnitType.TONNE to value / MeasurementUnitType.TONNE.getConvertMultiplier()
            TripParameter.AVERAGE_FUEL_CONSUMPTION_DIESEL, TripParameter.AVERAGE_FUEL_CONSUMPTION_ETHANOL -> when {
                // A zero consumption is shown as 0 in the per-distance unit, before the inverted
                // branches could divide by zero. When both flags are set, imperial takes
                // precedence over distancePerFuel.
                value == 0.0 -> MeasurementUnitType.LITRE_PER_HUNDRED_KM to 0.0
                imperial -> MeasurementUnitType.MILES_PER_GALLON to
                    MeasurementUnitType.GALLON.getConvertMultiplier() / (value * MeasurementUnitType.MILE.getConvertMultiplier())
                // Inverting fuel per metre gives distance per fuel, so a larger consumption shows
                // a smaller number.
                distancePerFuel -> MeasurementUnitType.KM_PER_LITRE to 1.0 / (value * MeasurementUnitType.KILOMETER.getConvertMultiplier())
                else -> MeasurementUnitType.LITRE_PER_HUNDRED_KM to value * 100 * MeasurementUnitType.KILOMETER.getConvertMultiplier()
            }
            TripParameter.AVERAGE_FUEL_CONSUMPTION_GAS -> when {
                value == 0.0 -> MeasurementUnitType.KG_PER_HUNDRED_KM to 0.0
                // The imperial gas figure inverts with the mile multiplier only; it uses no gallon
                // factor, unlike the liquid fuels.
                imperial -> MeasurementUnitType.MILES_PER_KG to 1.0 / (value * MeasurementUnitType.MILE.getConvertMultiplier())
                distancePerFuel -> MeasurementUnitType.KM_PER_KG to 1.0 / (value * MeasurementUnitType.KILOMETER.getConvertMultiplier())
                else -> MeasurementUnitType.KG_PER_HUNDRED_KM to value * 100 * MeasurementUnitType.KILOMETER.getConvertMultiplier()
            }
            // kWh per kilometre times 100 gives kWh per 100 km, so 0.25 becomes 25. The imperial
            // branch rescales this by the ratio of the mile and kilometre multipliers.
            TripParameter.AVERAGE_ENERGY_CONSUMPTION ->
                if (imperial) MeasurementUnitType.KWH_PER_HUNDRED_MILES to value * 100 * MeasurementUnitType.MILE.getConvertMultiplier() / MeasurementUnitType.KILOMETER.getConvertMultiplier()
                else MeasurementUnitType.KWH_PER_HUNDRED_KM to value * 100
            // Seconds become minutes, so 5400 becomes 90.0.
            TripParameter.ENGINE_RUNNING_TIME -> MeasurementUnitType.MINUTE to value / 60
            // NONE produces no row.
            TripParameter.NONE -> return@forEach
        }
        items.add(DrivingDataItemUiModel(parameter, unit, shown))
    }
    return items
}
