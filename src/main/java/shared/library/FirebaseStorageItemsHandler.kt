/*
 * Resumes a coroutine with names from a Firebase Storage listing, prefix names first and then item
 * names, appended to the caller's list; that same list is returned, so any earlier entries stay at
 * its front.
 */
package shared.library

import com.google.firebase.storage.ListResult
import java.util.ArrayList
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

internal class FirebaseStorageItemsHandler(
    private val names: ArrayList<String>,
    private val continuation: Continuation<List<String>>
) : (ListResult) -> Unit {
    override fun invoke(it: ListResult) {
        it.prefixes.forEach { item ->
            names.add(item.name)
        }

        it.items.forEach { item ->
            names.add(item.name)
        }

        continuation.resume(names)
    }
}
