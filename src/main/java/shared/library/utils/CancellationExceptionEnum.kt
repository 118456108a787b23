package shared.library.utils

/**
 * CancellationExceptionEnum
 *
 * Simple enum stating what the cancellation exception was for
 *
 * @property[exceptionString] text of the cancellation exception
 */
enum class CancellationExceptionEnum(val exceptionString: String) {

    /**
     * Unlike the entries below, this text is a bare token rather than a sentence.
     */
    GET_WORKSHOPS_LIST("newFilterStarted"),

    GET_CHARGING_POINT_DETAILS("Cancel previous charging point details Job"),

    GET_CHARGING_POINTS_LIST("Cancel previous charging points list Job"),
}
