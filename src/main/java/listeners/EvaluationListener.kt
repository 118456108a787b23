package listeners

/** The dashboard's driving performance card role, as DashboardClickListener names it. */
typealias EvaluationListener = listener.DriverEvaluationListener
