package app.bridevex;

import com.google.android.gms.internal.measurement.n5_2;

@hl.e_2
public final class IxdaViaReportDTO {
    public static final IxdaViaReportDTOCompanion Companion;
    public final IxdaViaReportResponseDataModel data;
    public final boolean isSuccesful;

    static {
        Companion = new IxdaViaReportDTOCompanion();
    }

    // Generated Deserialization Constructor; both fields must be present
    public IxdaViaReportDTO(int bitMask, IxdaViaReportResponseDataModel data, boolean isSuccesful) {
        // Bits 1 (data) and 2 (isSuccesful) must both be set, which gives mask 3.
        if ((bitMask & 0x3) != 0x3) {
            lk.c_2.U(bitMask, 0x3, IxdaViaReportDTOSerializer.descriptor);
            throw null;
        }
        this.data = data;
        this.isSuccesful = isSuccesful;
    }

    /**
     * Constructor for local use. It always marks the result as successful.
     */
    public IxdaViaReportDTO(IxdaViaReportResponseDataModel data) {
        this.data = data;
        this.isSuccesful = true;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof IxdaViaReportDTO)) return false;
        IxdaViaReportDTO other = (IxdaViaReportDTO) obj;
        return bh.g_2.f(this.data, other.data) && this.isSuccesful == other.isSuccesful;
    }

    @Override
    public final int hashCode() {
        return (this.data.value.hashCode() * 31) + (this.isSuccesful ? 1 : 0);
    }

    @Override
    public final String toString() {
        return n5_2.o(new StringBuilder("IxdaViaReportDTO(data=").append(this.data).append(", isSuccesful="), this.isSuccesful, ')');
    }
}
