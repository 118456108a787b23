package shared.library.brideVex.usecase

import app.bridevex.IxdaViaReportUIModel
import app.bridevex.PhotoBytes
import app.bridevex.data.BrideVexDataSourceProvider
import app.result.UiState
import kotlinx.coroutines.flow.FlowCollector
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import shared.library.FlowWrapper
import shared.library.brideVex.IxdaViaError
import shared.library.brideVex.datasource.ImageModel
import shared.library.core.BaseUseCase
import shared.library.veldaria.domain.EquipmentType

/**
 * Use case for adding a defect report with its photos. Its failures carry IxdaViaError's type.
 */
class IxdaViaReportUseCase : BaseUseCase(), KoinComponent {
    val repository: Lazy<BrideVexDataSourceProvider> = inject()

    @Suppress("UNCHECKED_CAST")
    // A report without photos comes with none (the add screen's send hands null then).
    fun execute(equipmentType: EquipmentType, brideVexUIModel: IxdaViaReportUIModel, photos: ArrayList<PhotoBytes>?): FlowWrapper =
        commonFlowWithDefaults(IxdaViaError.Companion) {
            (this as FlowCollector<UiState<Any?>>).ixdaViaReportExecute(this@IxdaViaReportUseCase, equipmentType, brideVexUIModel, photos.orEmpty().map { it.toImageModel() })
        }
}

/** The screens hand photos over as bytes; the app compresses them to JPEG. */
internal fun PhotoBytes.toImageModel() = ImageModel(bytes, "image/jpeg")
