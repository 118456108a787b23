package app.tortador

/**
 * Remote heater settings: cab temperature, run time, engine (pre-start) heater and cab heater.
 * The settings screen, the timers and the start/stop use cases all pass them in this order.
 */
data class TortaDorConfig(
    val initialCabTemperature: Int,
    val durationInMinutes: Int,
    val isPreStartEnabled: Boolean,
    val isCabinHeaterEnabled: Boolean,
)
