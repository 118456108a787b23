package shared.library.ecodriver.domain.learninglessonsdetails.uiModels

import shared.library.garnetor.domain.common.ContentCategoryIconType
import shared.library.garnetor.domain.learninglessonsdetails.LessonsContentType
import shared.library.garnetor.domain.learninglessonsdetails.LessonsStatusType

/** A text lesson as TextLessonDialogFragment shows it; content is the lesson body as HTML. */
data class TextLessonUiModel(
    val assessmentId: String,
    val title: String,
    val contentType: LessonsContentType,
    val status: LessonsStatusType,
    val image: String?,
    val category: String,
    val categoryIconType: ContentCategoryIconType,
    val content: String?,
)
