package app.dashboard;

import app.logging2.AppLogger;
import kotlin.Result;
import shared.library.FirebaseStorageHelper;
import w8.d_2;

public final class AvailableFilesFailureCallback implements d_2 {
    public final ai.c_2 continuation;
    public final FirebaseStorageHelper directory;
    public final String path = "res/localized";

    public AvailableFilesFailureCallback(FirebaseStorageHelper firebaseStorageHelper,
            ai.i_2 safeContinuation) {
        this.directory = firebaseStorageHelper;
        this.continuation = safeContinuation;
    }

    /**
     * Logs the helper's class name and the fixed path, then resumes the continuation with a
     * failure that carries the exception, so the awaiting caller receives it.
     */
    @Override
    public final void c(Exception exc) {
        bh.g_2.o(exc, "exception");
        wh.e_2 logger = AppLogger.logger;
        Class type = this.directory.getClass();
        AppLogger.logInfo(ii.i_2.a.b(type).e() + "Could not get the available files at path " + this.path);
        Result.Failure exception = kotlin.a_2.b(exc);
        continuation.l(exception);
    }
}
