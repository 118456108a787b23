/*
 * Uses the input Intent itself as the launch intent and wraps the returned intent and result code
 * in an ActivityResult. c throws on a null context and on a non-Intent input.
 */
package contracts;

import activity.ActivityContext;

import android.content.Intent;

import androidx.activity.result.ActivityResult;

import an.b_2;

import kotlin.jvm.internal.Intrinsics;

public final class IntentActivityResultContract extends b_2 {
    @Override
    public final Intent c(ActivityContext activityContext, Object input) {
        Intent intent = (Intent) input;
        Intrinsics.checkNotNullParameter(activityContext, "context");
        return intent;
    }

    @Override
    public final Object m(Intent intent, int resultCode) {
        return new ActivityResult(intent, resultCode);
    }
}
