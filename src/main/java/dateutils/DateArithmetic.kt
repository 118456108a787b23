package dateutils

/** The booking screen's name for dates.DateArithmetic. */
typealias DateArithmetic = dates.DateArithmetic
