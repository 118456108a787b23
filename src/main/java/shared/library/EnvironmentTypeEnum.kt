/*
 * Environment names, each value spelled like its constant; the empty companion gives extension
 * functions something to attach to.
 */
package shared.library

enum class EnvironmentTypeEnum(val value: String) {
    PRODUCTION("PRODUCTION"),
    OPT("OPT"),
    MOCK("MOCK"),
    ;
    companion object
}
