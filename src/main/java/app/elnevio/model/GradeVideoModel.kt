package app.elnevio.model

import model.ParameterItem
import shared.library.elnevio.domain.ElneVioParameter

/** A grade video from the video-channel flag, with whether this driver has watched it. */
data class GradeVideoModel(
    val title: String,
    val videoUrl: String,
    var viewed: Boolean,
    val elneVioParameter: ElneVioParameter,
) : ParameterItem(elneVioParameter) {
    /** The video's address under the name the evaluation screen opens it by. */
    val url: String get() = videoUrl
}
