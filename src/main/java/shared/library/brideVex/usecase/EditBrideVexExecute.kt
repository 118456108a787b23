/*
 * Applies an edit to an existing defect as a flow of UI states. It emits LoadingState, deletes
 * each listed record, uploads any new photos, and then sends the edited fields. A success emits
 * the fault together with the returned defect reference; a failure is thrown as a GenericError
 * instead of being emitted. The deletions and uploads run before the edit call, so a failed edit
 * leaves them already applied.
 */
package shared.library.brideVex.usecase

import app.bridevex.data.BrideVexDataSourceProvider
import app.bridevex.AddEditDefectResponseUIModel
import app.bridevex.EditBrideVexRequestDTO
import app.bridevex.EditBrideVexUIModel
import kotlinx.coroutines.flow.FlowCollector
import app.logging2.AppLogger
import app.result.LoadingState
import app.result.SuccessState
import app.result.UiState
import shared.library.GenericError
import shared.library.brideVex.EditDefectError
import shared.library.brideVex.datasource.ImageModel
import shared.library.brideVex.domain.DefectStatus

 internal suspend fun FlowCollector<UiState<Any?>>.editBrideVexExecute(
    useCase: EditBrideVexUseCase,
    recordsToDelete: List<String>,
    brideVexId: String,
    addedPhotos: List<ImageModel>,
    params: EditBrideVexUIModel,
) {
    AppLogger.logInfo("${useCase::class.simpleName} - loading")
    emit(LoadingState)

    // The cast assumes the use case's repository is a BrideVexDataSourceProvider; any other type
    // throws a ClassCastException before anything is deleted.
    val dataSourceProvider = useCase.repository.value as BrideVexDataSourceProvider
    // Deletes run one at a time in list order; a throw from any of them stops the loop, and the
    // photo upload and edit are skipped.
    for (record in recordsToDelete) {
     dataSourceProvider.delete(record, brideVexId)
    }
    // An empty list makes no photo upload call.
    if (addedPhotos.isNotEmpty()){
        dataSourceProvider.addPhotos(addedPhotos, brideVexId)
    }

    // Every edit resets the status to UNREVIEWED. reportedBy is sent as assignedTo.
    // fault, faultDescription, severity, defectStatus, completedNote, reportedBy, in the Java
    // constructor's order.
    val requestModel = EditBrideVexRequestDTO(
        params.fault,
        params.faultDescription,
        params.severity.stringValue,
        DefectStatus.UNREVIEWED.stringValue,
        params.completedNote,
        params.reportedBy
    )
    val response = dataSourceProvider.edit(requestModel, brideVexId)
    // On failure the collector receives an exception rather than an error state, so callers must
    // catch it around collection.
    if (response.isSuccesful) {
        AppLogger.logInfo("${useCase::class.simpleName} - emit successful response")
        // The fault text comes from the caller's params, not from the response; only defectRef is
        // taken from the server reply.
        val successResponse = AddEditDefectResponseUIModel(params.fault, response.data.defectRef)
        emit(SuccessState(successResponse))
    } else {
     throw GenericError(EditDefectError.errorType, EditDefectError.defaultMessage)
    }
}
