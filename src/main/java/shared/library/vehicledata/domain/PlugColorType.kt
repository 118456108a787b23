/*
 * Names plug colors; unlike the neighbouring enums, it carries no string form.
 */
package shared.library.vehicledata.domain

enum class PlugColorType {
    GREEN,
    WHITE,
    YELLOW,
    UNDEFINED,
}
