/*
 * Builds launch intents and parses results for three request types chosen by the kind given at
 * construction: a single runtime permission (kind 0), an IntentSenderRequest (kind 1), and an
 * image capture into a Uri (other kinds in c and m). c turns the input into the intent, e returns
 * a non-null value only for kind 0 when the permission check gives 0, and m maps the returned
 * intent and result code to a Boolean, an ActivityResult or the bare code. The same kind drives
 * all three methods, since each one casts the input or picks its output by it.
 */
package contracts;

import activity.ActivityContext;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.IntentSenderRequest;

import an.b_2;

import kotlin.jvm.internal.Intrinsics;

import loaders.ColorStateListLoader;

public final class MultiActivityResultContract extends b_2 {
    /**
     * Fixed at construction and read by every switch below. Values other than 0 and 1 fall to the
     * image capture branch in c and to the plain result code in m.
     */
    public final int kind;

    public MultiActivityResultContract(int kind) {
        this.kind = kind;
    }

    @Override
    public final Intent c(ActivityContext activityContext, Object input) {
        switch (this.kind) {
            case 0:
                String str = (String) input;
                Intrinsics.checkNotNullParameter(activityContext, "context");
                Intent permissionIntent = new Intent("androidx.activity.result.contract.action.REQUEST_PERMISSIONS").putExtra("androidx.activity.result.contract.extra.PERMISSIONS", new String[]{str});
                g_2.n(permissionIntent, "Intent(ACTION_REQUEST_PE\u2026EXTRA_PERMISSIONS, input)");
                return permissionIntent;
            case 1:
                IntentSenderRequest intentSender = (IntentSenderRequest) input;
                Intent intent = new Intent("androidx.activity.result.contract.action.INTENT_SENDER_REQUEST");
                Intent fillInIntent = intentSender.B;
                if (fillInIntent != null) {
                    // The activity options bundle is moved from the fill-in intent to the outer
                    // intent and removed from the fill-in, so it travels beside the request rather
                    // than inside it.
                    Bundle bundleExtra = fillInIntent.getBundleExtra("androidx.activity.result.contract.extra.ACTIVITY_OPTIONS_BUNDLE");
                    if (bundleExtra != null) {
                        intent.putExtra("androidx.activity.result.contract.extra.ACTIVITY_OPTIONS_BUNDLE", bundleExtra);
                        fillInIntent.removeExtra("androidx.activity.result.contract.extra.ACTIVITY_OPTIONS_BUNDLE");
                        // When the fragment flag is also set, the request is rebuilt with a null
                        // fill-in intent, so the copy put in the extra below carries no fill-in.
                        // Without an options bundle this step is skipped even if the flag is set.
                        if (fillInIntent.getBooleanExtra("androidx.fragment.extra.ACTIVITY_OPTIONS_BUNDLE", false)) {
                            IntentSenderRequest intentSenderRequest = new IntentSenderRequest(intentSender.A, null, intentSender.C, intentSender.D);
                            intentSender = intentSenderRequest;
                        }
                    }
                }
                intent.putExtra("androidx.activity.result.contract.extra.INTENT_SENDER_REQUEST", intentSender);
                // Level 2 is Log.VERBOSE, so the finished intent is logged only when verbose
                // logging is enabled for the FragmentManager tag.
                if (Log.isLoggable("FragmentManager", 2)) {
                    Log.v("FragmentManager", "CreateIntent created the following intent: " + intent);
                }
                return intent;
            default:
                Uri uri = (Uri) input;
                Intrinsics.checkNotNullParameter(activityContext, "context");
                // The Uri goes in the output extra, and m for this kind returns only the result
                // code.
                Intent captureIntent = new Intent("android.media.action.IMAGE_CAPTURE").putExtra("output", uri);
                g_2.n(captureIntent, "putExtra(...)");
                return captureIntent;
        }
    }

    @Override
    public final WrappedValue e(ActivityContext activityContext, Object input) {
        WrappedValue wrappedValue = null;
        switch (this.kind) {
            case 0:
                String str = (String) input;
                Intrinsics.checkNotNullParameter(activityContext, "context");
                // A result of 0 gives a wrapped TRUE and anything else leaves null. The other
                // kinds also return null.
                if (ColorStateListLoader.checkPermission(activityContext, str) == 0) {
                    wrappedValue = new WrappedValue(Boolean.TRUE);
                }
                return wrappedValue;
            case 2:
                Uri uri = (Uri) input;
                Intrinsics.checkNotNullParameter(activityContext, "context");
                return null;
            default:
                Intrinsics.checkNotNullParameter(activityContext, "context");
                return null;
        }
    }

    @Override
    public final Object m(Intent intent, int resultCode) {
        switch (this.kind) {
            case 0:
                Boolean granted;
                // Needs both a non-null intent and result code -1 (RESULT_OK). A cancelled request
                // or missing data gives FALSE without reading the grant results.
                if (intent != null && resultCode == -1) {
                    boolean anyGranted = false;
                    int[] intArrayExtra = intent.getIntArrayExtra("androidx.activity.result.contract.extra.PERMISSION_GRANT_RESULTS");
                    if (intArrayExtra != null) {
                        // Granted when any of the returned results is 0
                        for (int grantResult : intArrayExtra) {
                            if (grantResult == 0) {
                                anyGranted = true;
                                break;
                            }
                        }
                    }
                    // Example: grant results [-1, 0] give TRUE, [-1] gives FALSE, and a missing
                    // array gives FALSE.
                    granted = Boolean.valueOf(anyGranted);
                } else {
                    granted = Boolean.FALSE;
                }
                return granted;
            case 1:
                return new ActivityResult(intent, resultCode);
            default:
                // Boxed because m returns Object. For example, result code -1 comes back as
                // Integer -1.
                return Integer.valueOf(resultCode);
        }
    }
}
