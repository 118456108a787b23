package shared.library.ecodriver.domain.learninglessonsdetails.uiModels

import shared.library.garnetor.domain.learninglessonsdetails.LessonsContentType
import shared.library.garnetor.domain.learninglessonsdetails.LessonsStatusType

/** A video lesson as VideoLessonDialogFragment plays it. */
data class VideoLessonUiModel(
    val lessonId: String,
    val videoTitle: String,
    val contentType: LessonsContentType,
    val status: LessonsStatusType,
    val videoUrl: String?,
)
