/*
 * Builds the grade video list for the signed-in profile. execute reads the list from a feature
 * flag, turns each entry into a GradeVideoModel through createGradeVideoModel, and emits the whole
 * list once as a SuccessState. Viewed status comes from the injected EvaluationSource, which is
 * queried with each video title and the profile id. Dependencies resolve from Koin's global
 * context, so Koin must be started before first use.
 */
package shared.library.elnevio.usecase

import app.dashboard.AppStore
import app.elnevio.model.GradeVideoModel
import app.driving.EvaluationSource
import app.flags.VideoChannelUrlsFlag
import jp.LDVideoChannelDTO
import app.logging2.AppLogger
import org.koin.core.context.GlobalContext
import app.result.SuccessState
import org.koin.core.Koin
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import shared.library.core.BaseUseCase
import shared.library.elnevio.GetGradeVideosError
import app.elnevio.model.ElneVioParameterParser
import shared.library.elnevio.domain.ElneVioParameter
import shared.library.launchdarkly.datasource.LaunchDarklyDataSource

class GetGradeVideosUseCase : BaseUseCase(), KoinComponent {
    private val viewedDataSource: EvaluationSource by inject()
    private val flagDataSource: LaunchDarklyDataSource by inject()
    
    // Flag type requested from LaunchDarkly for the video list
    private val state = VideoChannelUrlsFlag()

    suspend fun createGradeVideoModel(
        video: LDVideoChannelDTO,
        profileId: String
    ): GradeVideoModel {

        val parameter =
            ElneVioParameterParser.parseParameter(video.elneVioParameter)

        // A missing title becomes an empty string, so the viewed lookup still runs, using "" as
        // the title.
        val videoTitle = video.title ?: ""

        val viewed = viewedDataSource.fetchProfiles(videoTitle, profileId)

        return GradeVideoModel(
            video.title ?: "",
            video.videoUrl ?: "",
            viewed,
            parameter
        )
    }

    fun execute() = commonFlowWithDefaults(
        errorCode = GetGradeVideosError.Companion
    ) {
        // With no signed-in profile, the id falls back to "" rather than failing, and every lookup
        // uses it.
        val profileId = AppStore.userProfile?.externalStaffReference ?: ""

        val flagData = flagDataSource.getFlagData(state) as VideoChannelUrlsFlag
        val videos = flagData.value?.list

        // Entries are converted one at a time because each call suspends. A missing flag value or
        // list yields an empty list, which is still emitted.
        val modelData = videos?.map { video ->
            createGradeVideoModel(video as LDVideoChannelDTO, profileId)
        } ?: listOf()
        AppLogger.logInfo("${this@GetGradeVideosUseCase::class.simpleName} - emit data")
        emit(SuccessState(modelData))
    }

    override fun getKoin(): Koin {
        return GlobalContext.get()

    }
}
