/*
 * Produces the learning-category list as a flow. fetchMeldeRen passes garneTorFlow a channelFlow
 * that runs emitMeldeRen. That function sends LoadingState and loads categories from the injected
 * repository using the locale and the isRefresh flag. It maps them to UI models and sends
 * EmptyState or SuccessState.
 */
package shared.library.garnetor.usecases

import kotlinx.coroutines.channels.ProducerScope
import shared.library.FlowWrapper
import org.koin.core.component.inject
import org.koin.core.component.KoinComponent
import mock.BadgeRepository
import kotlinx.coroutines.flow.channelFlow
import app.result.UiState
import app.icons.IconTypeMatcher
import app.melderen.CategoryGradeUiModel
import app.melderen.LearningCategoryUiModel
import app.logging2.AppLogger
import app.result.EmptyState
import app.result.LoadingState
import app.result.SuccessState
import shared.library.PlatformInfo
import shared.library.garnetor.datasource.GarneTorRepositoryBase

internal suspend fun ProducerScope<UiState<*>>.emitMeldeRen(
    useCase: GetMeldeRenUseCase,
    isRefresh: Boolean
) {
    AppLogger.logInfo("${useCase::class.simpleName} - loading")
    send(LoadingState)

    val currentLocale = PlatformInfo.currentLocale()
    val context = PlatformInfo.appContext

    val repository = useCase.dependency.value as GarneTorRepositoryBase
    // A missing lessonCount, name or hasNewLesson defaults to 0, an empty string or false, and a
    // missing grade leaves the grade model null.
    val meldeRen = repository.getMeldeRen(
        currentLocale,
        isRefresh
    )?.mapNotNull { learningCategoryDto ->
        // Categories without a title are skipped.
        learningCategoryDto.title?.let { title ->
            LearningCategoryUiModel(
                title,
                learningCategoryDto.lessonCount ?: 0,
                learningCategoryDto.name.orEmpty(),
                learningCategoryDto.hasNewLesson ?: false,
                learningCategoryDto.grade?.let {
                    // Within a present grade, a missing letter score becomes an empty string and a
                    // missing numerical score becomes 0.0.
                    CategoryGradeUiModel(it.letterScore.orEmpty(),
                        it.numericalScore ?: 0.0)
                },
                IconTypeMatcher.fromStringValue(learningCategoryDto.contentCategoryIcon)
            )
        }
    }

    // This covers both a null repository result and every entry being skipped; two categories that
    // both lack a title give EmptyState.
    if (meldeRen.isNullOrEmpty()) {
        AppLogger.logInfo("${useCase::class.simpleName} - emit empty")
        send(EmptyState)
    } else {
        AppLogger.logInfo("${useCase::class.simpleName} - emit data")
        send(SuccessState(meldeRen))
    }
}

/**
 * The learning categories with the user's grade in each; isRefresh fetches them again instead of
 * using the repository's cache.
 */
class GetMeldeRenUseCase : KoinComponent {
    internal val dependency: Lazy<BadgeRepository> = inject()

    /**
     * isRefresh is captured by the flow block, so the same flag reaches the repository on every
     * collection.
     */
    fun fetchMeldeRen(isRefresh: Boolean): FlowWrapper = garneTorFlow(channelFlow<UiState<*>> { emitMeldeRen(this@GetMeldeRenUseCase, isRefresh) })
}
