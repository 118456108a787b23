package analytics

import shared.library.analytics.AnalyticsState
import shared.library.garnetor.domain.learninglessonsdetails.LessonsContentType
import shared.library.garnetor.domain.learninglessonsdetails.LessonsStatusType

/** Analytics of the lesson dialogs (text, audio, video). */
object LessonsAnalyticUtils {
    /** Tracks the lesson details page with the lesson's id, type and status as received. */
    @JvmStatic
    fun logLessonShown(lessonId: String, contentType: LessonsContentType, status: LessonsStatusType, title: String) {
        val properties = LinkedHashMap<String, String>()
        MapUtils.addValue(properties, LessonId(lessonId))
        MapUtils.addValue(properties, LessonType(contentType.stringValue))
        MapUtils.addValue(properties, LessonStatus(status.stringValue))
        AnalyticsTracker3.track(AnalyticsState.ECO_DRIVER_LESSON_DETAILS, properties)
    }
}
