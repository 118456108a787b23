/*
 * Heater choices with lowercase names; CAB_AND_ENGINE is its own entry, and NONE carries 'none'.
 */
package shared.library.analytics

enum class HeaterType(val typeName: String) {
    CAB("cab"), ENGINE("engine"), CAB_AND_ENGINE("cab and engine"), NONE("none")
}
