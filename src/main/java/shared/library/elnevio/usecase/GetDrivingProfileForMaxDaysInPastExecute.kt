/*
 * Builds a cold flow that emits a loading state, asks the repository for a driving profile between
 * a start time from c_2.a (current time, DateUnit.DAY, -30) and the current time, and then emits
 * either the mapped ElneVio or an empty state. The mapping keeps each grade's structure but
 * rewrites its values: grade infos are divided by ten, and parameters and trip figures are
 * converted into units chosen from the current profile's measurement system and fuel setting.
 * Profile settings are read from AppSession once per collection and shared by every conversion, so
 * a missing profile turns every value that depends on the measurement system into zero.
 */
package shared.library.elnevio.usecase

import ak.DateRangeProvider
import bk.ElneVio
import bk.DriverGrade
import bk.DriverGradeInfo
import bk.ParameterValue
import bk.TripValue
import bk.TripValues
import bk.parseElneVioParameter
import com.bumptech.glide.c_2
import kb.AppSession
import kotlin.math.abs
import kotlin.math.ceil
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import li.DependencyRegistry
import ok.AppLog
import shared.library.DateUnit
import shared.library.elnevio.domain.ElneVioParameter
import shared.library.elnevio.domain.MeasurementUnitType
import shared.library.elnevio.domain.TripParameter
import shared.library.profile.domain.FuelConsumptionMeasurementType
import shared.library.profile.domain.MeasurementSystemType
import ui.ViewState
import vi.roundTo

/**
 * Nothing here runs until the returned flow is collected, and each collection repeats the whole
 * fetch and mapping. Emissions arrive in this order: loading, then exactly one of data or empty.
 * Exceptions from the registry lookup or the repository are not caught here and reach the
 * collector.
 */
