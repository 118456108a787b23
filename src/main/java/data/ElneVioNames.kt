package data

/** The score details row of the driving evaluation list, as its observer names it. */
typealias ScoreDetailsDataModel = state.ScoreDetailsState
