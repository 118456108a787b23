package state

/** The remote heater's request state (TortaDorViewModel.state), under the name the vehicle tab's heater observers use. */
typealias ResultState = app.result.ResultState<*>
