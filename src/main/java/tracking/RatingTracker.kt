/*
 * Builds an analytics event for a lesson rating from the lesson id, its content type and the
 * rating, then sends it.
 */
package tracking

import analytics.AnalyticsTracker3
import analytics.LessonId
import analytics.LessonRatingValue
import analytics.LessonType
import analytics.MapUtils
import shared.library.analytics.AnalyticsAction
import shared.library.garnetor.domain.learninglessonsdetails.LessonsContentType

/** Tracks a lesson rating given in a lesson dialog (LessonRatingListener). */
object RatingTracker {
    @JvmStatic
    fun trackLessonRating(lessonId: String, lessonType: LessonsContentType, ratingValue: String) {
        // LinkedHashMap keeps insertion order, so the properties go out as id, type, rating.
        val properties = LinkedHashMap<String, String>()
        MapUtils.addValue(properties, LessonId(lessonId))
        MapUtils.addValue(properties, LessonType(lessonType.stringValue))
        MapUtils.addValue(properties, LessonRatingValue(ratingValue))
        AnalyticsTracker3.track(AnalyticsAction.ECO_DRIVER_LESSON_RATING_CLICK, properties)
    }
}
