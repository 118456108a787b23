package listeners

import app.elnevio.model.GradeVideoModel
import app.trackselection.VideoListAdapter
import shared.library.elnevio.domain.ElneVioParameter

/** Receives the clicks on a grade video of the driving-evaluation screen's score details. */
interface GraphListener {
    fun onGradeVideoClicked(
        gradeVideoModel: GradeVideoModel,
        elneVioParameter: ElneVioParameter,
        letterScore: String,
        videoListAdapter: VideoListAdapter,
    )
}
