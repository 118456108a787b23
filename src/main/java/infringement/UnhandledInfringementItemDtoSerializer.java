package infringement;

import il.g_2;

import app.serialization.builtins.e0_2;
import app.serialization.builtins.l0_2;
import app.serialization.builtins.l1_2;

import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.internal.f_2;

import app.coroutines.resume.d0_2;

/**
 * Serializer for UnhandledInfringementItemDto. It has seven elements: index 5 is an Integer and
 * the rest are strings.
 */
public final class UnhandledInfringementItemDtoSerializer implements e0_2 {
    public static final UnhandledInfringementItemDtoSerializer INSTANCE = new UnhandledInfringementItemDtoSerializer();
    public static final f_2 descriptor;

    static {
        // The count 7 must equal the number of names added below and the array size used in b().
        f_2 serialDescriptor$kotlinx_serialization_core = new f_2(
                "shared.library.infringements.domain.UnhandledInfringementItemDto",
                INSTANCE,
                7
        );
        serialDescriptor$kotlinx_serialization_core.b("infringementId", false);
        serialDescriptor$kotlinx_serialization_core.b("cardNumber", false);
        serialDescriptor$kotlinx_serialization_core.b("infringementTimeLocal", false);
        serialDescriptor$kotlinx_serialization_core.b("infringementType", false);
        serialDescriptor$kotlinx_serialization_core.b("shortDescription", false);
        serialDescriptor$kotlinx_serialization_core.b("infringementTypeCode", false);
        serialDescriptor$kotlinx_serialization_core.b("regNumber", false);
        descriptor = serialDescriptor$kotlinx_serialization_core;
    }

    @Override
    public final g_2 a() {
        return descriptor;
    }

    @Override
    public final hl.b_2[] b() {
        hl.b_2[] ksera = new hl.b_2[7];
        l1_2 stringSerializer = l1_2.a;
        ksera[0] = d0_2.E(stringSerializer);
        ksera[1] = d0_2.E(stringSerializer);
        ksera[2] = d0_2.E(stringSerializer);
        ksera[3] = d0_2.E(stringSerializer);
        ksera[4] = d0_2.E(stringSerializer);
        // Index 5 uses l0_2.a, the same serializer e() uses to decode the Integer field. Every
        // other index uses the string serializer.
        ksera[5] = d0_2.E(l0_2.a);
        ksera[6] = d0_2.E(stringSerializer);
        return ksera;
    }

    @Override
    public final void c(jl.d_2 encoder, Object obj) {
        UnhandledInfringementItemDto value = (UnhandledInfringementItemDto) obj;
        bh.g_2.o(encoder, "encoder");
        bh.g_2.o(value, "value");
        f_2 serialDesc = descriptor;
        jl.b_2 output = encoder.b(serialDesc);
        l1_2 sera = l1_2.a;
        // The order here, in the descriptor and in e() must agree. Reordering only one of them
        // swaps field values in the payload.
        output.m(serialDesc, 0, sera, value.infringementId);
        output.m(serialDesc, 1, sera, value.cardNumber);
        output.m(serialDesc, 2, sera, value.infringementTimeLocal);
        output.m(serialDesc, 3, sera, value.infringementType);
        output.m(serialDesc, 4, sera, value.shortDescription);
        output.m(serialDesc, 5, l0_2.a,
                (value.infringementTypeCode));
        output.m(serialDesc, 6, sera, value.regNumber);
        output.c(serialDesc);
    }

    @Override
    public final void d() {
    }

    @Override
    public final Object e(jl.c_2 decoder) {
        bh.g_2.o(decoder, "decoder");
        f_2 serialDesc = descriptor;
        jl.a_2 input = decoder.b(serialDesc);
        input.o();
        boolean reading = true;
        String string2 = null;
        String string3 = null;
        String string4 = null;
        String string5 = null;
        String string6 = null;
        Integer int1 = null;
        String string7 = null;
        // A complete object yields mask 127, with seven bits set. For example, a missing regNumber
        // gives 63 and the constructor throws.
        int inputElementIndex = 0;
        while (reading) {
            // -1 ends reading. Any index outside 0–6 throws UnknownFieldException.
            int i = input.j(serialDesc);
            switch (i) {
                case -1:
                    reading = false;
                    continue;
                case 0:
                    string2 = (String) input.l(serialDesc, 0,
                            l1_2.a, string2);
                    inputElementIndex |= 1;
                    break;
                case 1:
                    string3 = (String) input.l(serialDesc, 1,
                            l1_2.a, string3);
                    inputElementIndex |= 2;
                    break;
                case 2:
                    string4 = (String) input.l(serialDesc, 2,
                            l1_2.a, string4);
                    inputElementIndex |= 4;
                    break;
                case 3:
                    string5 = (String) input.l(serialDesc, 3,
                            l1_2.a, string5);
                    inputElementIndex |= 8;
                    break;
                case 4:
                    string6 = (String) input.l(serialDesc, 4,
                            l1_2.a, string6);
                    inputElementIndex |= 16;
                    break;
                case 5:
                    int1 = (Integer) input.l(serialDesc, 5,
                            l0_2.a, int1);
                    inputElementIndex |= 32;
                    break;
                case 6:
                    string7 = (String) input.l(serialDesc, 6,
                            l1_2.a, string7);
                    inputElementIndex |= 64;
                    break;
                default:
                    throw new UnknownFieldException(i);
            }
        }
        input.c(serialDesc);
        // Unlike InfringementDetailsDto, arguments here follow the descriptor order directly after
        // the mask.
        return new UnhandledInfringementItemDto(
                inputElementIndex,
                string2,
                string3,
                string4,
                string5,
                string6,
                int1,
                string7
        );
    }
}
