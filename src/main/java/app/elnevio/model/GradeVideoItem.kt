package app.elnevio.model

/** A video of a grade's parameter as the video list shows it. */
typealias GradeVideoItem = GradeVideoModel
