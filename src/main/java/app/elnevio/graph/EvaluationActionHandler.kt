package app.elnevio.graph

/** The evaluation screen's grade-video clicks, as the evaluation list hands them to the score details. */
typealias EvaluationActionHandler = listeners.GraphListener
