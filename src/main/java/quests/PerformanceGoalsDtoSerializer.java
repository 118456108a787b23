package quests;

import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

/**
 * Serializer for PerformanceGoalsDto. The element indices must stay identical across the
 * descriptor, b, c and e.
 */
public final class PerformanceGoalsDtoSerializer implements kl.e0_2 {
   public static final PerformanceGoalsDtoSerializer INSTANCE;
   public static final PluginGeneratedSerialDescriptor descriptor;

   static {
      PerformanceGoalsDtoSerializer serializer = new PerformanceGoalsDtoSerializer();
      INSTANCE = serializer;
      // The count of 3 must equal the addElement calls: questLengthInDays 0, goalUnit 1,
      // improveAverage 2.
      PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("shared.library.garnetor.domain.quests.PerformanceGoalsDto", serializer, 3);
      serialDescriptor.addElement("questLengthInDays", false);
      serialDescriptor.addElement("goalUnit", false);
      serialDescriptor.addElement("improveAverage", false);
      descriptor = serialDescriptor;
   }

   @Override
   public il.g_2 a() {
      return descriptor;
   }

   @Override
   public hl.b_2[] b() {
      // Positions follow descriptor indices. Element 2 nests ImproveAverageDtoSerializer, so its
      // rules on required fields apply inside.
      return new hl.b_2[]{xk.d0_2.E(kl.l0_2.a), xk.d0_2.E(kl.l1_2.a), xk.d0_2.E(ImproveAverageDtoSerializer.INSTANCE)};
   }

   @Override
   public void c(jl.d_2 encoder, Object obj) {
      PerformanceGoalsDto self = (PerformanceGoalsDto)obj;
      bh.g_2.o(encoder, "encoder");
      bh.g_2.o(self, "value");
      PluginGeneratedSerialDescriptor serialdesc = descriptor;
      jl.b_2 output = encoder.b(serialdesc);
      // The write order and indices must match the cases e switches on.
      output.m(serialdesc, 0, kl.l0_2.a, self.questLengthInDays);
      output.m(serialdesc, 1, kl.l1_2.a, self.goalUnit);
      output.m(serialdesc, 2, ImproveAverageDtoSerializer.INSTANCE, self.improveAverage);
      output.c(serialdesc);
   }

   @Override
   public void d() {
   }

   @Override
   public Object e(jl.c_2 decoder) {
      bh.g_2.o(decoder, "decoder");
      PluginGeneratedSerialDescriptor serialdesc = descriptor;
      jl.a_2 input = decoder.b(serialdesc);
      input.o();
      Object questLengthInDays = null;
      boolean local = true;
      // Bits 1, 2 and 4 mark the three elements. PerformanceGoalsDto requires all of them (7).
      int seen = 0;
      Object goalUnit = null;
      Object improveAverage = null;

      while(local) {
         int index = input.j(serialdesc);
         switch(index) {
         case -1:
            local = false;
            break;
         case 0:
            questLengthInDays = input.l(serialdesc, 0, kl.l0_2.a, questLengthInDays);
            seen |= 1;
            break;
         case 1:
            goalUnit = input.l(serialdesc, 1, kl.l1_2.a, goalUnit);
            seen |= 2;
            break;
         case 2:
            improveAverage = input.l(serialdesc, 2, ImproveAverageDtoSerializer.INSTANCE, improveAverage);
            seen |= 4;
            break;
         // Any index outside 0..2 aborts decoding with UnknownFieldException.
         default:
            throw new UnknownFieldException(index);
         }
      }

      input.c(serialdesc);
      return new PerformanceGoalsDto(seen, (Integer)questLengthInDays, (String)goalUnit, (ImproveAverageDto)improveAverage);
   }
}
