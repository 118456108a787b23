package shared.library.tortador.startstop.domain;

import featureconfig.data.ControllingUser;
import featureconfig.data.HeaterStartedSerializer;
import featureconfig.data.HeaterStartedSerializerAccessor;

@hl.e_2
public final class HeaterStarted extends Success {
    public static final HeaterStartedSerializerAccessor Companion = new HeaterStartedSerializerAccessor();
    public static final hl.b_2[] serializers;
    public final Long appliedTimestamp;
    public final ControllingUser controllingUser;


    public HeaterStarted(ControllingUser controllingUser, Long appliedTimestamp) {
        this.controllingUser = controllingUser;
        this.appliedTimestamp = appliedTimestamp;
    }

    static {
        // Slots follow field order: slot 0 is controllingUser and stays null, and slot 1 holds the
        // serializer built for the Long appliedTimestamp.
        hl.b_2[] kSerializerArr = new hl.b_2[2];
        kSerializerArr[0] = null;
        oi.c_2 longClass = ii.i_2.a.b(Long.TYPE);
        hl.b_2 nullableSerializerOrNull = xk.d0_2.E(kl.r0_2.a);
        hl.b_2[] kSerializerArr2 = new hl.b_2[0];
        kSerializerArr[1] = new kotlinx.serialization.a_2(longClass, nullableSerializerOrNull, kSerializerArr2);
        serializers = kSerializerArr;
    }

    /**
     * Bits 0 and 1 of seen stand for controllingUser and appliedTimestamp, and both must be set.
     * For seen = 1, 1 & 3 = 1, so lk.c_2.U runs and the throw stops construction.
     */
    public HeaterStarted(int seen, ControllingUser controllingUser, Long appliedTimestamp) {
        super(0);
        if (3 != (seen & 3)) {
            lk.c_2.U(seen, 3, HeaterStartedSerializer.descriptor);
            throw null;
        }
        this.controllingUser = controllingUser;
        this.appliedTimestamp = appliedTimestamp;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HeaterStarted)) {
            return false;
        }
        HeaterStarted heaterStarted = (HeaterStarted) obj;
        if (!bh.g_2.f(this.controllingUser, heaterStarted.controllingUser)) {
            return false;
        }
        if (!bh.g_2.f(this.appliedTimestamp, heaterStarted.appliedTimestamp)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        int userHash;
        ControllingUser controllingUser = this.controllingUser;
        int timestampHash = 0;
        if (controllingUser == null) {
            userHash = 0;
        } else {
            userHash = controllingUser.hashCode();
        }
        // Null fields count as 0. For example, a null user and timestamp 5 give 0 * 31 + 5 = 5.
        int result = userHash * 31;
        Long appliedTimestamp = this.appliedTimestamp;
        if (appliedTimestamp != null) {
            timestampHash = appliedTimestamp.hashCode();
        }
        return result + timestampHash;
    }

    public final String toString() {
        return "HeaterStarted(controllingUser=" + this.controllingUser + ", appliedTimestamp=" + this.appliedTimestamp + ")";
    }

}