public suspend fun GetDrivingProfileForMaxDaysInPast.execute(): Flow<ViewState<ElneVio>> =
    flow {
        AppLog.d("${this@execute::class.simpleName} - loading")

        // Loading is emitted before any dependency is resolved, so a collector sees it even if the
        // fetch later throws.
        emit(ViewState(loading = true))

        // The lookup runs on the first read of value and is then cached, and the synchronized mode
        // makes concurrent first reads share one resolution. The cast throws ClassCastException if
        // the registry is not a DependencyRegistry or the bound object is not a DateRangeProvider.
        val dateRangeProvider = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            (this@execute.getContainer().registry as DependencyRegistry).rootScope
                .get(null, DateRangeProvider::class, null) as DateRangeProvider
        }
        val drivingProfileRepository = repository

        val daySubject = DateUnit.DAY
        // Count of days passed, negated, to c_2.a for the start bound; changing it moves only the
        // start of the fetched window.
        val missingDaysInPast = 30

        // The date provider is resolved before each bound of the range is taken
        dateRangeProvider.value
        // This bound uses its own System.currentTimeMillis() read, so the start and end bounds
        // come from two separate clock reads.
        val startDate = c_2.a(System.currentTimeMillis(), daySubject, -missingDaysInPast)

        // This second read returns the instance cached by the first, so no second registry lookup
        // happens.
        dateRangeProvider.value
        // The end bound is the current time in epoch milliseconds, read after the start bound.
        val endDate = System.currentTimeMillis()

        // A null result is the only path to the empty state below; a non-null result is always
        // mapped in full.
        val result = drivingProfileRepository.fetchDrivingProfile(
            startDate = startDate,
            endDate = endDate,
        )

        // data is null exactly when result is null, because the let block always builds an
        // ElneVio.
        val data: ElneVio? = result
            ?.let {

                // Read once per collection. A missing current profile or missing settings leaves
                // unitSystem null, which sends every unit-dependent branch below to a zero value.
                val settings = AppSession.currentProfile?.settings
                // unitSystem can be non-null only when settings is non-null, so the settings!!
                // reads in the METRIC fuel branches cannot fail.
                val unitSystem = settings?.system

                // id, driverName and period pass through unchanged; only grades are rebuilt.
                ElneVio(
                    id = it.id,
                    driverName = it.driverName,
                    period = it.period,
                    grades = it.grades.map { grade ->
                        DriverGrade(
                            parameterName = grade.name,
                            dtos = grade.dtos.map {
                                // Grade info values are divided by ten as floats, so a stored 85
                                // becomes 8.5 and 7 becomes 0.7.
                                DriverGradeInfo(
                                    identifier = it.parameterName.parseElneVioParameter(),
                                    name = it.name,
                                    value = it.value.toFloat() / 10
                                )
                            },
                            parameters = grade.parameters.map {
                                // Parsed once here to choose the conversion; the same name is
                                // parsed again for the identifier stored in the ParameterValue.
                                val parameter = it.name.parseElneVioParameter()

                                // Only the exact strings s, % and m are recognised; any other unit
                                // string, including one in a different case, maps to NONE. This
                                // parsed unit is used only by the two duration parameters.
                                val unit = when (it.unit) {
                                    "s" -> MeasurementUnitType.SECOND
                                    "%" -> MeasurementUnitType.PERCENTAGE
                                    "m" -> MeasurementUnitType.METER
                                    else -> MeasurementUnitType.NONE
                                }

                                // These are declared without initialisers, so the compiler checks
                                // that every branch of the when below assigns both exactly once.
                                val unitType: MeasurementUnitType
                                val value: Int
                                when (parameter) {
                                    // These two keep the raw value together with the unit parsed
                                    // from the response string.
                                    ElneVioParameter.DURATION_OVEN_RPM,
                                    ElneVioParameter.DURATION_SPEEDING_PERCENTAGE,
                                    -> {
                                        unitType = unit
                                        value = it.value
                                    }

                                    // Distance parameters are converted from the raw value and
                                    // always rounded up, so any non-zero remainder adds a whole
                                    // unit.
                                    ElneVioParameter.DISTANCE_DRIVEN_PTO,
                                    ElneVioParameter.DISTANCE_DRIVEN_RTHS,
                                    -> when (unitSystem) {
                                        // With no measurement system, the value becomes 0 with no
                                        // unit instead of staying raw.
                                        null -> {
                                            unitType = MeasurementUnitType.NONE
                                            value = 0
                                        }
                                        MeasurementSystemType.METRIC -> {
                                            unitType = MeasurementUnitType.KILOMETER
                                            // Example: 2500 becomes ceil(2.5) = 3 kilometres, and
                                            // 1 becomes 1.
                                            value = ceil(it.value / 1000.0).toInt()
                                        }
                                        MeasurementSystemType.IMPERIAL -> {
                                            unitType = MeasurementUnitType.MILE
                                            // Example: 2500 / 1609.34 is about 1.55, which rounds
                                            // up to 2 miles.
                                            value = ceil(it.value / 1609.34).toInt()
                                        }
                                    }

                                    // Time parameters are always reported in minutes, whatever the
                                    // measurement system.
                                    ElneVioParameter.DRIVING_TIME,
                                    ElneVioParameter.STANDING_TIME,
                                    -> {
                                        // A zero skips the conversion and yields 0; a negative
                                        // value is made positive before converting.
                                        value = it.value
                                            .takeIf { it != 0 }
                                            ?.let {
                                                // Rounded up to whole minutes: 125 gives ceil(2.08)
                                                // = 3, and -59 gives 1.
                                                ceil(abs(it) / 60.0).toInt()
                                            }
                                            ?: 0

                                        unitType = MeasurementUnitType.MINUTE
                                    }

                                    else -> {
                                        // Any parameter not listed above is still kept, but with
                                        // value 0 and no unit.
                                        unitType = MeasurementUnitType.NONE
                                        value = 0
                                    }
                                }

                                // The resulting list is then sorted by identifier, so the output
                                // follows identifier order and not response order.
                                ParameterValue(
                                    identifier = it.name.parseElneVioParameter(),
                                    value = value,
                                    unit = unitType,
                                )
                            }
                                .sortedBy { it.identifier },

                            trips = TripValues().apply {
                                // Each trip entry becomes a key and value pair, or null.
                                // Unrecognised names produce null and are dropped by
                                // filterNotNull, and duplicates are kept for the last-wins
                                // selection below.
                                val distinctTrips: List<Pair<TripParameter, TripValue>> = grade.trips
                                    .map {
                                        // Names are matched by exact string equality against each
                                        // TripParameter's parameterName; if several flags match,
                                        // the first branch of the when below wins.
                                        val isAverageSpeedTrip = it.name == TripParameter.AVERAGE_SPEED.parameterName
                                        val isDrivenDistance = it.name == TripParameter.DRIVEN_DISTANCE.parameterName
                                        val isAverageWeightTrip = it.name == TripParameter.AVERAGE_WEIGHT.parameterName
                                        val isFuelConsumptionDiesel = it.name == TripParameter.AVERAGE_FUEL_CONSUMPTION_DIESEL.parameterName
                                        val isFuelConsumptionGas = it.name == TripParameter.AVERAGE_FUEL_CONSUMPTION_GAS.parameterName
                                        val isFuelConsumptionEthanol = it.name == TripParameter.AVERAGE_FUEL_CONSUMPTION_ETHANOL.parameterName

                                        when {
                                            isAverageSpeedTrip -> {
                                                val (unit, value) = when (unitSystem) {
                                                    MeasurementSystemType.METRIC -> {
                                                        val unit = MeasurementUnitType.KM_PER_HOUR

                                                        // The raw speed is multiplied by the unit's
                                                        // convertMultiplier and rounded with Math.rint,
                                                        // which rounds halves to the even neighbour: 2.5
                                                        // gives 2.0 and 3.5 gives 4.0.
                                                        unit to Math.rint(it.value * unit.convertMultiplier)
                                                    }

                                                    MeasurementSystemType.IMPERIAL -> {
                                                        val unit = MeasurementUnitType.MILES_PER_HOUR

                                                        unit to Math.rint(it.value * unit.convertMultiplier)
                                                    }

                                                    // Without a measurement system, the speed is
                                                    // reported as 0 in kilometres per hour.
                                                    null -> MeasurementUnitType.KM_PER_HOUR to 0.0
                                                }

                                                TripParameter.AVERAGE_SPEED to TripValue(
                                                    identifier = TripParameter.AVERAGE_SPEED,
                                                    unit = unit,
                                                    value = value,
                                                )
                                            }

                                            // Driven distance is stored under the AVERAGE_DISTANCE
                                            // key, so the averageDistance selection below picks it
                                            // up.
                                            isDrivenDistance -> {
                                                val (unit, value) = when (unitSystem) {
                                                    MeasurementSystemType.METRIC -> {
                                                        val unit = MeasurementUnitType.KILOMETER

                                                        // Unlike speed, distance is divided by the
                                                        // multiplier before Math.rint rounding.
                                                        unit to Math.rint(it.value.toDouble() / unit.convertMultiplier)
                                                    }

                                                    MeasurementSystemType.IMPERIAL -> {
                                                        val unit = MeasurementUnitType.MILE

                                                        unit to Math.rint(it.value.toDouble() / unit.convertMultiplier)
                                                    }

                                                    null -> MeasurementUnitType.KILOMETER to 0.0
                                                }

                                                TripParameter.AVERAGE_DISTANCE to TripValue(
                                                    identifier = TripParameter.AVERAGE_DISTANCE,
                                                    unit = unit,
                                                    value = value,
                                                )
                                            }

                                            isAverageWeightTrip -> {
                                                // Weight is always in tonnes, whatever the
                                                // measurement system. The raw value is divided by
                                                // 1000 and then rounded with roundTo(2), so 12345.0
                                                // gives 12.345 before rounding.
                                                val unit = MeasurementUnitType.TONNE

                                                TripParameter.AVERAGE_WEIGHT to TripValue(
                                                    identifier = TripParameter.AVERAGE_WEIGHT,
                                                    unit = unit,
                                                    value = (it.value / 1000).roundTo(2),
                                                )
                                            }

                                            // Diesel and ethanol share one conversion and both
                                            // land under the FUEL_CONSUMPTION key, so they compete
                                            // with each other and with gas in the final maximum.
                                            isFuelConsumptionDiesel || isFuelConsumptionEthanol -> {
                                                val unit: MeasurementUnitType
                                                val value: Double

                                                // A zero source value skips every conversion, which
                                                // also keeps the reciprocal formulas below from
                                                // producing Infinity.
                                                if (it.value == 0.0) {
                                                    unit = MeasurementUnitType.LITRE_PER_HUNDRED_KM
                                                    value = 0.0
                                                } else
                                                    when (unitSystem) {
                                                        MeasurementSystemType.METRIC -> {
                                                            val fuelConsumptionMeasurementType =
                                                                settings!!.fuelConsumption

                                                            // Fuel per distance scales the raw value by 100 and
                                                            // by the kilometre multiplier. Distance per fuel
                                                            // takes the reciprocal of the raw value times that
                                                            // multiplier. Any other setting yields 0.
                                                            when (fuelConsumptionMeasurementType) {
                                                                FuelConsumptionMeasurementType.FUEL_PER_DISTANCE -> {
                                                                    unit = MeasurementUnitType.LITRE_PER_HUNDRED_KM

                                                                    value =
                                                                        ((it.value * 100) * MeasurementUnitType.KILOMETER.convertMultiplier)
                                                                            .roundTo(2)
                                                                }

                                                                FuelConsumptionMeasurementType.DISTANCE_PER_FUEL -> {
                                                                    unit = MeasurementUnitType.KM_PER_LITRE

                                                                    value =
                                                                        (1 / (it.value * MeasurementUnitType.KILOMETER.convertMultiplier))
                                                                            .roundTo(2)
                                                                }

                                                                else -> {
                                                                    unit = MeasurementUnitType.LITRE_PER_HUNDRED_KM
                                                                    value = 0.0
                                                                }
                                                            }
                                                        }

                                                        // Imperial output is miles per gallon: the gallon
                                                        // multiplier divided by the raw value times the mile
                                                        // multiplier, then roundTo(2).
                                                        MeasurementSystemType.IMPERIAL -> {
                                                            unit = MeasurementUnitType.MILES_PER_GALLON
                                                            value =
                                                                (MeasurementUnitType.GALLON.convertMultiplier / (it.value * MeasurementUnitType.MILE.convertMultiplier))
                                                                    .roundTo(2)
                                                        }

                                                        // With no measurement system, the result is zero in
                                                        // litres per hundred kilometres, the same as the
                                                        // zero-input case.
                                                        null -> {
                                                            unit = MeasurementUnitType.LITRE_PER_HUNDRED_KM
                                                            value = 0.0
                                                        }
                                                    }

                                                TripParameter.FUEL_CONSUMPTION to TripValue(
                                                    identifier = TripParameter.FUEL_CONSUMPTION,
                                                    unit = unit,
                                                    value = value,
                                                )
                                            }

                                            // Gas uses the same formulas as diesel but in
                                            // kilograms, with kilometres per kilogram as the
                                            // fallback unit and its own
                                            // AVERAGE_FUEL_CONSUMPTION_GAS key.
                                            isFuelConsumptionGas -> {
                                                val unit: MeasurementUnitType
                                                val value: Double

                                                if (it.value == 0.0) {
                                                    unit = MeasurementUnitType.KM_PER_KG
                                                    value = 0.0
                                                } else
                                                    when (unitSystem) {
                                                        MeasurementSystemType.METRIC -> {
                                                            val fuelConsumptionMeasurementType =
                                                                settings!!.fuelConsumption

                                                            // The branches appear in the opposite order to
                                                            // diesel, but each setting still maps to the
                                                            // matching formula: distance per fuel is the
                                                            // reciprocal, and fuel per distance is the scaled
                                                            // value.
                                                            when (fuelConsumptionMeasurementType) {
                                                                FuelConsumptionMeasurementType.DISTANCE_PER_FUEL -> {
                                                                    unit = MeasurementUnitType.KM_PER_KG

                                                                    value =
                                                                        (1 / (it.value * MeasurementUnitType.KILOMETER.convertMultiplier))
                                                                            .roundTo(2)
                                                                }

                                                                FuelConsumptionMeasurementType.FUEL_PER_DISTANCE -> {
                                                                    unit = MeasurementUnitType.KG_PER_HUNDRED_KM

                                                                    value =
                                                                        ((it.value * 100) * MeasurementUnitType.KILOMETER.convertMultiplier).roundTo(
                                                                            2
                                                                        )
                                                                }

                                                                else -> {
                                                                    unit = MeasurementUnitType.KM_PER_KG
                                                                    value = 0.0
                                                                }
                                                            }
                                                        }

                                                        // Imperial gas output is miles per kilogram: the
                                                        // reciprocal of the raw value times the mile
                                                        // multiplier.
                                                        MeasurementSystemType.IMPERIAL -> {
                                                            unit = MeasurementUnitType.MILES_PER_KG
                                                            value =
                                                                (1 / (it.value * MeasurementUnitType.MILE.convertMultiplier)).roundTo(
                                                                    2
                                                                )
                                                        }

                                                        null -> {
                                                            unit = MeasurementUnitType.KM_PER_KG
                                                            value = 0.0
                                                        }
                                                    }

                                                // A zero consumption is reported as plain fuel consumption
                                                TripParameter.AVERAGE_FUEL_CONSUMPTION_GAS to TripValue(
                                                    identifier = if (it.value == 0.0) {
                                                        // The pair key stays AVERAGE_FUEL_CONSUMPTION_GAS
                                                        // either way, so the final fuel filter still
                                                        // includes a zero gas entry.
                                                        TripParameter.FUEL_CONSUMPTION
                                                    } else {
                                                        TripParameter.AVERAGE_FUEL_CONSUMPTION_GAS
                                                    },
                                                    unit = unit,
                                                    value = value,
                                                )
                                            }

                                            else -> null
                                        }
                                    }
                                    .filterNotNull()

                                // For speed, distance and weight, the last matching entry in
                                // response order wins. If nothing matches, the TripValues property
                                // is left as it was.
                                distinctTrips
                                    .lastOrNull { it.first == TripParameter.AVERAGE_SPEED }
                                    ?.second
                                    ?.let { averageSpeed = it }

                                distinctTrips
                                    .lastOrNull { it.first == TripParameter.AVERAGE_DISTANCE }
                                    ?.second
                                    ?.let { averageDistance = it }

                                distinctTrips
                                    .lastOrNull { it.first == TripParameter.AVERAGE_WEIGHT }
                                    ?.second
                                    ?.let { averageWeight = it }

                                // The highest fuel consumption value is shown
                                distinctTrips
                                    .filter {
                                        // Both keys are compared by numeric value only, whatever
                                        // their unit. On a tie, maxByOrNull keeps the first entry,
                                        // and with no fuel entries fuelConsumption is not set.
                                        it.first == TripParameter.FUEL_CONSUMPTION
                                                || it.first == TripParameter.AVERAGE_FUEL_CONSUMPTION_GAS
                                    }
                                    .maxByOrNull { it.second.value }
                                    ?.second
                                    ?.let { fuelConsumption = it }
                            },
                        )
                    },
                )
            }

        // The two outcomes are mutually exclusive, and the chosen one is emitted once, after the
        // earlier loading state.
        if (data != null) {
            AppLog.d("${this@execute::class.simpleName} - emit data")
            emit(ViewState(data = data))
        } else {
            AppLog.d("${this@execute::class.simpleName} - emit empty")
            // The empty state also sets refreshing to false explicitly, while the data state is
            // built with data alone.
            emit(ViewState(empty = true, refreshing = false))
        }
    }
