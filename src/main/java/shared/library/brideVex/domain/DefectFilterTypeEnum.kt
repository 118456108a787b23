/*
 * Three filter choices, ALL, CLOSED and ACTIVE, for picking which defects to select.
 */
package shared.library.brideVex.domain

enum class DefectFilterTypeEnum {
    ALL,
    CLOSED,
    ACTIVE
}
