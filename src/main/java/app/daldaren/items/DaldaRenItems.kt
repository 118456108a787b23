package app.daldaren.items

import app.profile.dto.ProfileDataUiModel

/** The rows of the driver's-guide chat list. */

/** A message from the guide; aiGenerated marks an AI answer (the welcome and error texts are not). */
class ReceivedMessage(val text: CharSequence, val aiGenerated: Boolean) {
    val response: CharSequence get() = text
}

/** A question the driver sent, shown with the driver's profile picture or initials. */
class SentMessage(val text: String, val profile: ProfileDataUiModel? = null) {
    val userInput: String get() = text
}

/** The feedback prompt under an answer; given once the driver rated it. */
class FeedbackItem {
    var given: Boolean = false
    /** Set when the driver's rating was sent; the row then shows the thanks. */
    var submitted: Boolean
        get() = given
        set(value) { given = value }
}

/** The spinner row while an answer loads. */
object LoadingItem

/** The info label row. */
object InfoLabelItem
