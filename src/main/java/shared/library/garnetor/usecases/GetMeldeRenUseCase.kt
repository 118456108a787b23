package shared.library.garnetor.usecases

import flows.ChannelProducer
import flows.EmitScope
import app.icons.IconTypeMatcher
import app.melderen.CategoryGradeUiModel
import app.melderen.LearningCategoryUiModel
import app.logging2.AppLogger
import app.result.EmptyState
import app.result.LoadingState
import app.result.SuccessState
import shared.library.PlatformInfo
import shared.library.garnetor.datasource.GarneTorRepositoryBase

/**
 * Emits LoadingState, then EmptyState or SuccessState. isRefresh is passed to the repository
 * unchanged.
 */
internal suspend fun EmitScope.emitMeldeRen(
    useCase: GetMeldeRenUseCase,
    isRefresh: Boolean
) {
    AppLogger.i("${useCase::class.simpleName} - loading")
    (this as ChannelProducer).channel.send(LoadingState)

    val currentLocale = PlatformInfo.currentLocale()
    val context = PlatformInfo.appContext

    val repository = useCase.dependency.value as GarneTorRepositoryBase
    // Missing lesson count, name, new-lesson flag and numeric score default to 0, empty, false and
    // 0.0.
    val meldeRen = repository.getMeldeRen(
        currentLocale,
        isRefresh
    )?.mapNotNull { learningCategoryDto ->
        // Categories without a title are skipped.
        learningCategoryDto.title?.let { title ->
            LearningCategoryUiModel(
                title = title,
                lessonCount = learningCategoryDto.lessonCount ?: 0,
                name = learningCategoryDto.name.orEmpty(),
                hasNewLesson = learningCategoryDto.hasNewLesson ?: false,
                grade = learningCategoryDto.grade?.let {
                    // A missing grade stays null; only a present grade gets defaults for its
                    // fields.
                    CategoryGradeUiModel(letterScore = it.letterScore.orEmpty(),
                        numericalScore = it.numericalScore ?: 0.0)
                },
                icon = IconTypeMatcher.fromStringValue(learningCategoryDto.contentCategoryIcon)
            )
        }
    }

    // A null result and a list where every category lacked a title both emit EmptyState.
    if (meldeRen.isNullOrEmpty()) {
        AppLogger.i("${useCase::class.simpleName} - emit empty")
        (this as ChannelProducer).channel.send(EmptyState)
    } else {
        AppLogger.i("${useCase::class.simpleName} - emit data")
        (this as ChannelProducer).channel.send(SuccessState(meldeRen))
    }
}
