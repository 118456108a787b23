/*
 * Failure listener whose kind picks how a waiting coroutine resumes: kind 0 resumes with the
 * exception as a failure, so the suspended caller throws it; any other kind drops the exception
 * and resumes with an empty string as the result.
 */
package app.dashboard;

import com.google.android.gms.tasks.OnFailureListener;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

public final class ResumingFailureCallback implements OnFailureListener {
    public final int kind;
    public final Continuation continuation;

    public ResumingFailureCallback(int kind, Continuation safeContinuation) {
        super();
        this.kind = kind;
        continuation = safeContinuation;
    }

    @Override
    public final void onFailure(Exception exc) {
        int kind = this.kind;
        Continuation continuation = this.continuation;
        switch (kind) {
            case 0:
                Intrinsics.checkNotNullParameter(exc, "exception");
                continuation.resumeWith(ResultKt.createFailure(exc));
                return;
            default:
                Intrinsics.checkNotNullParameter(exc, "it");
                continuation.resumeWith("");
                return;
        }
    }
}
