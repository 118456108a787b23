/*
 * Records a grade video as viewed for the signed-in profile, then emits an updated copy.
 */
package shared.library.elnevio.usecase

import app.dashboard.AppStore
import app.elnevio.model.GradeVideoModel
import app.logging2.AppLogger
import app.result.DataState
import app.result.SuccessState
import shared.library.elnevio.MarkGradeVideoAsViewedUseCaseError

internal suspend fun MarkGradeVideoAsViewedUseCase.emitViewedVideo(
    emit: suspend (DataState<GradeVideoModel>) -> Unit,
    video: GradeVideoModel
) {

    // With no profile, this throws NullProfile before any service call, so nothing is emitted.
    val profileId = AppStore.userProfile?.externalStaffReference
        ?: throw MarkGradeVideoAsViewedUseCaseError.NullProfile

    dependency.value.fetchDrivingProfileFromService(video.title, profileId)
    AppLogger.logInfo("${this::class.simpleName} - emit data")

    // Runs only after the service call returns. Title, URL and parameter are copied, and viewed is
    // forced to true.
    emit(
        SuccessState(
            GradeVideoModel(
                video.title,
                video.videoUrl,
                true,
                video.elneVioParameter
            )
        )
    )

}
