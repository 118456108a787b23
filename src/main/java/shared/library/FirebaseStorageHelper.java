/*
 * Fetches content from Firebase Storage through suspending functions. Each method builds a storage
 * reference and creates a completion source. It starts an operation that completes that source,
 * attaches success and failure listeners that resume the wrapped continuation, and returns what
 * that wrapper's a() yields. rootReference is created once in the static block, after the storage
 * object's e field is set to 30000. loadPrivacyPolicy and loadLocalizedPaths resolve paths from
 * rootReference. loadProfileImageUrl builds its own reference from a fresh p0_2.z().d().
 */
package shared.library;

import android.content.Context;

import app.dashboard.AvailableFilesFailureCallback;
import app.dashboard.ResumingFailureCallback;

import com.google.firebase.storage.u_2;
import com.launchdarkly.sdk.android.p0_2;

import java.util.ArrayList;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import s0.m1_2;

import w8.j_2;
import w8.k_2;
import w8.r_2;

public final class FirebaseStorageHelper {
    public static final FirebaseStorageHelper INSTANCE = new FirebaseStorageHelper();
    /**
     * Shared base reference; it is set only after the retry limit below is stored on the storage
     * object it came from.
     */
    public static final com.google.firebase.storage.h_2 rootReference;

    static {
        com.google.firebase.storage.b_2 storage = p0_2.z();
        // Retry time limit in milliseconds handed to downloads
        storage.e = 30000L;
        rootReference = storage.d();
    }

    /**
     * Downloads one locale's privacyPolicy.html as the result of a suspending call. The request is
     * logged first. Success resumes the caller through FirebaseStorage$getFileContentAsString$2$1,
     * and failure resumes it through ResumingFailureCallback with kind 0.
     */
    public static Object loadPrivacyPolicy(String locale, ai.c_2 continuation) {
        wh.e_2 loggerInit = np.b_2.A;
        np.b_2.b(ii.i_2.a.b(FirebaseStorageHelper.class).e() + " Get content of remote file privacyPolicy.html for locale " + locale);
        // For locale "en" this resolves to "res/localized/en/privacyPolicy.html" below
        // rootReference.
        com.google.firebase.storage.h_2 fileReference = rootReference.a("res/localized/" + locale + "/privacyPolicy.html");
        Object resumeInit = ai.i_2.B;
        ai.c_2 intercepted = com.bumptech.glide.e_2.t(continuation);
        ai.i_2 safeContinuation = new ai.i_2(intercepted);
        w8.i_2 completionSource = new w8.i_2();
        // Set up and queue the download of the file content
        u_2 downloadTask = new u_2();
        // The task's fields must be filled in before it is queued; k holds the file to download.
        downloadTask.m = null;
        downloadTask.n = 0;
        downloadTask.k = fileReference;
        com.google.firebase.storage.b_2 storage = fileReference.B;
        Object senderInit = mc.d_2.d;
        ra.g_2 app = storage.a;
        app.a();
        Context context = app.a;
        storage.b();
        storage.a();
        // The retry limit comes from the storage object of the file's reference.
        long retryTime = storage.e;
        downloadTask.l = new mc.d_2(context, retryTime);
        com.google.firebase.storage.g_2 processor = new com.google.firebase.storage.g_2(completionSource);
        // Fails with IllegalStateException if a processor has already been attached to this task.
        if (downloadTask.o != null) {
            throw new IllegalStateException();
        }
        downloadTask.o = processor;
        com.google.firebase.storage.f_2 downloadSuccess = new com.google.firebase.storage.f_2(completionSource);
        // Success and failure handlers are registered before scheduling, and each is given
        // completionSource.
        downloadTask.b.a(null, downloadSuccess);
        com.google.firebase.storage.e_2 downloadFailure = new com.google.firebase.storage.e_2(completionSource);
        downloadTask.c.a(null, downloadFailure);
        // The task is handed to the executor only when v(2) returns true; otherwise nothing is
        // scheduled here.
        if (downloadTask.v(2)) {
            c.b_2 scheduleTask = new c.b_2(downloadTask, 26);
            j8.f_2.d.execute(scheduleTask);
        }
        r_2 task = completionSource.a;
        FirebaseStorage$getFileContentAsString$2$1 onSuccess = new FirebaseStorage$getFileContentAsString$2$1(safeContinuation);
        k_2 successListener = new k_2(onSuccess);
        // Listeners go on completionSource's task, not on downloadTask, so the coroutine sees one
        // result.
        task.f(j_2.a, successListener);
        task.e(new ResumingFailureCallback(0, safeContinuation));
        Object result = safeContinuation.a();
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        return result;
    }

