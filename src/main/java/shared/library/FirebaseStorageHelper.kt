/*
 * Wraps three Firebase Storage tasks as suspend functions. Each method picks a reference, starts
 * one task and resumes the continuation from exactly one of two places: a success handler that is
 * given the continuation, or a failure callback. The first use of the object runs init, which sets
 * the download retry limit on the default storage instance and stores its root reference, so every
 * later call sees both. Listeners are attached with the immediate executor, so the coroutine
 * resumes on the thread that completes the task and is not posted to the main thread.
 */
package shared.library

import app.dashboard.AvailableFilesFailureCallback
import app.dashboard.ResumingFailureCallback
import app.logging2.AppLogger
import com.google.firebase.storage.FirebaseStorage
import com.google.firebase.storage.StorageReference
import java.util.ArrayList
import java.util.concurrent.Executor
import kotlin.coroutines.suspendCoroutine

object FirebaseStorageHelper {
    /**
     * Java reads rootReference as a plain static field with no getter.
     */
    @JvmField
    val rootReference: StorageReference

    /** Task callbacks run on the thread that completes the task. */
    private val immediate = Executor { it.run() }

    init {
        val storage = FirebaseStorage.getInstance()
        // Retry time limit in milliseconds handed to downloads
        storage.maxDownloadRetryTimeMillis = 30000L
        // The val has no initializer, so it must be assigned here, after the retry limit is set on
        // the same instance.
        rootReference = storage.reference
    }

    /**
     * Java sees a static method, but it still has to pass a Continuation because the function
     * suspends.
     */
    @JvmStatic
    suspend fun loadPrivacyPolicy(locale: String): String = suspendCoroutine { continuation ->
        AppLogger.logInfo("${FirebaseStorageHelper::class.simpleName} Get content of remote file privacyPolicy.html for locale $locale")
        // The locale goes into the path unchanged, so "de" reads
        // res/localized/de/privacyPolicy.html and a locale with no such folder ends in the failure
        // callback.
        val fileReference = rootReference.child("res/localized/$locale/privacyPolicy.html")
        val onSuccess = FirebaseStorageFileContentHandler(continuation)
        // Long.MAX_VALUE sets no size cap, so the whole file is read into memory whatever its
        // length.
        fileReference.getBytes(Long.MAX_VALUE)
            .addOnSuccessListener(immediate) { onSuccess(it) }
            .addOnFailureListener(immediate, ResumingFailureCallback(0, continuation))
    }

    /**
     * Resolves the demo profile image's download URL. A failure resumes with an empty string
     * through ResumingFailureCallback.
     */
    @JvmStatic
    suspend fun loadProfileImageUrl(): String = suspendCoroutine { continuation ->
        val imageReference = FirebaseStorage.getInstance().reference.child("profileImage/demo_profile_image.png")
        val onSuccess = FirebaseStorageUrlHandler(continuation)
        // downloadUrl is a task, not a value, so the URL arrives only through the listeners.
        imageReference.downloadUrl
            .addOnSuccessListener(immediate) { onSuccess(it) }
            .addOnFailureListener(immediate, ResumingFailureCallback(1, continuation))
    }

    /**
     * Lists the names of the locales under res/localized, folders and files alike.
     */
    suspend fun loadLocalizedPaths(): List<String> = suspendCoroutine { continuation ->
        val paths = ArrayList<String>()
        // Unlike the image lookup, this path starts from the shared root reference.
        val localizedReference = rootReference.child("res/localized")
        val onSuccess = FirebaseStorageItemsHandler(paths, continuation)
        // listAll gathers the whole folder in one task; the handler receives the same paths list
        // it was built with.
        localizedReference.listAll()
            .addOnSuccessListener(immediate) { onSuccess(it) }
            .addOnFailureListener(immediate, AvailableFilesFailureCallback(this, continuation))
    }
}
