package app.result

/** The driving evaluation's name for a failed load: the same state as [FailureState]. */
typealias ErrorState = FailureState
