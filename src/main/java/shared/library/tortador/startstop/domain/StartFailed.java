package shared.library.tortador.startstop.domain;

import featureconfig.data.FailedSettingsCompanion;
import featureconfig.data.FailedSettingsSerializer;

import shared.library.tortador.RHStartStopError;

@hl.e_2
public final class StartFailed extends RHStartStopFailure {
    public static final FailedSettingsCompanion Companion = new FailedSettingsCompanion();
    public final RHStartStopError error;


    public StartFailed(RHStartStopError error) {
        super();
        bh.g_2.o(error, "error");
        this.error = error;
    }

    /**
     * Bit 0 of seen marks the error as present. Without it, lk.c_2.U is called and the throw
     * prevents construction. The error itself is not null-checked.
     */
    public StartFailed(int seen, RHStartStopError error) {
        super(0);
        if (1 != (seen & 1)) {
            lk.c_2.U(seen, 1, FailedSettingsSerializer.descriptor);
            throw null;
        }
        this.error = error;
    }

    @Override
    public final RHStartStopError getError() {
        return this.error;
    }
}
