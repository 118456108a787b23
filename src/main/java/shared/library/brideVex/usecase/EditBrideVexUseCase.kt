package shared.library.brideVex.usecase

import app.bridevex.EditBrideVexUIModel
import app.bridevex.PhotoBytes
import app.bridevex.data.BrideVexDataSourceProvider
import app.result.UiState
import kotlinx.coroutines.flow.FlowCollector
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import shared.library.FlowWrapper
import shared.library.brideVex.EditDefectError
import shared.library.core.BaseUseCase

/**
 * Use case for editing a defect report: removes the photos named, adds the new ones, then saves
 * the texts. Its failures carry EditDefectError's type.
 */
class EditBrideVexUseCase : BaseUseCase(), KoinComponent {
    val repository: Lazy<BrideVexDataSourceProvider> = inject()

    @Suppress("UNCHECKED_CAST")
    fun execute(
        brideVex: EditBrideVexUIModel,
        addedPhotos: List<PhotoBytes>,
        removedPhotosReferences: ArrayList<String>,
        brideVexId: String,
    ): FlowWrapper = commonFlowWithDefaults(EditDefectError.Companion) {
        (this as FlowCollector<UiState<Any?>>).editBrideVexExecute(
            this@EditBrideVexUseCase, removedPhotosReferences, brideVexId, addedPhotos.map { it.toImageModel() }, brideVex
        )
    }
}
