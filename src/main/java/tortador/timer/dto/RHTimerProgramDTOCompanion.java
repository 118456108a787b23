package tortador.timer.dto;

import serialization.KSerializer;

public final class RHTimerProgramDTOCompanion {
   /**
    * Always returns the one shared serializer instance.
    */
   public final KSerializer serializer() {
      return RHTimerProgramDTOSerializer.INSTANCE;
   }
}
