/*
 * Maps a character sequence to 1 when it is exactly "%s", otherwise 0.
 */
package shared.library.utils

private object ParamPlaceholderCounter : (CharSequence) -> Int {
    override fun invoke(input: CharSequence) = when (input) {
        "%s" -> 1
        else -> 0
    }
}
