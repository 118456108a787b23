/*
 * Reports a new defect against the selected truck, bus or trailer as a flow of UI states. It first
 * resolves the equipment reference and the user profile, and it throws before emitting anything if
 * either is missing. It then builds the request and tries to add the current odometer. Finally it
 * stamps the status, the report time and the reporter's name, and sends the request with its
 * attachments in one add call. A success emits the fault and the new defect reference; a failure
 * throws a GenericError.
 */
package shared.library.brideVex.usecase

import app.dashboard.AppStore
import app.dashboard.PreferencesFacade
import app.bridevex.data.BrideVexDataSourceProvider
import app.bridevex.IxdaViaReportRequestDTO
import app.bridevex.IxdaViaReportUIModel
import app.bridevex.AddEditDefectResponseUIModel
import kotlinx.coroutines.flow.FlowCollector
import app.logging2.AppLogger
import app.result.LoadingState
import app.result.SuccessState
import app.result.UiState
import shared.library.brideVex.IxdaViaError
import shared.library.brideVex.domain.DefectStatus
import shared.library.veldaria.domain.EquipmentType
import app.coroutines.resume.formatEnglishGmtDate
import shared.library.GenericError
import shared.library.brideVex.datasource.ImageModel

internal suspend fun FlowCollector<UiState<Any?>>.ixdaViaReportExecute(
    useCase: IxdaViaReportUseCase,
    equipmentType: EquipmentType,
    uiModel: IxdaViaReportUIModel,
    attachments: List<ImageModel>,
) {
    // TRUCK and BUS both use the selected truck, and TRAILER uses only the first selected trailer.
    // For example, with two trailers selected, only the first one's reference is reported.
    val equipmentRef = when (equipmentType) {
        EquipmentType.TRUCK, EquipmentType.BUS -> {
            PreferencesFacade.instance.getSelectedTruck()?.externalEquipmentReference ?: throw IxdaViaError.NoTruckSelected
        }
        EquipmentType.TRAILER -> {
            PreferencesFacade.instance.getSelectedTrailerList().firstOrNull()?.externalEquipmentReference ?: throw IxdaViaError.NoTrailerSelected
        }
        EquipmentType.UNDETERMINED -> throw IxdaViaError.InvalidEquipmentType
    }

    // The profile is checked before LoadingState, so a missing profile throws without any loading
    // state being emitted.
    val profile = AppStore.userProfile ?: throw IxdaViaError.NullProfile

    AppLogger.logInfo("${useCase::class.simpleName} - loading")
    emit(LoadingState)
    // NONE and zero odometer are placeholders. The status is set to UNREVIEWED before sending, and
    // the odometer is filled in below when available.
    // requiresBooking, defectStatus, severity, odometer, runtime, fault, faultDescription and the
    // checklist item reference, in the Java constructor's order.
    val request = IxdaViaReportRequestDTO(
        true,
        DefectStatus.NONE.stringValue,
        uiModel.severity.stringValue,
        0,
        0,
        uiModel.fault,
        uiModel.faultDescription,
        uiModel.externalCheckListItemReference
    ).also {
        // The equipment reference is not a constructor argument, so it is set after construction.
        it.equipmentRef = equipmentRef
    }

    //region getting odometer
    try{
        // The cast sits inside the try, so a wrong repository type is only logged here. The same
        // cast at the add step is outside any try and throws there instead.
        val dataSourceProvider = useCase.repository.value as BrideVexDataSourceProvider
        request.odometer =
            dataSourceProvider.getOdometer(equipmentRef)
    } catch ( e: Exception){
        // fail silently...
        AppLogger.logError(" ERROR getting the odometer value for adding a defect", e)
    }
    //endregion

    request.defectStatus = DefectStatus.UNREVIEWED.stringValue
    // The time pattern has minute precision and a literal Z suffix, with no seconds.
    request.reportedDate = formatEnglishGmtDate(System.currentTimeMillis(), "yyyy-MM-dd'T'HH:mm'Z'")
    request.reportedBy = "${profile.firstName} ${profile.lastName}"
    val dataSourceProvider = useCase.repository.value as BrideVexDataSourceProvider
    // Unlike the edit path, the attachments go in the same call as the defect, not in a separate
    // upload.
    val response = dataSourceProvider.add(request, attachments)
    if (response.isSuccesful) {
        val successResponse = AddEditDefectResponseUIModel(uiModel.fault, response.data.defectRef)
        AppLogger.logInfo("${useCase::class.simpleName} - emit response")
        emit(SuccessState(successResponse))
    } else {
        // Any unsuccessful response is thrown rather than emitted, so callers must catch it around
        // collection.
        throw GenericError(IxdaViaError.errorType, IxdaViaError.defaultMessage)
    }
}
