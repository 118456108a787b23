package scoredetails

import app.elnevio.model.GradeVideoModel
import app.elnevio.model.ScoreValue

/** One score details card: the parameter's grade and tip, its grade videos, and whether the card is open. */
class ScoreDetailItem(
    @JvmField val score: ScoreValue,
    @JvmField val videos: List<GradeVideoModel>,
    @JvmField var expanded: Boolean = false,
)
