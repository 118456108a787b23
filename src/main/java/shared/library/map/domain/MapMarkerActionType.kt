/*
 * Kinds of marker update, including loading and ignoring failed or empty responses.
 */
package shared.library.map.domain

enum class MapMarkerActionType {
    ADD,
    REMOVE,
    REPLACE,
    LOADING,
    IGNORE_REQUEST_FAIL,
    IGNORE_EMPTY_RESPONSE
}
