/*
 * Hands out the shared serializer singleton for the program response data object.
 */
package tortador.timer.dto;

import kotlinx.serialization.KSerializer;

public final class RHTimerProgramResponseCompanion {
    public final KSerializer serializer() {
        return RHTimerProgramResponseSerializer.INSTANCE;
    }
}
