/*
 * Maps a break-type string to NONE, SPLIT_BREAK or FULL_BREAK, falling back to NONE for null or
 * any other text.
 */
package shared.library.drivetime.domain

enum class DriveTimeBreakTypeEnum {
    NONE,
    SPLIT_BREAK,
    FULL_BREAK;

    companion object {
        fun fromValue(value: String?): DriveTimeBreakTypeEnum = when (value) {
            "FULL_BREAK" -> FULL_BREAK
            "SPLIT_BREAK" -> SPLIT_BREAK
            else -> NONE
        }
    }
}
