package shared.library.garnetor.domain.learninglessonsdetails

/**
 * Priority differs from declaration order: TEXT 1, AUDIO 2, VIDEO 3, UNKNOWN 4.
 */
enum class LessonsContentType(val stringValue: String, val priority: Int) {
    UNKNOWN("unknown", 4),
    TEXT("text", 1),
    VIDEO("video", 3),
    AUDIO("audio", 2);

    companion object {
        /** The type whose text is [value]; UNKNOWN for any other text or none. */
        fun fromString(value: String?): LessonsContentType = entries.find { it.stringValue == value } ?: UNKNOWN
    }
}