    /**
     * Fetches the URL of the fixed file "profileImage/demo_profile_image.png". urlTask runs on
     * executor j8.f_2.c. Success resumes through FirebaseStorage$getUrlFromPath$2$1, and failure
     * through ResumingFailureCallback with kind 1 rather than 0.
     */
    public static Object loadProfileImageUrl(ai.c_2 continuation) {
        ai.i_2 safeContinuation = new ai.i_2(com.bumptech.glide.e_2.t(continuation));
        com.google.firebase.storage.h_2 imageReference = p0_2.z().d().a("profileImage/demo_profile_image.png");
        w8.i_2 completionSource = new w8.i_2();
        o0.a_2 urlTask = new o0.a_2(imageReference, completionSource);
        j8.f_2.c.execute(urlTask);
        FirebaseStorage$getUrlFromPath$2$1 onSuccess = new FirebaseStorage$getUrlFromPath$2$1(safeContinuation);
        k_2 successListener = new k_2(onSuccess);
        r_2 task = completionSource.a;
        task.f(j_2.a, successListener);
        task.e(new ResumingFailureCallback(1, safeContinuation));
        Object result = safeContinuation.a();
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        return result;
    }

    /**
     * Lists the entries under "res/localized" and resumes with them as strings. This method is not
     * static because AvailableFilesFailureCallback is given this instance. The empty paths list
     * and the continuation are both passed to FirebaseStorage$getItemsAtPathAsStrings$2$1.
     */
    public final Object loadLocalizedPaths(ai.c_2 continuation) {
        ai.i_2 safeContinuation = new ai.i_2(com.bumptech.glide.e_2.t(continuation));
        ArrayList paths = new ArrayList<>();
        com.google.firebase.storage.h_2 localizedReference = rootReference.a("res/localized");
        w8.i_2 completionSource = new w8.i_2();
        ArrayList prefixes = new ArrayList<>();
        ArrayList items = new ArrayList<>();
        bb.j_2 executor = j8.f_2.c;
        w8.i_2 pageSource = new w8.i_2();
        // Requests the first listing page, with null as the second argument, and completes
        // pageSource.
        m1_2 listPageTask = new m1_2(localizedReference, null, pageSource);
        j8.f_2.c.execute(listPageTask);
        // Collects the listed pages into the accumulators and completes completionSource
        q.g_2 pageCollector = new q.g_2();
        pageCollector.E = localizedReference;
        pageCollector.A = prefixes;
        pageCollector.B = items;
        pageCollector.C = executor;
        pageCollector.D = completionSource;
        // pageCollector is attached on the same executor that ran the page request.
        pageSource.a.i(executor, pageCollector);
        FirebaseStorage$getItemsAtPathAsStrings$2$1 onSuccess = new FirebaseStorage$getItemsAtPathAsStrings$2$1(paths, safeContinuation);
        k_2 successListener = new k_2(onSuccess);
        r_2 task = completionSource.a;
        // Only completionSource, which pageCollector completes, drives the result; pageSource is
        // not listened to directly.
        task.f(j_2.a, successListener);
        task.e(new AvailableFilesFailureCallback(this, safeContinuation));
        Object result = safeContinuation.a();
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        return result;
    }
}
