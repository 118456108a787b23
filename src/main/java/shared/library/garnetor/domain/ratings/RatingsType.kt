/*
 * Kinds of rating, a lesson or NONE, each with its text value.
 */
package shared.library.garnetor.domain.ratings

enum class RatingsType(val stringValue: String) {
    LESSON("lesson"),
    NONE("none");

    companion object
}
