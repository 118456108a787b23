/*
 * Hands out the shared serializer singleton for the timer program update request.
 */
package tortador.timer.dto;

import kotlinx.serialization.KSerializer;

public final class RHUpdateTimerProgramRequestCompanion {
    public final KSerializer serializer() {
        return RHUpdateTimerProgramRequestSerializer.INSTANCE;
    }
}
