package app.elnevio.model

import shared.library.elnevio.domain.ElneVioParameter
import shared.library.elnevio.domain.MeasurementUnitType

/**
 * A graded parameter of a period: its letter grade, its score as a ratio (0 to 1), and the step
 * to the next grade in its unit (the number the tip shows).
 */
class ScoreValue(
    @JvmField val parameter: ElneVioParameter,
    @JvmField val grade: String,
    @JvmField val ratio: Float,
    @JvmField val value: Int,
    @JvmField val unit: MeasurementUnitType,
) {
    /** The parameter under the name the score details cards read. */
    @JvmField
    val evaluationType: ElneVioParameter = parameter

    /** The step to the next grade under the name the view model reads. */
    @JvmField
    val stepToNextGrade: Int = value
}
