/*
 * Serializable defect entry with two required strings, an external defect reference and a header.
 * The constructor that takes a seen bitmask is called by SendCheckDefectInputSerializer. The
 * two-argument constructor is for direct construction and rejects nulls.
 */
package checklist.performcheck;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;
import unnamed.GeneralUtils;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class SendCheckDefectInput {
    public static final SendCheckDefectInputCompanion Companion = new SendCheckDefectInputCompanion();
    public final String externalDefectReference;
    public final String header;

    /**
     * Mask 3 requires both bits 0 and 1. Example: seen = 1 (header absent) gives 1 & 3 = 1, which
     * is not 3, so the missing-field exception is thrown.
     */
    public SendCheckDefectInput(int seen, String externalDefectReference, String header) {

        if ((seen & 3) != 3) {
            PluginExceptionsKt.throwMissingFieldException(seen, 3, SendCheckDefectInputSerializer.descriptor);
            throw null;
        }
        this.externalDefectReference = externalDefectReference;
        this.header = header;
    }

    public SendCheckDefectInput(String externalDefectReference, String header) {
        Intrinsics.checkNotNullParameter(externalDefectReference, "externalDefectReference");
        Intrinsics.checkNotNullParameter(header, "header");
        this.externalDefectReference = externalDefectReference;
        this.header = header;
    }

    @Override
    public String toString() {
        return GeneralUtils.appendStringAndChar(new StringBuilder("SendCheckDefectInput(externalDefectReference=").append(this.externalDefectReference).append(", header="), this.header, ')');
    }

    @Override
    public int hashCode() {
        // Both fields are dereferenced without a guard. They are kept non-null by the null checks
        // in one constructor and by the seen check and decoded strings in the other.
        int result = this.externalDefectReference.hashCode();
        return result * 31 + this.header.hashCode();
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof SendCheckDefectInput) {
                SendCheckDefectInput that = (SendCheckDefectInput)other;
                if (Intrinsics.areEqual(this.externalDefectReference, that.externalDefectReference) && Intrinsics.areEqual(this.header, that.header)) {
                    return true;
                }

                return false;
            }

            return false;
        } else {
            return true;
        }
    }
}
