package app.dates

/** The driving evaluation's name for the app's calendar arithmetic. */
typealias DateArithmetic = dates.DateArithmetic
