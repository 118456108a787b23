/*
 * Metric and imperial systems, each carrying a fixed display string.
 */
package shared.library.profile.domain

enum class MeasurementSystemType(val stringValue: String) {
    METRIC(stringValue = "Metric"),
    IMPERIAL(stringValue = "Imperial");

    companion object
}
