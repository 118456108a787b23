package app.coroutines.resume

import kotlinx.coroutines.internal.DispatchedContinuation

class ResumeCancelHandler(
    val continuation: MarkersFlowState
) : JobCancelNode() {
    /**
     * ## ResumeCancelHandler.kt: invoke()
     * Forwards the cancellation cause to [handleCancel]
     * */
    override fun invoke(cause: Throwable?) = handleCancel(cause)
    /**
     * ## ResumeCancelHandler.kt: handleCancel()
     * Cancels the continuation with the cause taken from the job. A reusable continuation
     * whose slot is claimed gets the cause stored there instead.
     * */
    override fun handleCancel(cause: Throwable?) {
        val result = job()
        val token = continuation.getCancellationCause(result)
        // A reusable continuation first settles its shared slot; only when the slot is cleared
        // does the code go on to cancel below.
        if (continuation.isReusable()) {
            val c = continuation.delegate
            val h = c as DispatchedContinuation<*>
            while (true) {
                val updateValue = DispatchedContinuation.H.get(h)
                when{
                    // On the marker value, store the cause in the slot and return without
                    // cancelling. A lost compare-and-set retries, and any other value is cleared
                    // to null.
                    updateValue == cl.a_2.d -> { if (DispatchedContinuation.H.compareAndSet(h, cl.a_2.d, token)) return }
                    // A cause is already stored, so the cancellation is on record.
                    updateValue is Throwable -> return
                    else -> if (DispatchedContinuation.H.compareAndSet(h, updateValue, null)) break
                }
            }

        }
        continuation.cancel(token)
        // Only non-reusable continuations detach from their parent.
        if (!continuation.isReusable())continuation.detachChild()
    }
}
