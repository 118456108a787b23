package donecheck;

import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class DoneChecksObjectDTOSerializer implements kl.e0_2 {
    public static final DoneChecksObjectDTOSerializer INSTANCE;
    public static final PluginGeneratedSerialDescriptor descriptor;

    @Override
    public final il.g_2 a() {
        return descriptor;
    }

    static {
        // The serializer instance is stored before the descriptor that refers to it is built.
        DoneChecksObjectDTOSerializer doneChecksObjectDtoSerializer = new DoneChecksObjectDTOSerializer();
        INSTANCE = doneChecksObjectDtoSerializer;
        // "data" (index 0) is required. "errors" (index 1) is optional, as the second addElement
        // argument shows.
        PluginGeneratedSerialDescriptor myObj = new PluginGeneratedSerialDescriptor("shared.library.checklist.domain.donecheck.DoneChecksObjectDTO", doneChecksObjectDtoSerializer, 2);
        myObj.addElement("data", false);
        myObj.addElement("errors", true);
        descriptor = myObj;
    }

    @Override
    public final hl.b_2[] b() {
        // Entries follow descriptor order: the DoneChecksData serializer first, then the JSON
        // element serializer for errors. Both are wrapped by xk.d0_2.E.
        return new hl.b_2[]{xk.d0_2.E(DoneChecksDataDTOSerializer.INSTANCE), xk.d0_2.E(kotlinx.serialization.json.c_2.a)};
    }

    @Override
    public final Object e(jl.c_2 decoder) {
        bh.g_2.o(decoder, "decoder");
        PluginGeneratedSerialDescriptor desc = descriptor;
        jl.a_2 beginStructure = decoder.b(desc);
        beginStructure.o();
        boolean decoding = true;
        DoneChecksData doneCheckDataDTO = null;
        kotlinx.serialization.json.b_2 jsonElement = null;
        int seen = 0;
        // Sets bit 1 for data and bit 2 for errors. DoneChecksObjectDTO requires bit 1 and leaves
        // errors null when bit 2 is absent. An unknown index throws UnknownFieldException.
        while (decoding) {
            int decodeElementIndex = beginStructure.j(desc);
            if (decodeElementIndex == -1) {
                decoding = false;
            } else if (decodeElementIndex == 0) {
                doneCheckDataDTO = (DoneChecksData) beginStructure.l(desc, 0, DoneChecksDataDTOSerializer.INSTANCE, doneCheckDataDTO);
                seen |= 1;
            } else if (decodeElementIndex == 1) {
                jsonElement = (kotlinx.serialization.json.b_2) beginStructure.l(desc, 1, kotlinx.serialization.json.c_2.a, jsonElement);
                seen |= 2;
            } else {
                throw new UnknownFieldException(decodeElementIndex);
            }
        }
        beginStructure.c(desc);
        return new DoneChecksObjectDTO(seen, doneCheckDataDTO, jsonElement);
    }

    @Override
    public final void c(jl.d_2 encoder, Object value) {
        DoneChecksObjectDTO doneChecksObjectDTO = (DoneChecksObjectDTO) value;
        bh.g_2.o(encoder, "encoder");
        bh.g_2.o(doneChecksObjectDTO, "value");
        PluginGeneratedSerialDescriptor desc = descriptor;
        jl.b_2 beginStructure = encoder.b(desc);
        // "data" is always written, even when it is null.
        beginStructure.m(desc, 0, DoneChecksDataDTOSerializer.INSTANCE, doneChecksObjectDTO.data);
        // "errors" is optional: written only when defaults are encoded or it is set
        boolean encodeErrors = true;
        if (!beginStructure.h(desc) && doneChecksObjectDTO.errors == null) {
            encodeErrors = false;
        }
        if (encodeErrors) {
            beginStructure.m(desc, 1, kotlinx.serialization.json.c_2.a, doneChecksObjectDTO.errors);
        }
        beginStructure.c(desc);
    }

    @Override
    public final void d() {
    }
}
