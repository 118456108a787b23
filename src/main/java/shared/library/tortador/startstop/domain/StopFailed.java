/*
 * Failure state carrying an RHStartStopError, which getError returns. Its companion and the
 * descriptor used for missing-field reports both come from the JustFailedToStart classes.
 */
package shared.library.tortador.startstop.domain;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlin.jvm.internal.Intrinsics;

import featureconfig.data.JustFailedToStartCompanion;
import featureconfig.data.JustFailedToStartSerializer;

import shared.library.tortador.RHStartStopError;

@Serializable
public final class StopFailed extends RHStartStopFailure {
    public static final JustFailedToStartCompanion Companion = new JustFailedToStartCompanion();
    public final RHStartStopError error;


    public StopFailed(RHStartStopError error) {
        super();
        // A null error throws a NullPointerException naming "error" here, before the field is set.
        Intrinsics.checkNotNullParameter(error, "error");
        this.error = error;
    }

    /**
     * seen must have bit 0 set for the error. Otherwise throwMissingFieldException runs and the throw stops
     * construction. A null error is not rejected here.
     */
    public StopFailed(int seen, RHStartStopError error) {
        super(0);
        // For seen = 2, 2 & 1 = 0, so the exception is raised, while seen = 1 lets the error be
        // assigned.
        if (1 != (seen & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 1, JustFailedToStartSerializer.descriptor);
            throw null;
        }
        this.error = error;
    }

    @Override
    public final RHStartStopError getError() {
        return this.error;
    }
}
