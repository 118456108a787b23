package listeners

/** Receives the clicks of a dashboard card; the dashboard fragment fills this role. */
interface EvaluationListener
