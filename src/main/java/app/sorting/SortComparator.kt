package app.sorting

import scoredetails.ScoreDetailItem

/**
 * The order of the driving evaluation's score details cards (kind 3): by their parameter's
 * displaying priority, so real and placeholder cards stand in the same order.
 */
class SortComparator(private val kind: Int) : Comparator<ScoreDetailItem> {
    override fun compare(first: ScoreDetailItem, second: ScoreDetailItem): Int =
        first.score.evaluationType.displayingPriority.compareTo(second.score.evaluationType.displayingPriority)
}
