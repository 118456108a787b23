package feedback

/**
 * The feedback form's address for the driver's language, or none when the remote config holds no
 * web address for it.
 */
class FeedbackUrl(val url: String?)
