package state

/** The first row of the driving evaluation list: the interval picker (day, week, month). */
object ScoreHeader
