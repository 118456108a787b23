/*
 * execute builds a catching flow run on Dispatchers.Default; its block hands this use case and the
 * id to getBrideVexDetailsExecute, which emits into the collector.
 */
package shared.library.brideVex.usecase

import app.bridevex.data.BrideVexDataSourceProvider
import app.result.UiState
import kotlinx.coroutines.flow.FlowCollector
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import shared.library.FlowWrapper
import shared.library.brideVex.GetDefectDetailsError
import shared.library.core.BaseUseCase

/**
 * Use case for one defect report's details. Its failures carry GetDefectDetailsError's type.
 */
class GetBrideVexDetailsUseCase : BaseUseCase(), KoinComponent {
    /**
     * Koin resolves the provider on the first read of value.
     */
    val repository: Lazy<BrideVexDataSourceProvider> = inject()

    /**
     * The unchecked cast only retypes the collector for the extension.
     */
    @Suppress("UNCHECKED_CAST")
    fun execute(brideVexId: String): FlowWrapper = commonFlowWithDefaults(GetDefectDetailsError.Companion) {
        (this as FlowCollector<UiState<Any?>>).getBrideVexDetailsExecute(this@GetBrideVexDetailsUseCase, brideVexId)
    }
}
