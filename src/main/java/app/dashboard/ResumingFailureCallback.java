package app.dashboard;

import w8.d_2;

public final class ResumingFailureCallback implements d_2 {
    public final int kind;
    public final ai.c_2 continuation;

    public ResumingFailureCallback(int kind, ai.i_2 safeContinuation) {
        super();
        this.kind = kind;
        continuation = safeContinuation;
    }

    @Override
    public final void c(Exception exc) {
        int kind = this.kind;
        ai.c_2 continuation = this.continuation;
        // Kind 0 resumes the continuation with a failure that wraps the exception; any other kind
        // drops the exception and resumes with an empty string.
        switch (kind) {
            case 0:
                bh.g_2.o(exc, "exception");
                continuation.l(kotlin.a_2.b(exc));
                return;
            default:
                bh.g_2.o(exc, "it");
                continuation.l("");
                return;
        }
    }
}
