package app.result

/**
 * The outcome of an action: a UiState, or Canceled / DemoUnavailable.
 */
sealed interface ResultState<out T>
