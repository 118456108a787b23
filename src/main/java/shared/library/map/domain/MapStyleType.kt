package shared.library.map.domain

/**
 * Enumeration of supported map styling options.
 */
enum class MapStyleType {
    /**
     * Empty companion lets other files add extension members on MapStyleType.Companion.
     */
    DEFAULT,
    SATELLITE;

    companion object
}
