package data

// The driving evaluation's score details under the names its observer and expand listener give them.

/** The score details row of the driving evaluation list. */
typealias ScoreDetailsDataModel = state.ScoreDetailsState

/** One score details card. */
typealias ScoreDetailItem = scoredetails.ScoreDetailItem
