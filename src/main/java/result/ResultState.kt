package result

/**
 * The address book's name for its state: loading, success or failure (app.result.DataState, the
 * three cases its screen tells apart).
 */
typealias ResultState<T> = app.result.DataState<T>
