package shared.library.ecodriver.domain.learninglessonsdetails.uiModels

import shared.library.garnetor.domain.learninglessonsdetails.LessonsContentType
import shared.library.garnetor.domain.learninglessonsdetails.LessonsStatusType

/** An audio lesson as AudioLessonDialogFragment plays it. */
data class AudioLessonUiModel(
    val lessonId: String,
    val title: String,
    val contentType: LessonsContentType,
    val status: LessonsStatusType,
    val audioUrl: String?,
    val backgroundUrl: String?,
)
