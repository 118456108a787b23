package app.daldaren

/**
 * What the driver's guide list reports to its screen: feedback on the answer at position
 * (helpful or not), from the feedback row's buttons.
 */
interface DaldaRenListener {
    fun submitFeedback(position: Int, helpful: Boolean)
}
