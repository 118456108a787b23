/*
 * Defect states, each with the stringValue text that requests carry; the edit and report use cases
 * write NONE and UNREVIEWED.
 */
package shared.library.brideVex.domain

enum class DefectStatus(val stringValue: String) {
    NONE("None"),
    UNREVIEWED("Unreviewed"),
    ACCEPTED("Accepted"),
    REJECTED("Rejected"),
    RESOLVED("Resolved"),
    BOOKED("Booked");

    companion object {

    }
}
