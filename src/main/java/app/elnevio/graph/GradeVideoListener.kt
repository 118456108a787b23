package app.elnevio.graph

/** The screen that plays a grade video when a row of the video list is tapped (ElneVioFragment). */
typealias GradeVideoListener = listeners.GraphListener
