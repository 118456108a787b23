package infringement;

import il.g_2;

import java.util.List;

import app.serialization.builtins.e0_2;
import app.serialization.builtins.l1_2;

import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.internal.f_2;

import app.coroutines.resume.d0_2;

/**
 * Serializer for InfringementDetailsDto. Element 0 is the comments list and elements 1–5 are
 * strings.
 */
public final class InfringementDetailsDtoSerializer implements e0_2 {
    public static final InfringementDetailsDtoSerializer INSTANCE = new InfringementDetailsDtoSerializer();
    public static final f_2 descriptor;

    static {
        f_2 serialDescriptor$kotlinx_serialization_core = new f_2(
                "shared.library.infringements.domain.InfringementDetailsDto",
                INSTANCE,
                6
        );
        // The descriptor puts comments first, but the DTO constructor takes it last. e() reorders
        // the values to match.
        serialDescriptor$kotlinx_serialization_core.b("comments", false);
        serialDescriptor$kotlinx_serialization_core.b("description", false);
        serialDescriptor$kotlinx_serialization_core.b("infringementId", false);
        serialDescriptor$kotlinx_serialization_core.b("infringementTime", false);
        serialDescriptor$kotlinx_serialization_core.b("infringementType", false);
        serialDescriptor$kotlinx_serialization_core.b("signedOn", false);
        descriptor = serialDescriptor$kotlinx_serialization_core;
    }

    @Override
    public final g_2 a() {
        return descriptor;
    }

    @Override
    public final hl.b_2[] b() {
        // Only index 0 of childSerializers holds a serializer. The string elements use l1_2.a
        // directly.
        hl.b_2[] kSerArr = InfringementDetailsDto.childSerializers;
        hl.b_2[] ksera = new hl.b_2[6];
        ksera[0] = d0_2.E(kSerArr[0]);
        l1_2 stringSerializer = l1_2.a;
        ksera[1] = d0_2.E(stringSerializer);
        ksera[2] = d0_2.E(stringSerializer);
        ksera[3] = d0_2.E(stringSerializer);
        ksera[4] = d0_2.E(stringSerializer);
        ksera[5] = d0_2.E(stringSerializer);
        return ksera;
    }

    @Override
    public final void c(jl.d_2 encoder, Object obj) {
        InfringementDetailsDto value = (InfringementDetailsDto) obj;
        bh.g_2.o(encoder, "encoder");
        bh.g_2.o(value, "value");
        f_2 serialDesc = descriptor;
        jl.b_2 output = encoder.b(serialDesc);
        // Elements are written strictly in index order 0 to 5, the positions e() maps them back
        // from.
        output.m(serialDesc, 0, InfringementDetailsDto.childSerializers[0], value.comments);
        l1_2 sera2 = l1_2.a;
        output.m(serialDesc, 1, sera2, value.description);
        output.m(serialDesc, 2, sera2, value.infringementId);
        output.m(serialDesc, 3, sera2, value.infringementTime);
        output.m(serialDesc, 4, sera2, value.infringementType);
        output.m(serialDesc, 5, sera2, value.signedOn);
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
        hl.b_2[] ksera = InfringementDetailsDto.childSerializers;
        input.o();
        boolean reading = true;
        // Despite its name, string1 holds the comments list from element 0.
        List string1 = null;
        String string2 = null;
        String string3 = null;
        String string4 = null;
        String string5 = null;
        String string6 = null;
        // With all six elements read the mask is 1+2+4+8+16+32 = 63, which is the value the
        // constructor requires.
        int inputElementIndex = 0;
        while (reading) {
            // -1 ends the loop. Any index above 5 throws UnknownFieldException.
            int i = input.j(serialDesc);
            switch (i) {
                case -1:
                    reading = false;
                    continue;
                case 0:
                    string1 = (List) input.l(serialDesc, 0,
                            ksera[0], string1);
                    inputElementIndex |= 1;
                    break;
                case 1:
                    string2 = (String) input.l(serialDesc, 1,
                            l1_2.a, string2);
                    inputElementIndex |= 2;
                    break;
                case 2:
                    string3 = (String) input.l(serialDesc, 2,
                            l1_2.a, string3);
                    inputElementIndex |= 4;
                    break;
                case 3:
                    string4 = (String) input.l(serialDesc, 3,
                            l1_2.a, string4);
                    inputElementIndex |= 8;
                    break;
                case 4:
                    string5 = (String) input.l(serialDesc, 4,
                            l1_2.a, string5);
                    inputElementIndex |= 16;
                    break;
                case 5:
                    string6 = (String) input.l(serialDesc, 5,
                            l1_2.a, string6);
                    inputElementIndex |= 32;
                    break;
                default:
                    throw new UnknownFieldException(i);
            }
        }
        input.c(serialDesc);
        // Arguments follow the constructor's order, not the descriptor's: elements 1–5 come first,
        // then the list from element 0. Keep this mapping in step if either order changes.
        return new InfringementDetailsDto(
                inputElementIndex,
                string2,
                string3,
                string4,
                string5,
                string6,
                string1
        );
    }
}
