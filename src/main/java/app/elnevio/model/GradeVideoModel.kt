package app.elnevio.model

import shared.library.elnevio.domain.ElneVioParameter

/** A grade video from the video-channel flag, with whether this driver has watched it. */
data class GradeVideoModel(
    val title: String,
    val videoUrl: String,
    var viewed: Boolean,
    val elneVioParameter: ElneVioParameter,
)
