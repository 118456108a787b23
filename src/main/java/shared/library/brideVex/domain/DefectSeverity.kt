/*
 * Defect severity levels, each with the stringValue text that the edit and report use cases put
 * into their requests.
 */
package shared.library.brideVex.domain

enum class DefectSeverity(val stringValue: String) {
    NONE("None"),
    MINOR("Minor"),
    MAJOR("Major"),
    CRITICAL("Critical");

    companion object {

    }
}
