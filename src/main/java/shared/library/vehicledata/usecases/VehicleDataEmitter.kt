/*
 * Turns each vehicle status received from a flow into a UI state and sends it into the producer's
 * channel. The collector callback `emit` forwards to `emitVehicleData`. That method drops the
 * status if the scope is no longer active, and sends EmptyState for a null status. Otherwise it
 * fills one VehicleDisplayConfig in a fixed order: timestamp, odometer range, combustion data,
 * then electric data. The unit chosen from the user profile, or metric by default, decides every
 * distance conversion.
 */
package shared.library.vehicledata.usecases

import kotlinx.coroutines.flow.FlowCollector
import app.cache.EquipmentUiModel
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.isActive
import kotlinx.coroutines.CoroutineScope
import app.dashboard.AppStore
import app.dashboard.LastUpdated
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone
import app.logging2.AppLogger
import app.result.EmptyState
import app.result.SuccessState
import app.result.UiState as ViewState
import shared.library.DateFormats
import shared.library.profile.domain.MeasurementSystemType
import shared.library.vehicledata.domain.BatteryChargingFailureReasonType
import shared.library.vehicledata.domain.ChargingStateExtendedType
import shared.library.vehicledata.domain.FlapStateType
import shared.library.vehicledata.domain.PlugColorType
import shared.library.vehicledata.domain.PlugPositionType
import shared.library.vehicledata.domain.PlugStateType
import shared.library.vehicledata.domain.PropulsionType
import app.vehicle.CombustionPropulsionUiModel
import app.vehicle.ElectricPropulsionUiModel
import app.vehicle.HoursMinutes
import app.vehicle.VehicleDisplayConfig
import app.vehicle.VehicleStatusDto

