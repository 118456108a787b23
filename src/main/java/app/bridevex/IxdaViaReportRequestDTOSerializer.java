package app.bridevex;

import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

/**
 * Serializer for IxdaViaReportRequestDTO. It has 13 elements, each registered as non-optional.
 */
public final class IxdaViaReportRequestDTOSerializer implements kl.e0_2 {

    public static final IxdaViaReportRequestDTOSerializer INSTANCE;
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        IxdaViaReportRequestDTOSerializer serializer = new IxdaViaReportRequestDTOSerializer();
        INSTANCE = serializer;

        // The count of 13 must match the addElement calls below and the indices that e accepts.
        PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("shared.library.brideVex.domain.IxdaViaReportRequestDTO", serializer, 13);

        desc.addElement("requiresBooking", false);
        desc.addElement("reportedDate", false);
        desc.addElement("defectStatus", false);
        desc.addElement("equipmentRef", false);
        desc.addElement("severity", false);
        desc.addElement("odometer", false);
        desc.addElement("runtime", false);
        desc.addElement("completedNote", false);
        desc.addElement("fault", false);
        desc.addElement("faultDescription", false);
        desc.addElement("noActionReason", false);
        desc.addElement("reportedBy", false);
        desc.addElement("externalCheckListItemReference", false);

        descriptor = desc;
    }

    @Override
    public final il.g_2 a() {
        return descriptor;
    }

    @Override
    public final hl.b_2[] b() {
        // One entry per element, in descriptor order. Index 0 pairs with the Boolean, 5 and 6 with
        // the Integers, and the rest with Strings, matching the casts in e.
        return new hl.b_2[] {
            xk.d0_2.E(kl.g_2.a),
            xk.d0_2.E(kl.l1_2.a),
            xk.d0_2.E(kl.l1_2.a),
            xk.d0_2.E(kl.l1_2.a),
            xk.d0_2.E(kl.l1_2.a),
            xk.d0_2.E(kl.l0_2.a),
            xk.d0_2.E(kl.l0_2.a),
            xk.d0_2.E(kl.l1_2.a),
            xk.d0_2.E(kl.l1_2.a),
            xk.d0_2.E(kl.l1_2.a),
            xk.d0_2.E(kl.l1_2.a),
            xk.d0_2.E(kl.l1_2.a),
            xk.d0_2.E(kl.l1_2.a)
        };
    }

    @Override
    public final void c(jl.d_2 encoder, Object obj) {
        IxdaViaReportRequestDTO value = (IxdaViaReportRequestDTO) obj;
        bh.g_2.o(encoder, "encoder");
        bh.g_2.o(value, "value");

        PluginGeneratedSerialDescriptor desc = descriptor;
        jl.b_2 output = encoder.b(desc);

        // Elements are written in index order from 0 to 12. Each index must use the same
        // serializer as its slot in b.
        output.m(desc, 0, kl.g_2.a, value.requiresBooking);
        output.m(desc, 1, kl.l1_2.a, value.reportedDate);
        output.m(desc, 2, kl.l1_2.a, value.defectStatus);
        output.m(desc, 3, kl.l1_2.a, value.equipmentRef);
        output.m(desc, 4, kl.l1_2.a, value.severity);
        output.m(desc, 5, kl.l0_2.a, value.odometer);
        output.m(desc, 6, kl.l0_2.a, value.runtime);
        output.m(desc, 7, kl.l1_2.a, value.completedNote);
        output.m(desc, 8, kl.l1_2.a, value.fault);
        output.m(desc, 9, kl.l1_2.a, value.faultDescription);
        output.m(desc, 10, kl.l1_2.a, value.noActionReason);
        output.m(desc, 11, kl.l1_2.a, value.reportedBy);
        output.m(desc, 12, kl.l1_2.a, value.externalCheckListItemReference);

        output.c(desc);
    }

    @Override
    public final void d() {}

    @Override
    public final Object e(jl.c_2 decoder) {
        bh.g_2.o(decoder, "decoder");

        PluginGeneratedSerialDescriptor desc = descriptor;
        jl.a_2 input = decoder.b(desc);
        input.o();

        // The field at index i sets bit 1 << i, so all 13 present gives 0x1FFF (8191).
        int bitMask = 0;

        Boolean requiresBooking = null;
        String reportedDate = null;
        String defectStatus = null;
        String equipmentRef = null;
        String severity = null;
        Integer odometer = null;
        Integer runtime = null;
        String completedNote = null;
        String fault = null;
        String faultDescription = null;
        String noActionReason = null;
        String reportedBy = null;
        String externalCheckListItemReference = null;

        boolean loop = true;
        while (loop) {
            // Keys may arrive in any order. A repeated key overwrites the earlier value and sets
            // the same bit again.
            int idx = input.j(desc);

            // -1 marks the end of the structure
            if (idx == -1) {
                loop = false;
            } else if (idx == 0) {
                requiresBooking = (Boolean) input.l(desc, 0, kl.g_2.a, requiresBooking);
                bitMask |= 1;
            } else if (idx == 1) {
                reportedDate = (String) input.l(desc, 1, kl.l1_2.a, reportedDate);
                bitMask |= 2;
            } else if (idx == 2) {
                defectStatus = (String) input.l(desc, 2, kl.l1_2.a, defectStatus);
                bitMask |= 4;
            } else if (idx == 3) {
                equipmentRef = (String) input.l(desc, 3, kl.l1_2.a, equipmentRef);
                bitMask |= 8;
            } else if (idx == 4) {
                severity = (String) input.l(desc, 4, kl.l1_2.a, severity);
                bitMask |= 16;
            } else if (idx == 5) {
                odometer = (Integer) input.l(desc, 5, kl.l0_2.a, odometer);
                bitMask |= 32;
            } else if (idx == 6) {
                runtime = (Integer) input.l(desc, 6, kl.l0_2.a, runtime);
                bitMask |= 64;
            } else if (idx == 7) {
                completedNote = (String) input.l(desc, 7, kl.l1_2.a, completedNote);
                bitMask |= 128;
            } else if (idx == 8) {
                fault = (String) input.l(desc, 8, kl.l1_2.a, fault);
                bitMask |= 256;
            } else if (idx == 9) {
                faultDescription = (String) input.l(desc, 9, kl.l1_2.a, faultDescription);
                bitMask |= 512;
            } else if (idx == 10) {
                noActionReason = (String) input.l(desc, 10, kl.l1_2.a, noActionReason);
                bitMask |= 1024;
            } else if (idx == 11) {
                reportedBy = (String) input.l(desc, 11, kl.l1_2.a, reportedBy);
                bitMask |= 2048;
            } else if (idx == 12) {
                externalCheckListItemReference = (String) input.l(desc, 12, kl.l1_2.a, externalCheckListItemReference);
                // Index 12 is the highest, and 4096 = 1 << 12.
                bitMask |= 4096;
            } else {
                // Any index above 12 raises UnknownFieldException.
                throw new UnknownFieldException(idx);
            }
        }

        input.c(desc);

        // The mask records which keys appeared. A null value alone cannot tell an absent key from
        // a present one.
        return new IxdaViaReportRequestDTO(
            bitMask,
            requiresBooking,
            reportedDate,
            defectStatus,
            equipmentRef,
            severity,
            odometer,
            runtime,
            completedNote,
            fault,
            faultDescription,
            noActionReason,
            reportedBy,
            externalCheckListItemReference
        );
    }
}
