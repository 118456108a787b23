package state

import com.garvivik.driverapp.android.mobile.enums.GradeInfo

/**
 * The overall grade of one day (week, month) of the score chart: its date, its grade letter and
 * its score (null when there is none).
 */
class DailyGrade(
    @JvmField val date: String = "",
    @JvmField val grade: GradeInfo? = null,
    @JvmField var value: Float? = null,
) {
    /** The form the view model calls for a period with no data: the score left at its default. */
    constructor(date: String, grade: GradeInfo, defaults: Int) : this(date, grade)

    /** The score under the name the score chart reads. */
    val score: Float? get() = value
}
