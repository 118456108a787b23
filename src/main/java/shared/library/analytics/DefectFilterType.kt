/*
 * Maps each defect filter choice to the lowercase text held in filterName.
 */
package shared.library.analytics

enum class DefectFilterType(val filterName: String) {
    ALL("all"),
    ACTIVE("active"),
    CLOSED("closed")
}
