package shared.library.assistance2;

import il.g_2;

import app.serialization.builtins.e0_2;
import app.serialization.builtins.l1_2;

import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.internal.f_2;

import app.coroutines.resume.d0_2;

/**
 * Serializer for AssistanceDTO. Element indices 0–4 set the order that b(), c() and e() all
 * follow, so a change to one must be made in all three.
 */
public final class AssistanceDtoSerializer implements e0_2 {
    public static final AssistanceDtoSerializer INSTANCE = new AssistanceDtoSerializer();
    public static final f_2 descriptor;

    static {
        // The element count of 5 must match the five element names added below.
        f_2 serialDescriptor$kotlinx_serialization_core = new f_2(
                "shared.library.assistance.domain.AssistanceDTO",
                INSTANCE,
                5
        );
        // Every element is added with false. The DTO constructor then rejects any payload that
        // lacks one of them.
        serialDescriptor$kotlinx_serialization_core.b("assistanceLocalPhoneNumber", false);
        serialDescriptor$kotlinx_serialization_core.b("assistanceInternationalPhoneNumber", false);
        serialDescriptor$kotlinx_serialization_core.b("assistanceUnitId", false);
        serialDescriptor$kotlinx_serialization_core.b("hasAssistance", false);
        serialDescriptor$kotlinx_serialization_core.b("assistanceEmailAddress", false);
        descriptor = serialDescriptor$kotlinx_serialization_core;
    }

    @Override
    public final g_2 a() {
        return descriptor;
    }

    @Override
    public final hl.b_2[] b() {
        // Entry i must serve descriptor element i. Index 3 is the Boolean field and all the others
        // are strings.
        hl.b_2[] ksera = new hl.b_2[5];
        l1_2 stringSerializer = l1_2.a;
        ksera[0] = d0_2.E(stringSerializer);
        ksera[1] = d0_2.E(stringSerializer);
        ksera[2] = d0_2.E(stringSerializer);
        ksera[3] = d0_2.E(kl.g_2.a);
        ksera[4] = d0_2.E(stringSerializer);
        return ksera;
    }

    @Override
    public final void c(jl.d_2 encoder, Object obj) {
        AssistanceDTO value = (AssistanceDTO) obj;
        bh.g_2.o(encoder, "encoder");
        bh.g_2.o(value, "value");
        f_2 serialDesc = descriptor;
        jl.b_2 output = encoder.b(serialDesc);
        l1_2 stringSerializer = l1_2.a;
        // Elements are written in index order 0 to 4, which is the same mapping e() reads back.
        output.m(serialDesc, 0,
                stringSerializer, (value.assistanceLocalPhoneNumber));
        output.m(serialDesc, 1,
                stringSerializer, (value.assistanceInternationalPhoneNumber));
        output.m(serialDesc, 2, stringSerializer, (value.assistanceUnitId));
        output.m(serialDesc, 3, kl.g_2.a,
                (value.hasAssistance));
        output.m(serialDesc, 4, stringSerializer,
                (value.assistanceEmailAddress));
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
        String string1 = null;
        String string2 = null;
        String string3 = null;
        Boolean bool1 = null;
        String string4 = null;
        // Bit n is set when element n is read. With all five present the mask is 1+2+4+8+16 = 31.
        int inputElementIndex = 0;
        while (reading) {
            // -1 ends the object. Any index outside 0–4 throws UnknownFieldException.
            int i = input.j(serialDesc);
            switch (i) {
                case -1:
                    reading = false;
                    continue;
                case 0:
                    // The earlier value is passed in and the result is stored back. A repeated
                    // element therefore replaces string1, and its bit is already set.
                    string1 = (String) input.l(serialDesc, 0,
                            l1_2.a, string1);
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
                    bool1 = (Boolean) input.l(serialDesc, 3,
                            kl.g_2.a, bool1);
                    inputElementIndex |= 8;
                    break;
                case 4:
                    string4 = (String) input.l(serialDesc, 4,
                            l1_2.a, string4);
                    inputElementIndex |= 16;
                    break;
                default:
                    throw new UnknownFieldException(i);
            }
        }
        input.c(serialDesc);
        // A missing element leaves its variable null and its bit clear. For example, reading only
        // elements 0 and 3 gives mask 9, and the constructor rejects it.
        return new AssistanceDTO(
                inputElementIndex,
                string1,
                string2,
                string3,
                bool1,
                string4
        );
    }
}
