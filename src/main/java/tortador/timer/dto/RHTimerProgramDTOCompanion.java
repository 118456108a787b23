/*
 * Returns the single RHTimerProgramDTOSerializer instance, serving as RHTimerProgramDTO's
 * serializer.
 */
package tortador.timer.dto;

import kotlinx.serialization.KSerializer;

public final class RHTimerProgramDTOCompanion {
   public final KSerializer serializer() {
      return RHTimerProgramDTOSerializer.INSTANCE;
   }
}
