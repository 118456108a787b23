package analytics

import shared.library.analytics.AnalyticsAdapterType

/** The analytics adapters the app reports to (Koin single). */
class LessonList(val lessons: List<AnalyticsAdapterType>)
