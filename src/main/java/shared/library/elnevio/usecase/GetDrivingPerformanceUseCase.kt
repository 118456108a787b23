/*
 * Turns the driving profile for one interval into a UI model and emits it as a flow: LoadingState,
 * then SuccessState with the model, or EmptyState when EvaluationSource returns null. Each daily
 * profile becomes its grades, its recommendations and a daily history. Each recommendation's step
 * to the next grade is converted into a display value and unit. The conversion is chosen by the
 * parameter's ordinal and the user's measurement system, and the recommendations are then sorted
 * ascending by that converted step. fetchDrivingPerformance wraps execute in a FlowWrapper,
 * turning AppError failures into FailureState.
 */
package shared.library.elnevio.usecase

import kotlin.math.abs
import kotlin.math.ceil
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import shared.library.AppError
import shared.library.FlowWrapper
import app.result.FailureState
import kotlinx.coroutines.flow.flow
import app.logging2.AppLogger
import mapper.toDailyHistory
import app.elnevio.model.DailyProfileUiModel
import app.elnevio.model.ElneVioUiModel
import app.elnevio.model.DrivingPerformanceGrade
import app.elnevio.model.RecommendationUiModel
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import app.driving.EvaluationSource
import app.result.EmptyState
import app.result.LoadingState
import app.result.SuccessState
import app.result.UiState
import app.elnevio.model.ElneVioParameterParser
import shared.library.elnevio.domain.ElneVioParameter
import shared.library.elnevio.domain.DrivingProfileIntervalType
import shared.library.elnevio.domain.MeasurementUnitType
import shared.library.profile.domain.MeasurementSystemType
import app.dashboard.AppStore

class GetDrivingPerformanceUseCase : KoinComponent {

    private val dependency: EvaluationSource by inject()

