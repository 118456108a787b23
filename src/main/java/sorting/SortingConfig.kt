package sorting

/**
 * Whether the server already delivers categories and lessons in display order. It does not, so the
 * lessons list sorts them itself.
 */
object SortingConfig {
    val isPresorted: Boolean = false
}
