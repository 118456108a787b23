package app.ui.binding

/** The departure scheduling screen's binding (DepartureSchedulingFragment.binding). */
typealias DepartureSchedulingResultsBinding = CircularProgressBinding
