/*
 * Holds three nullable strings, header, detail and timePlanned, and serves as the element type of
 * MelraDexData's maintenance and repairs lists. Instances are built by the seen-bits constructor
 * that ServiceNeedEntryDTOSerializer.deserialize calls. Equality and hashing compare all three
 * fields and treat null as a value.
 */
package melradex;

import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;
import unnamed.GeneralUtils;

@Serializable
public final class ServiceNeedEntryDTO {
    public final String header;
    public final String detail;
    public final String timePlanned;
    public static final ServiceNeedEntryDTOCompanion Companion = new ServiceNeedEntryDTOCompanion();

    @Override
    public final String toString() {
        return GeneralUtils.appendStringAndChar(new StringBuilder("ServiceNeedEntryDTO(header=").append(this.header).append(", detail=").append(this.detail).append(", timePlanned="), this.timePlanned, ')');
    }

    @Override
    public final int hashCode() {
        // Folds as (h * 31 + d) * 31 + t with null as 0; header "a" alone gives 97 * 31 * 31 =
        // 93217.
        String field = this.header;
        int result = (field != null ? field.hashCode() : 0) * 31;
        field = this.detail;
        result = (result + (field != null ? field.hashCode() : 0)) * 31;
        field = this.timePlanned;
        return result + (field != null ? field.hashCode() : 0);
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof ServiceNeedEntryDTO) {
                ServiceNeedEntryDTO that = (ServiceNeedEntryDTO) other;
                if (Intrinsics.areEqual(this.header, that.header) && Intrinsics.areEqual(this.detail, that.detail) && Intrinsics.areEqual(this.timePlanned, that.timePlanned)) {
                    return true;
                }

                return false;
            } else {
                return false;
            }
        } else {
            return true;
        }
    }

    /**
     * Bits 1, 2 and 4 are header, detail and timePlanned; with timePlanned missing, seen = 3, and
     * 3 & 7 = 3 fails the check.
     */
    public ServiceNeedEntryDTO(int seen, String header, String detail, String timePlanned) {
        // Each bit of seen marks a decoded field; all three are required.
        if (7 != (seen & 7)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 7, ServiceNeedEntryDTOSerializer.descriptor);
        }

        this.header = header;
        this.detail = detail;
        this.timePlanned = timePlanned;
    }
}
