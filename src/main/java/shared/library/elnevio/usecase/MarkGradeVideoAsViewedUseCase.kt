package shared.library.elnevio.usecase

import app.elnevio.model.GradeVideoModel
import org.koin.core.component.KoinComponent
import shared.library.FlowWrapper
import shared.library.core.BaseUseCase
import shared.library.elnevio.MarkGradeVideoAsViewedUseCaseError

/** Records that the driver watched a grade video, and emits the video marked viewed. */
class MarkGradeVideoAsViewedUseCase : BaseUseCase(), KoinComponent {
    internal val dependency = lazy(LazyThreadSafetyMode.SYNCHRONIZED, MarkGradeVideoAsViewedUseCaseDependency(this))

    fun execute(video: GradeVideoModel): FlowWrapper = commonFlowWithDefaults(MarkGradeVideoAsViewedUseCaseError.Companion) {
        emitViewedVideo({ emit(it) }, video)
    }
}
