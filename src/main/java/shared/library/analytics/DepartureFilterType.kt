/*
 * Maps each departure filter choice to the lowercase text held in filterName.
 */
package shared.library.analytics

enum class DepartureFilterType(val filterName: String) {
    UPCOMING("upcoming"),
    PAST("past")
}
