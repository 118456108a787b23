/*
 * Hands out the shared serializer singleton for the timer status request.
 */
package tortador.timer.dto;

import kotlinx.serialization.KSerializer;

public final class RHTimerStatusRequestCompanion {
    public final KSerializer serializer() {
        return RHTimerStatusRequestSerializer.INSTANCE;
    }
}
