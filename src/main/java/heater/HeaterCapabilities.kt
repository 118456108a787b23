package heater

/** Which heaters the selected truck has (its equipment's hasCabHeater and hasEngineHeater). */
data class HeaterCapabilities(
    val cabHeaterAvailable: Boolean,
    val engineHeaterAvailable: Boolean,
)
