/*
 * Failure listener that logs which helper class could not list the files under the fixed path,
 * then resumes the waiting coroutine with the exception as a failed result, so the suspended
 * caller throws it.
 */
package app.dashboard;

import app.logging2.AppLogger;

import com.google.android.gms.tasks.OnFailureListener;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

import shared.library.FirebaseStorageHelper;

public final class AvailableFilesFailureCallback implements OnFailureListener {
    public final Continuation continuation;
    public final FirebaseStorageHelper directory;
    public final String path = "res/localized";

    public AvailableFilesFailureCallback(FirebaseStorageHelper firebaseStorageHelper,
            Continuation safeContinuation) {
        this.directory = firebaseStorageHelper;
        this.continuation = safeContinuation;
    }

    @Override
    public final void onFailure(Exception exc) {
        Intrinsics.checkNotNullParameter(exc, "exception");
        Class type = this.directory.getClass();
        // The message is the helper's runtime simple class name followed directly by the text and
        // the path.
        AppLogger.logInfo(type.getSimpleName() + "Could not get the available files at path " + this.path);
        continuation.resumeWith(ResultKt.createFailure(exc));
    }
}
