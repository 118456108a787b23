package shared.library.tortador.startstop.domain;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlin.jvm.internal.Intrinsics;

import featureconfig.data.FailedSettingsCompanion;
import featureconfig.data.FailedSettingsSerializer;

import shared.library.tortador.RHStartStopError;

@Serializable
public final class StartFailed extends RHStartStopFailure {
    public static final FailedSettingsCompanion Companion = new FailedSettingsCompanion();
    public final RHStartStopError error;


    public StartFailed(RHStartStopError error) {
        super();
        Intrinsics.checkNotNullParameter(error, "error");
        this.error = error;
    }

    /**
     * Bit 0 of seen marks the error as present. Without it, throwMissingFieldException is called and the throw
     * prevents construction. The error itself is not null-checked.
     */
    public StartFailed(int seen, RHStartStopError error) {
        super(0);
        if (1 != (seen & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 1, FailedSettingsSerializer.descriptor);
            throw null;
        }
        this.error = error;
    }

    @Override
    public final RHStartStopError getError() {
        return this.error;
    }
}
