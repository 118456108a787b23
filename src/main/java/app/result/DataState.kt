package app.result

/**
 * A state of data loaded by a repository or use case: Loading, Success or Failure.
 */
sealed interface DataState<out T>
