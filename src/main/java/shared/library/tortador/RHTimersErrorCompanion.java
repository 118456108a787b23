/*
 * Gives the shared error base class the timers error's tag, app error type and serializer. Each is
 * read from a constant or a shared instance, so repeated calls return the same values.
 */
package shared.library.tortador;

import errors.BaseErrorCompanion;
import kotlin.jvm.internal.Intrinsics;

import shared.library.AppErrorType;
import shared.library.tortador.timers.domain.RHTimersErrorSerializer;

/**
 * Companion for RHTimersError. Unlike the start/stop companion, it has no code-to-error lookup.
 */
public final class RHTimersErrorCompanion extends BaseErrorCompanion {
    @Override
    public final String getErrorTag() {
        return RHTimersError.MESSAGE;
    }

    @Override
    public final AppErrorType getAppErrorType() {
        return RHTimersError.ERROR_TYPE;
    }

    public final kotlinx.serialization.KSerializer serializer() {
        return RHTimersErrorSerializer.INSTANCE;
    }
}
