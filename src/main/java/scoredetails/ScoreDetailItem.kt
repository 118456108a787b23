package scoredetails

import app.elnevio.model.GradeVideoModel
import app.elnevio.model.ScoreValue

/** One score details card: the parameter's grade and tip, its grade videos, and whether the card is open. */
class ScoreDetailItem(
    @JvmField val score: ScoreValue,
    @JvmField val videos: List<GradeVideoModel>,
    @JvmField var expanded: Boolean = false,
) {
    /** The score under the name the expand listener reads. */
    val detail: ScoreValue get() = score

    /** Whether the card is open, under the name the expand listener flips. */
    var isExpanded: Boolean
        get() = expanded
        set(value) {
            expanded = value
        }
}
