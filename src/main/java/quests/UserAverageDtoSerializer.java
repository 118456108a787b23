package quests;

import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

/**
 * Serializer for UserAverageDto, which has a single element, result, at index 0.
 */
public final class UserAverageDtoSerializer implements kl.e0_2 {
   public static final UserAverageDtoSerializer INSTANCE;
   public static final PluginGeneratedSerialDescriptor descriptor;

   static {
      UserAverageDtoSerializer serializer = new UserAverageDtoSerializer();
      INSTANCE = serializer;
      PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("shared.library.garnetor.domain.quests.UserAverageDto", serializer, 1);
      serialDescriptor.addElement("result", false);
      descriptor = serialDescriptor;
   }

   @Override
   public il.g_2 a() {
      return descriptor;
   }

   @Override
   public hl.b_2[] b() {
      // A single slot that must line up with element index 0 of the descriptor.
      return new hl.b_2[]{xk.d0_2.E(kl.x_2.a)};
   }

   @Override
   public void c(jl.d_2 encoder, Object obj) {
      UserAverageDto self = (UserAverageDto)obj;
      bh.g_2.o(encoder, "encoder");
      bh.g_2.o(self, "value");
      PluginGeneratedSerialDescriptor serialdesc = descriptor;
      jl.b_2 output = encoder.b(serialdesc);
      output.m(serialdesc, 0, kl.x_2.a, self.result);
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
      // Bit 0 is set once result is read. UserAverageDto rejects decoding when result never
      // appears, even if the value itself is null.
      int seen = 0;
      boolean decoding = true;
      Object result = null;

      while(decoding) {
         int index = input.j(serialdesc);
         switch(index) {
         case -1:
            decoding = false;
            break;
         case 0:
            result = input.l(serialdesc, 0, kl.x_2.a, result);
            seen |= 1;
            break;
         // Any index other than 0 aborts decoding with UnknownFieldException.
         default:
            throw new UnknownFieldException(index);
         }
      }

      input.c(serialdesc);
      return new UserAverageDto(seen, (Double)result);
   }
}
