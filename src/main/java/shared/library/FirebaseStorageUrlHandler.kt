/*
 * Resumes a waiting coroutine with the string form of a Uri delivered by a callback.
 */
package shared.library

import android.net.Uri
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

internal class FirebaseStorageUrlHandler(
    private val continuation: Continuation<String>
) : (Uri) -> Unit {
    override fun invoke(uri: Uri) {
        continuation.resume(uri.toString())
    }
}
