package listener

/** Opens the screen of the dashboard's driving performance card (DashboardClickListener kind 0); the dashboard fragment fills this role. */
interface DriverEvaluationListener