class VehicleDataEmitter(
    private val context: CoroutineScope,
    private val currentVehicle: EquipmentUiModel,
    private val source: GetVehicleDataUseCase,
    private val sink: ProducerScope<ViewState<VehicleDisplayConfig>>
) : FlowCollector<VehicleStatusDto?> {

    suspend fun emitVehicleData(vehicleStatus: VehicleStatusDto?) {
        // Once the scope has been cancelled nothing is sent at all, not even EmptyState, so a
        // closed producer is never written to.
        if (!context.isActive) {
            return
        }
        // A null status emits EmptyState rather than a config full of defaults.
        if (vehicleStatus == null) {
            AppLogger.logInfo("${source::class.simpleName} - emit empty vehicle data")
            sink.channel.send(EmptyState)
            return
        }

        // The profile's units may be absent, so this stays nullable and only overrides the metric
        // default when present.
        val profileMeasurementSystem = AppStore.userProfile?.settings?.units as MeasurementSystemType?
        val vehicleDisplayConfig = VehicleDisplayConfig().apply {
            measurementSystem = MeasurementSystemType.METRIC
            propulsionType = PropulsionType.NONE
        }

        // The ISO timestamp is read as UTC; an unparseable string is caught and turns into 0L, so
        // `fromEpochMillis` is called with epoch zero rather than the exception escaping.
        vehicleStatus.timestamp?.let { timeStamp ->
            val format = SimpleDateFormat(DateFormats.ISO.formatString, Locale.getDefault())
            format.timeZone = TimeZone.getTimeZone("UTC")
            val lastUpdateTimeStamp = try {
                format.parse(timeStamp)
            } catch (e: ParseException) {
                null
            }?.time ?: 0L
            LastUpdated.fromEpochMillis(lastUpdateTimeStamp)
        }
        // Computed once and reused for the odometer range and the electric distance, so both use
        // the same unit even when the config's own `measurementSystem` keeps its metric default.
        val measurementSystem = profileMeasurementSystem ?: vehicleDisplayConfig.measurementSystem
        // The config's `measurementSystem` is only switched to the profile unit when an odometer
        // value exists, so without an odometer it keeps reporting METRIC.
        vehicleStatus.odometerIclInMeters?.toInt()?.let {
            if (profileMeasurementSystem != null) {
                vehicleDisplayConfig.measurementSystem = profileMeasurementSystem
            }
            vehicleDisplayConfig.rangeValue = (it / VehicleDisplayConfig.convertMultiplierFor(measurementSystem)).toInt()
        }
        // Must run before the electric block, which reads the COMBUSTION type set here to decide
        // on HYBRID.
        vehicleStatus.combustionPropulsionStatus?.let {
            vehicleDisplayConfig.propulsionType = PropulsionType.COMBUSTION
            val result = CombustionPropulsionUiModel().apply {
                fuelLevel = it.fuelLevel?.toInt() ?: 0
                ureaLevel = it.ureaLevel?.toInt() ?: 0
            }
            vehicleDisplayConfig.combustionPropulsion = result
        }
        vehicleStatus.electricPropulsionStatus?.let {
            // Combustion plus electric gives HYBRID, electric alone gives ELECTRIC.
            vehicleDisplayConfig.propulsionType = if (vehicleDisplayConfig.propulsionType == PropulsionType.COMBUSTION) PropulsionType.HYBRID else PropulsionType.ELECTRIC
            val electricPropulsion = ElectricPropulsionUiModel()
            // Every field is reset to a neutral value first, so a field missing from the status
            // shows as zero, null or UNDEFINED instead of keeping a stale value.
            electricPropulsion.apply {
                isCharging = false
                energyLevel = 0
                distanceToEnergyEmpty = 0
                distanceUnit = MeasurementSystemType.METRIC
                timeToEnergyEmpty = null
                plugPosition = PlugPositionType.UNDEFINED
                plugColor = PlugColorType.UNDEFINED
                chargePower = null
                timeLeftCharging = null
                flap1State = FlapStateType.UNDEFINED
                flap2State = FlapStateType.UNDEFINED
                failureReason = BatteryChargingFailureReasonType.UNDEFINED
                chargingStateExtended = ChargingStateExtendedType.UNDEFINED
                addedRange = null
                addedStateOfCharge = null
            }
            // Only the three PLUGGED states count as plugged; a missing plug state also counts as
            // not plugged.
            val plug1IsPlugged = it.plug1State?.let { plugState ->
                when (PlugStateType.fromString(plugState)) {
                    PlugStateType.PLUGGED_AND_UNLOCKED,
                    PlugStateType.PLUGGED_AND_LOCKED,
                    PlugStateType.PLUGGED_AND_INHIBIT -> true

                    PlugStateType.NOT_PLUGGED_AVAILABLE,
                    PlugStateType.NOT_PLUGGED_NOT_AVAILABLE,
                    PlugStateType.BROKEN,
                    PlugStateType.UNDEFINED -> false
                }
            } ?: false
            val plug2IsPlugged = it.plug2State?.let { plugState ->
                when (PlugStateType.fromString(plugState)) {
                    PlugStateType.PLUGGED_AND_UNLOCKED,
                    PlugStateType.PLUGGED_AND_LOCKED,
                    PlugStateType.PLUGGED_AND_INHIBIT -> true

                    PlugStateType.NOT_PLUGGED_AVAILABLE,
                    PlugStateType.NOT_PLUGGED_NOT_AVAILABLE,
                    PlugStateType.BROKEN,
                    PlugStateType.UNDEFINED -> false
                }
            } ?: false
            // Plug 1 wins when both are plugged, so both plugged and only plug 1 plugged give
            // LEFT, only plug 2 gives RIGHT, and neither leaves UNDEFINED.
            var plugPosition = PlugPositionType.UNDEFINED
            if (plug1IsPlugged && plug2IsPlugged) {
                plugPosition = PlugPositionType.LEFT
            } else if (plug1IsPlugged && !plug2IsPlugged) {
                plugPosition = PlugPositionType.LEFT
            } else if (!plug1IsPlugged && plug2IsPlugged) {
                plugPosition = PlugPositionType.RIGHT
            }
            electricPropulsion.plugPosition = plugPosition
            var plugColor = PlugColorType.UNDEFINED
            // `distanceUnit` is only set to the chosen unit here; if the status has no distance it
            // stays METRIC, which also changes how `addedRange` is converted further down.
            it.distanceToEnergyEmptyInMeters?.let { distanceInemters ->
                electricPropulsion.distanceUnit = measurementSystem
                electricPropulsion.distanceToEnergyEmpty = (distanceInemters.toInt() / VehicleDisplayConfig.convertMultiplierFor(measurementSystem)).toInt()
            }
            it.timeToEnergyEmptyInSeconds?.let { timeToBatteryDepleted ->
                electricPropulsion.timeToEnergyEmpty = HoursMinutes(timeToBatteryDepleted.toInt())
            }
            electricPropulsion.isCharging = it.isCharging ?: false
            electricPropulsion.energyLevel = it.energyLevel ?: 0
            // The colour is written only when a charging state string is present; NONE and
            // UNDEFINED leave it UNDEFINED.
            it.chargingStateExtended?.let { chargingStateExtended ->
                when (ChargingStateExtendedType.fromString(chargingStateExtended)) {
                    ChargingStateExtendedType.CHARGING -> {
                        plugColor = PlugColorType.GREEN
                    }

                    ChargingStateExtendedType.CHARGING_COMPLETED,
                    ChargingStateExtendedType.NOT_CHARGING -> {
                        plugColor = PlugColorType.WHITE
                    }

                    ChargingStateExtendedType.CHARGING_FAILED,
                    ChargingStateExtendedType.CHARGING_STOPPED -> {
                        plugColor = PlugColorType.YELLOW
                    }

                    ChargingStateExtendedType.NONE, ChargingStateExtendedType.UNDEFINED -> {}
                }
                electricPropulsion.plugColor = plugColor
            }
            // This conversion depends on `distanceUnit`, not on the profile unit directly. For a
            // non-metric unit, 100 is divided by 1.609344 and truncated to 62; with METRIC the
            // value stays 100.
            it.addedRange?.let { addedRange ->
                val addedRangeMile = if (electricPropulsion.distanceUnit != MeasurementSystemType.METRIC) {
                    val mileRangeDouble = addedRange.toInt() / 1.609344
                    mileRangeDouble.toInt()
                } else {
                    addedRange.toInt()
                }
                electricPropulsion.addedRange = addedRangeMile
            }
            // These two are copied as they are, so a null in the status stays null.
            electricPropulsion.addedStateOfCharge = it.addedStateOfCharge
            electricPropulsion.chargePower = it.chargePower
            // The raw `chargeTime` value is turned into an Int and wrapped in HoursMinutes.
            it.chargeTime?.let { timeToBatteryFull ->
                electricPropulsion.timeLeftCharging = HoursMinutes(timeToBatteryFull.toInt())
            }
            electricPropulsion.flap1State = FlapStateType.fromString(it.flap1State)
            electricPropulsion.flap2State = FlapStateType.fromString(it.flap2State)
            // The failure reason is matched exactly against each entry's `asString`; no match, or
            // a null reason, gives UNDEFINED.
            val batteryChargingFailureReasonType =
                BatteryChargingFailureReasonType.entries.firstOrNull { reason -> reason.asString == it.failureReason } ?: BatteryChargingFailureReasonType.UNDEFINED
            electricPropulsion.failureReason = batteryChargingFailureReasonType
            // This is set whether or not the raw value is null, unlike `plugColor` above, which is
            // only touched when the string is present.
            electricPropulsion.chargingStateExtended = ChargingStateExtendedType.fromString(it.chargingStateExtended)
            vehicleDisplayConfig.electricPropulsion = electricPropulsion
        }
        // Every success state carries the vehicle this emitter was created for, whatever the
        // status contained.
        vehicleDisplayConfig.unitConfig = currentVehicle
        AppLogger.logInfo("${source::class.simpleName} - emit vehicle data")
        // `send` suspends until the channel accepts the value, so a slow consumer also slows the
        // upstream collection.
        sink.channel.send(SuccessState(vehicleDisplayConfig))
    }

    /**
     * This is the FlowCollector callback. It delegates unchanged, so the session check and null handling
     * apply here too.
     */
    override suspend fun emit(vehicleStatus: VehicleStatusDto?) {
        emitVehicleData(vehicleStatus)
    }
}
