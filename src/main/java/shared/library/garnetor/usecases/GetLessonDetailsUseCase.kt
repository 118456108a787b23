/*
 * Sends LoadingState, fetches one lesson by id and type from the injected repository, and turns it
 * into a text, audio or video model with toUiModel. garneTorFlow wraps the flow, so a thrown fetch
 * error ends it as a failure rather than EmptyState.
 */
package shared.library.garnetor.usecases

import app.icons.IconTypeMatcher
import app.lessons.LessonDto
import app.lessons.LessonsContentTypeParser
import app.lessons.LessonsStatusTypeParser
import app.logging2.AppLogger
import app.result.EmptyState
import app.result.LoadingState
import app.result.SuccessState
import app.result.UiState
import kotlinx.coroutines.flow.channelFlow
import mock.BadgeRepository
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import shared.library.FlowWrapper
import shared.library.ecodriver.domain.learninglessonsdetails.uiModels.AudioLessonUiModel
import shared.library.ecodriver.domain.learninglessonsdetails.uiModels.TextLessonUiModel
import shared.library.ecodriver.domain.learninglessonsdetails.uiModels.VideoLessonUiModel
import shared.library.garnetor.datasource.GarneTorRepositoryBase
import shared.library.garnetor.domain.learninglessonsdetails.LessonsContentType

/**
 * One lesson's content, as the text, audio or video lesson screen shows it; a lesson that is
 * missing or of another type gives EmptyState.
 */
class GetLessonDetailsUseCase : KoinComponent {
    private val dependency: BadgeRepository by inject()

    fun fetchLessonDetails(contentId: String, contentType: LessonsContentType): FlowWrapper = garneTorFlow(channelFlow<UiState<*>> {
        AppLogger.logInfo("${this@GetLessonDetailsUseCase::class.simpleName} - loading")
        send(LoadingState)
        // The requested contentType only goes into the fetch; the model built below follows the
        // type the returned lesson itself reports.
        val lesson = (dependency as GarneTorRepositoryBase).getLessonDetails(contentId, contentType)
        val uiModel = lesson?.let { toUiModel(it) }
        if (uiModel == null) send(EmptyState) else send(SuccessState(uiModel))
    })

    /**
     * Returns Any? because the three lesson models share no common type here; a lesson without an
     * id gives null before any type is parsed.
     */
    private fun toUiModel(lesson: LessonDto): Any? {
        val id = lesson.id ?: return null
        val type = LessonsContentTypeParser.fromString(lesson.type)
        val status = LessonsStatusTypeParser.fromString(lesson.status)
        return when (type) {
            // The HTML body joins the content blocks, each as an h3 title then a paragraph: blocks
            // (A, x) and (B, y) give "<h3>A</h3><p>x</p><h3>B</h3><p>y</p>". A null block list
            // leaves content null, an empty one gives "".
            LessonsContentType.TEXT -> TextLessonUiModel(
                id, lesson.title.orEmpty(), type, status, lesson.topImage, lesson.contentCategoryTitle.orEmpty(),
                IconTypeMatcher.fromStringValue(lesson.contentCategoryIcon),
                lesson.contentBlocks?.joinToString("") { "<h3>${it.title.orEmpty()}</h3><p>${it.text.orEmpty()}</p>" },
            )
            // The lesson url becomes the audio source and the top image the player's background.
            LessonsContentType.AUDIO -> AudioLessonUiModel(id, lesson.title.orEmpty(), type, status, lesson.url, lesson.topImage)
            // Only the url is carried over for video; the top image is dropped.
            LessonsContentType.VIDEO -> VideoLessonUiModel(id, lesson.title.orEmpty(), type, status, lesson.url)
            else -> null
        }
    }
}
