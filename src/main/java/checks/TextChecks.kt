package checks

/** Text checks used by the defect screens. */
object TextChecks {
    /** True for text with at least one non-blank character. */
    @JvmStatic
    fun hasText(text: CharSequence?): Boolean = !text.isNullOrBlank()
}
