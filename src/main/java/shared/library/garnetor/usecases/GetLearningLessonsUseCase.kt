/*
 * Builds the flow for the lessons list. It sends LoadingState first, then fetches previews for the
 * filter in the current locale, maps each DTO to a preview model and sends the result.
 * garneTorFlow wraps the whole thing, so anything the fetch or mapping throws ends the flow as a
 * failure.
 */
package shared.library.garnetor.usecases

import app.lessons.LessonsContentTypeParser
import app.lessons.LessonsStatusTypeParser
import app.lessons2.CategoryFilter
import app.lessons2.LessonPreviewUiModel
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
import shared.library.PlatformInfo
import shared.library.garnetor.datasource.GarneTorRepositoryBase

/**
 * The learning lessons of the chosen categories, grouped by category name. Lessons without an id
 * are left out; no lesson at all gives EmptyState.
 */
class GetLearningLessonsUseCase : KoinComponent {
    /**
     * Koin resolves this on first use inside the flow; the cast below needs the binding to be a
     * GarneTorRepositoryBase.
     */
    private val dependency: BadgeRepository by inject()

    fun fetchLearningLessons(categoryFilter: CategoryFilter): FlowWrapper = garneTorFlow(channelFlow<UiState<*>> {
        AppLogger.logInfo("${this@GetLearningLessonsUseCase::class.simpleName} - loading")
        send(LoadingState)
        val repository = dependency as GarneTorRepositoryBase
        // Missing fields fall back to defaults: title, preview text and category become "",
        // priority 0 and availability false.
        val lessons = repository.getLearningLessons(categoryFilter, PlatformInfo.currentLocale())
            ?.mapValues { (_, previews) ->
                previews.mapNotNull { dto ->
                    dto.id?.let { id ->
                        LessonPreviewUiModel(
                            id, dto.title.orEmpty(), dto.previewText.orEmpty(), LessonsContentTypeParser.fromString(dto.type),
                            LessonsStatusTypeParser.fromString(dto.status), dto.contentCategory.orEmpty(), dto.priority ?: 0,
                            dto.isAvailable ?: false,
                        )
                    }
                }
            }
        // Categories are kept even when all their lessons were dropped, so a map such as
        // {"Safety": []} is not empty and is still sent as SuccessState; only a null or key-less
        // map gives EmptyState.
        if (lessons.isNullOrEmpty()) send(EmptyState) else send(SuccessState(lessons))
    })
}
