/*
 * RTC models, each paired with the string value that represents it.
 */
package shared.library.veldaria.domain

enum class RtcType(val stringValue: String) {
    C200("C200"),
    C300("C300"),
    C400("C400"),
    UNDETERMINED("");

    companion object
}