    fun execute(
        intervalType: DrivingProfileIntervalType,
        leftMillis: Long
    ): Flow<UiState<ElneVioUiModel>> = flow {
        AppLogger.log("${this@GetDrivingPerformanceUseCase::class.simpleName} - loading")
        emit(LoadingState)

        // A null profile for this interval and leftMillis falls through to the run branch below
        // and emits EmptyState.
        dependency.getDrivingProfile(
            intervalType,
            leftMillis
        )?.let { data ->
            val settings = AppStore.userProfile?.settings
            // Settings are read once from AppStore before mapping, so every day uses the same
            // measurement system; null settings give unit NONE in the distance, acceleration and
            // brake cases.
            val uiModel = ElneVioUiModel(
                data.externalStaffReference,
                data.startDate,
                data.endDate,
                data.dailyProfileData.mapTo(ArrayList()) { dailyProfile ->
                    DailyProfileUiModel(
                        dailyProfile.date,
                        dailyProfile.grades.mapTo(ArrayList()) {
                            // value is the numerical score divided by 10, the same scale the
                            // dashboard use case applies to its overall grade.
                            DrivingPerformanceGrade(
                                parameter = ElneVioParameterParser.parseParameter(it.parameterName),
                                grade = it.letterScore,
                                value = (it.numericalScore / 10).toFloat()
                            )
                        },
                        dailyProfile.recommendations.map {
                            val parameter = ElneVioParameterParser.parseParameter(it.parameterName)
                            // The received unit code survives only for ordinals 9 and 10, since
                            // every other branch below overwrites newUnit; unknown codes map to
                            // NONE.
                            var newUnit = when (it.unit) {
                                "m" -> MeasurementUnitType.METER
                                "s" -> MeasurementUnitType.SECOND
                                "%" -> MeasurementUnitType.PERCENTAGE
                                "c" -> MeasurementUnitType.COUNT
                                else -> MeasurementUnitType.NONE
                            }
                            // Starts as the raw step; each branch replaces it with the figure that
                            // is stored in the model and sorted on.
                            var newUnitValue = it.stepToNextGrade
                            val regionalSettings = settings?.units
                            // The conversion depends on the ordinal of the evaluated parameter
                            when (parameter.ordinal) {
                                9, 10 -> {
                                    // unit and value stay as received
                                }
                                // Distance steps are rounded up to whole kilometres or miles, so
                                // any fractional part counts as one more unit; no abs is applied
                                // here, so a negative step keeps its sign, e.g. -2500 gives
                                // ceil(-2.5) = -2.
                                7, 8 -> {
                                    //Converting to KM or MILES
                                    when (regionalSettings) {
                                        MeasurementSystemType.METRIC -> {
                                            // E.g. 2500 gives ceil(2.5) = 3 kilometres.
                                            newUnitValue = ceil(newUnitValue / 1000.0).toInt()
                                            newUnit = MeasurementUnitType.KILOMETER
                                        }
                                        MeasurementSystemType.IMPERIAL -> {
                                            // E.g. 2500 gives 2500 / 1609.34 ≈ 1.55, rounded up to
                                            // 2 miles.
                                            newUnitValue = ceil(newUnitValue / 1609.34).toInt()
                                            newUnit = MeasurementUnitType.MILE
                                        }
                                        else -> {
                                            // With no settings, the step is cleared to 0 with unit
                                            // NONE.
                                            newUnitValue = 0
                                            newUnit = MeasurementUnitType.NONE
                                        }
                                    }
                                }
                                // Time steps drop their sign and round up to whole minutes, e.g.
                                // -90 gives ceil(90 / 60.0) = 2; the zero check returns the same 0
                                // the formula would.
                                2, 5, 6 -> {
                                    //Converting to MINUTES
                                    newUnitValue = if (newUnitValue != 0) {
                                        ceil(abs(newUnitValue) / 60.0).toInt()
                                    } else {
                                        0
                                    }
                                    newUnit = MeasurementUnitType.MINUTE
                                }
                                3 -> {
                                    //Converting ACCELERATION per KM|MILES
                                    newUnitValue = abs(newUnitValue)
                                    newUnit = when (regionalSettings) {
                                        MeasurementSystemType.METRIC -> MeasurementUnitType.ACCELERATION_PER_HUNDRED_KM
                                        MeasurementSystemType.IMPERIAL -> MeasurementUnitType.ACCELERATION_PER_HUNDRED_MILES
                                        null -> MeasurementUnitType.NONE
                                    }
                                }
                                // Brake steps take the magnitude in both systems; unlike
                                // acceleration, null settings also clear the value to 0.
                                4 -> {
                                    //Converting BRAKE per KM|MILES
                                    when (regionalSettings) {
                                        MeasurementSystemType.METRIC -> {
                                            newUnitValue = abs(newUnitValue)
                                            newUnit = MeasurementUnitType.BRAKE_PER_HUNDRED_KM
                                        }
                                        MeasurementSystemType.IMPERIAL -> {
                                            newUnitValue = if (newUnitValue != 0) {
                                                // Sign dropped, the count stays as received,
                                                // as for acceleration.
                                                abs(newUnitValue)
                                            } else {
                                                0
                                            }
                                            newUnit = MeasurementUnitType.BRAKE_PER_HUNDRED_MILES
                                        }
                                        null -> {
                                            newUnitValue = 0
                                            newUnit = MeasurementUnitType.NONE
                                        }
                                    }
                                }
                                else -> {
                                    // Ordinals with no conversion rule, such as 0, 1 and any above
                                    // 10, are reported as 0 with unit NONE.
                                    newUnitValue = 0
                                    newUnit = MeasurementUnitType.NONE
                                }
                            }

                            // The list built from these models is sorted ascending by the
                            // converted step, so values in different units are compared as plain
                            // numbers, e.g. 2 minutes sorts before 3 kilometres.
                            RecommendationUiModel(
                                ElneVioParameterParser.parseParameter(it.parameterName),
                                newUnitValue,
                                newUnit
                            )
                        }
                            .sortedWith(compareBy { it.stepToNextGrade }),
                        dailyProfile.toDailyHistory(settings)
                    )
                },
                data.canLoadMoreDrivingData
            )
            AppLogger.log("${this@GetDrivingPerformanceUseCase::class.simpleName} - emit data")
            // One model is emitted per collection, and canLoadMoreDrivingData is passed through
            // unchanged from the profile.
            emit(SuccessState(uiModel))
        } ?: run {
            AppLogger.log("${this@GetDrivingPerformanceUseCase::class.simpleName} - emit empty")
            emit(EmptyState)
        }
    }

    /**
     * The states of [execute] as the view model collects them: an error of the source (such as
     * GetDrivingProfileError) ends the flow with FailureState.
     */
    fun fetchDrivingPerformance(intervalType: DrivingProfileIntervalType, leftMillis: Long): FlowWrapper =
        FlowWrapper(execute(intervalType, leftMillis).catch { error -> if (error is AppError) emit(FailureState(error)) else throw error })
}
