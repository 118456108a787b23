package quests;

import java.util.List;

import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

/**
 * Serializer for ImproveAverageDto. The element indices fixed in the static block are shared by c
 * and e, so all three must change together.
 */
public final class ImproveAverageDtoSerializer implements kl.e0_2 {
   public static final ImproveAverageDtoSerializer INSTANCE;
   public static final PluginGeneratedSerialDescriptor descriptor;

   static {
      ImproveAverageDtoSerializer serializer = new ImproveAverageDtoSerializer();
      INSTANCE = serializer;
      // The element count of 4 must equal the addElement calls below. Each element's index is its
      // call order: goal 0, goals 1, goalLevel 2, averageWhenGoalWasSet 3.
      PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("shared.library.garnetor.domain.quests.ImproveAverageDto", serializer, 4);
      serialDescriptor.addElement("goal", false);
      serialDescriptor.addElement("goals", false);
      serialDescriptor.addElement("goalLevel", false);
      serialDescriptor.addElement("averageWhenGoalWasSet", false);
      descriptor = serialDescriptor;
   }

   @Override
   public il.g_2 a() {
      return descriptor;
   }

   @Override
   public hl.b_2[] b() {
      hl.b_2[] childSerializers = ImproveAverageDto.childSerializers;
      kl.x_2 doubleSerializer = kl.x_2.a;
      // Array positions must follow descriptor indices. Slot 1 reuses the list serializer stored
      // in ImproveAverageDto.childSerializers.
      return new hl.b_2[]{xk.d0_2.E(doubleSerializer), xk.d0_2.E(childSerializers[1]), xk.d0_2.E(kl.l1_2.a), xk.d0_2.E(doubleSerializer)};
   }

   @Override
   public void c(jl.d_2 encoder, Object obj) {
      ImproveAverageDto self = (ImproveAverageDto)obj;
      bh.g_2.o(encoder, "encoder");
      bh.g_2.o(self, "value");
      PluginGeneratedSerialDescriptor serialdesc = descriptor;
      jl.b_2 output = encoder.b(serialdesc);
      kl.x_2 doubleSerializer = kl.x_2.a;
      // The indices written here must match the cases e switches on, or decoding fills the wrong
      // fields.
      output.m(serialdesc, 0, doubleSerializer, self.goal);
      output.m(serialdesc, 1, ImproveAverageDto.childSerializers[1], self.goals);
      output.m(serialdesc, 2, kl.l1_2.a, self.goalLevel);
      output.m(serialdesc, 3, doubleSerializer, self.averageWhenGoalWasSet);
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
      hl.b_2[] childSerializers = ImproveAverageDto.childSerializers;
      input.o();
      Object goal = null;
      Object goals = null;
      Object goalLevel = null;
      Object averageWhenGoalWasSet = null;
      // Bit i is set once element i has been read. ImproveAverageDto rejects the result unless all
      // four bits (15) are set.
      int seen = 0;
      boolean local = true;

      while(local) {
         int index = input.j(serialdesc);
         switch(index) {
         case -1:
            local = false;
            break;
         case 0:
            goal = input.l(serialdesc, 0, kl.x_2.a, goal);
            seen |= 1;
            break;
         case 1:
            goals = input.l(serialdesc, 1, childSerializers[1], goals);
            seen |= 2;
            break;
         case 2:
            goalLevel = input.l(serialdesc, 2, kl.l1_2.a, goalLevel);
            seen |= 4;
            break;
         case 3:
            averageWhenGoalWasSet = input.l(serialdesc, 3, kl.x_2.a, averageWhenGoalWasSet);
            seen |= 8;
            break;
         // Any index outside 0..3 aborts decoding with UnknownFieldException.
         default:
            throw new UnknownFieldException(index);
         }
      }

      input.c(serialdesc);
      return new ImproveAverageDto(seen, (Double)goal, (List)goals, (String)goalLevel, (Double)averageWhenGoalWasSet);
   }
}
