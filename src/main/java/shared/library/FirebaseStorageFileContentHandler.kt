/*
 * Resumes a waiting coroutine with a Firebase Storage download: non-null bytes become a UTF-8
 * String, while null resumes it with an exception instead.
 */
package shared.library

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

internal class FirebaseStorageFileContentHandler(
    private val continuation: Continuation<String>
) : (ByteArray?) -> Unit {
    override fun invoke(bytes: ByteArray?) {
        bytes?.let {
            continuation.resume(String(it))
        } ?: run {
            continuation.resumeWithException(Exception("Could not retrieve text from firebase"))
        }
    }
}
