package com.garvivik.driverapp.android.mobile.data.elnevio

// The driving evaluation list's rows under the names its adapter gives them; the view model
// builds them under the names in package state.

/** The interval picker row. */
typealias IntervalPickerItem = state.ScoreHeader

/** The score chart row. */
typealias ScoreChartDataModel = state.GradeState

/** One period of the score chart's day row. */
typealias DayScoreItem = state.DailyGrade

/** The trip figures row. */
typealias TripInformationDataModelList = state.TripInformationUiModel

/** The score details row. */
typealias ScoreDetailsDataModel = state.ScoreDetailsState

/** One score details card. */
typealias ScoreDetailItem = scoredetails.ScoreDetailItem
