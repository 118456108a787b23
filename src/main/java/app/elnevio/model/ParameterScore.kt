package app.elnevio.model

/** A parameter's score as the driving evaluation list names it. */
typealias ParameterScore = ScoreValue
