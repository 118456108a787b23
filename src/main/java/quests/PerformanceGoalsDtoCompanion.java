package quests;

public final class PerformanceGoalsDtoCompanion {
   /**
    * Always returns the shared singleton rather than a new serializer.
    */
   public final hl.b_2 serializer() {
      return PerformanceGoalsDtoSerializer.INSTANCE;
   }
}
