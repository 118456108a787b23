package cabheater

/** Told by CabHeaterWidget when the user switches the cab heater or steps its temperature. */
interface CabHeaterListener {
    fun onCabHeaterChanged(enabled: Boolean)

    fun onTemperatureChanged(temperature: Int)
}
