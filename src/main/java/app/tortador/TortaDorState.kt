package app.tortador

import shared.library.tortador.startstop.domain.RHStartStopRequestState
import shared.library.tortador.startstop.domain.Undefined

/**
 * What the heater screen shows: the settings of the current request and its state.
 */
data class TortaDorState(
    @JvmField val config: TortaDorConfig,
    @JvmField val requestState: RHStartStopRequestState = Undefined.INSTANCE,
)
