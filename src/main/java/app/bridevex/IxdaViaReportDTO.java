/*
 * Response envelope pairing the decoded report data with a success flag. Deserialization goes
 * through IxdaViaReportDTOSerializer and the mask constructor. Code that builds a reply directly
 * uses the one-argument constructor, which marks the result successful.
 */
package app.bridevex;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.internal.PluginExceptionsKt;
import unnamed.GeneralUtils;

@kotlinx.serialization.Serializable
public final class IxdaViaReportDTO {
    public static final IxdaViaReportDTOCompanion Companion;
    public final IxdaViaReportResponseDataModel data;
    public final boolean isSuccesful;

    static {
        Companion = new IxdaViaReportDTOCompanion();
    }

    // Generated Deserialization Constructor; both fields must be present
    public IxdaViaReportDTO(int bitMask, IxdaViaReportResponseDataModel data, boolean isSuccesful) {
        // Bit 1 stands for data and bit 2 for isSuccesful; a mask of 1 or 2 means one field was
        // absent, and the call throws.
        if ((bitMask & 0x3) != 0x3) {
            PluginExceptionsKt.throwMissingFieldException(bitMask, 0x3, IxdaViaReportDTOSerializer.descriptor);
            throw null;
        }
        this.data = data;
        this.isSuccesful = isSuccesful;
    }

    public IxdaViaReportDTO(IxdaViaReportResponseDataModel data) {
        this.data = data;
        this.isSuccesful = true;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof IxdaViaReportDTO)) return false;
        IxdaViaReportDTO other = (IxdaViaReportDTO) obj;
        return Intrinsics.areEqual(this.data, other.data) && this.isSuccesful == other.isSuccesful;
    }

    @Override
    public final int hashCode() {
        // data is dereferenced directly, so hashCode requires non-null data, whereas equals
        // compares it null-safely.
        return (this.data.hashCode() * 31) + (this.isSuccesful ? 1 : 0);
    }

    @Override
    public final String toString() {
        return GeneralUtils.appendObjectAndChar(new StringBuilder("IxdaViaReportDTO(data=").append(this.data).append(", isSuccesful="), this.isSuccesful, ')');
    }
}
