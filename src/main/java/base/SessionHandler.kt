package base

/** Ends the signed-in session when its tokens are no longer valid. */
interface SessionHandler {
    fun stop()
}
