package heater

/**
 * What the heater screen asks for: cab heater and engine heater on or off, the cab temperature
 * (°C) and how long the heater runs (minutes).
 */
data class RemoteHeaterParams(
    val isCabHeaterOn: Boolean,
    val isEngineHeaterOn: Boolean,
    val cabTemperature: Int,
    val durationMinutes: Int,
)
