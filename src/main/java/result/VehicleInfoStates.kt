package result

/** A view state of any data, under the name the vehicle tab's observers use. */
typealias UiState = app.result.UiState<*>

/** The cab preconditioning status' state, under the name the vehicle tab's view model uses. */
typealias StatusState = app.result.UiState<*>

/** A view state of any data, under the name the vehicle tab's availability and banner callbacks use. */
typealias ImageLoadState = app.result.ImageLoadState<*>
