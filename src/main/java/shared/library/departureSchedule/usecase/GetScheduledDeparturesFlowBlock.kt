/*
 * Builds the departure scheduling screen state for the selected truck. It emits LoadingState,
 * resolves the truck reference and rtc type, and throws if either is missing. It then fetches the
 * full departure list once and has the use case split it into upcoming and past items. Both lists
 * and a flag derived from feature configuration go into one SuccessState.
 * getScheduledDeparturesBlock adapts the class into a suspend FlowCollector-receiver lambda.
 */
package shared.library.departureSchedule.usecase

import app.dashboard.PreferencesFacade
import app.departure.DepartureSchedulingUiModel
import app.logging2.AppLogger
import app.result.LoadingState
import app.result.SuccessState
import kotlinx.coroutines.flow.FlowCollector
import shared.library.departureSchedule.GetScheduledDeparturesError
import shared.library.departureSchedule.domain.ScheduledDepartureFilterTypeEnum
import shared.library.featureconfiguration.FeatureConfiguration
import shared.library.featureconfiguration.FeatureTypeEnum
import shared.library.departureSchedule.datasource.DepartureRepository

class GetScheduledDeparturesFlowBlock(
    private val useCase: GetScheduledDeparturesUseCase
) {

    suspend operator fun invoke(flowCollector: FlowCollector<Any?>){
        AppLogger.logInfo("${useCase::class.simpleName} - loading")
        flowCollector.emit(LoadingState)
        val truckIdentifier = PreferencesFacade.getSelectedTruck()?.externalEquipmentReference ?:
            throw GetScheduledDeparturesError.NoTruckSelected
        val rtcType = PreferencesFacade.getSelectedTruck()?.rtcType ?:
            throw GetScheduledDeparturesError.NullRtcType
        // This single fetch feeds both filtered lists below. Each call gets the same list and
        // rtcType, and only the filter type differs.
        val scheduledDepartureList = (useCase.repository.value as DepartureRepository).getScheduledDepartureList(truckIdentifier)
        val upcomingDepartureList = useCase.toDepartureItems(
            scheduledDepartureList,
            ScheduledDepartureFilterTypeEnum.UPCOMING,
            rtcType
        )
        val pastDepartureList = useCase.toDepartureItems(
            scheduledDepartureList,
            ScheduledDepartureFilterTypeEnum.PAST,
            rtcType
        )
        // The third argument is false only when the limited-scope feature is available and at
        // least one upcoming item exists. For example: limited scope on with one upcoming item
        // gives false, on with none gives true, and off always gives true.
        val departureSchedulingUiModel = DepartureSchedulingUiModel(
            upcomingDepartureList,
            pastDepartureList,
            !(FeatureConfiguration.isAvailable(FeatureTypeEnum.DEPARTURE_SCHEDULING_LIMITED_SCOPE) &&
                upcomingDepartureList.any()
            )
        )
        AppLogger.logInfo("${GetScheduledDeparturesUseCase::class.simpleName} - emit scheduled departures data")
        flowCollector.emit(SuccessState(
            data = departureSchedulingUiModel
        ))
    }
}

/** The block the Java shell hands to BaseUseCase. */
internal fun getScheduledDeparturesBlock(useCase: GetScheduledDeparturesUseCase): suspend FlowCollector<Any?>.() -> Unit =
    { GetScheduledDeparturesFlowBlock(useCase)(this) }
