/*
 * Failure state carrying an RHStartStopError, which getError returns. Its companion and the
 * descriptor named in the missing-field error both come from the JustFailedToStop classes.
 */
package shared.library.tortador.startstop.domain;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlin.jvm.internal.Intrinsics;

import featureconfig.data.JustFailedToStopCompanion;
import featureconfig.data.JustFailedToStopSerializer;

import shared.library.tortador.RHStartStopError;

@Serializable
public final class RequestFailed extends RHStartStopFailure {
    public static final JustFailedToStopCompanion Companion = new JustFailedToStopCompanion();
    public final RHStartStopError error;


    public RequestFailed(RHStartStopError error) {
        super();
        // Throws a NullPointerException naming "error" if it is null, so instances from this
        // constructor always hold an error.
        Intrinsics.checkNotNullParameter(error, "error");
        this.error = error;
    }

    /**
     * When bit 0 of seen is clear, throwMissingFieldException is called and the following throw prevents any
     * instance. Only the public constructor checks the error.
     */
    public RequestFailed(int seen, RHStartStopError error) {
        super(0);
        // For seen = 0, 0 & 1 = 0 and construction fails, while seen = 1 or seen = 3 passes.
        if (1 != (seen & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 1, JustFailedToStopSerializer.descriptor);
            throw null;
        }
        this.error = error;
    }

    @Override
    public final RHStartStopError getError() {
        return this.error;
    }
}
