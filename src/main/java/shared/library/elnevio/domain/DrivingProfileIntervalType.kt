/*
 * Three interval kinds, each holding a string identical to its constant name.
 */
package shared.library.elnevio.domain

public enum class DrivingProfileIntervalType(val stringValue: String) {
    Monthly("Monthly"),
    Weekly("Weekly"),
    Daily("Daily")
}
