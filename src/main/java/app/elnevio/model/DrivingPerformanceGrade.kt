package app.elnevio.model

import shared.library.elnevio.domain.ElneVioParameter

/** One evaluated parameter of a day: its letter grade (A-E, empty when none) and score. */
data class DrivingPerformanceGrade(
    @JvmField val parameter: ElneVioParameter = ElneVioParameter.NONE,
    @JvmField val grade: String = "",
    @JvmField val value: Float = 0f,
) {
    /** The letter grade under the name the dashboard's driving performance card reads. */
    val gradeName: String get() = grade

    /** The score as the card's progress (0 to 1). */
    val progress: Float get() = value
}
