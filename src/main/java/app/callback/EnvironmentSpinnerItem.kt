package app.callback

/** One environment (PRODUCTION, OPT, MOCK) in the developer options' environment picker. */
class EnvironmentSpinnerItem(val name: String)
