/*
 * Carries two nullable reference strings and two nullable lists, maintenance and repairs, whose
 * decoded elements are ServiceNeedEntryDTO values. Instances come from the seen-bits constructor
 * that MelraDexDataSerializer.deserialize calls. That serializer reads the static childSerializers
 * array for both lists, so the two lists share one element serializer. Equality compares all four
 * fields, and the lists are compared through List.equals.
 */
package melradex;

import java.util.List;

import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import unnamed.GeneralUtils;

@Serializable
public final class MelraDexData {
    public final String externalCustomerReference;
    public final String externalEquipmentReference;
    /**
     * Holds ServiceNeedEntryDTO values once decoded; null is allowed and still satisfies the
     * required check.
     */
    public final List maintenance;
    public final List repairs;
    public static final MelraDexDataCompanion Companion = new MelraDexDataCompanion();
    // Only the two list elements need their own serializers; the string slots stay null.
    public static final KSerializer[] childSerializers;

    @Override
    public final String toString() {
        // The labels printed for the lists are maintenanceList and repairsList, not the serial
        // names maintenance and repairs.
        return GeneralUtils.appendObjectAndChar(new StringBuilder("MelraDexData(externalCustomerReference=").append(this.externalCustomerReference).append(", externalEquipmentReference=").append(this.externalEquipmentReference).append(", maintenanceList=").append(this.maintenance).append(", repairsList="), this.repairs, ')');
    }

    @Override
    public final int hashCode() {
        // Folds the four hashes as ((a * 31 + b) * 31 + c) * 31 + d with null as 0, so four nulls
        // give 0.
        String textField = this.externalCustomerReference;
        int result = (textField != null ? textField.hashCode() : 0) * 31;
        textField = this.externalEquipmentReference;
        result = (result + (textField != null ? textField.hashCode() : 0)) * 31;
        List listField = this.maintenance;
        result = (result + (listField != null ? listField.hashCode() : 0)) * 31;
        listField = this.repairs;
        return result + (listField != null ? listField.hashCode() : 0);
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof MelraDexData) {
                MelraDexData that = (MelraDexData) other;
                if (Intrinsics.areEqual(this.externalCustomerReference, that.externalCustomerReference) && Intrinsics.areEqual(this.externalEquipmentReference, that.externalEquipmentReference) && Intrinsics.areEqual(this.maintenance, that.maintenance) && Intrinsics.areEqual(this.repairs, that.repairs)) {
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
     * Bits 1, 2, 4 and 8 mark the two references, maintenance and repairs; without repairs, seen
     * is 7, and 7 & 15 = 7 fails the check.
     */
    public MelraDexData(int seen, String externalCustomerReference, String externalEquipmentReference, List maintenance, List repairs) {
        // Each bit of seen marks a decoded field; all four are required.
        if (15 != (seen & 15)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 15, MelraDexDataSerializer.descriptor);
        }

        this.externalCustomerReference = externalCustomerReference;
        this.externalEquipmentReference = externalEquipmentReference;
        this.maintenance = maintenance;
        this.repairs = repairs;
    }

    static {
        ServiceNeedEntryDTOSerializer entrySerializer;
        // One ServiceNeedEntryDTOSerializer is shared by both list serializers; slots 2 and 3 must
        // stay in step with the serializer's element indices.
        childSerializers = new KSerializer[]{null, null, new ArrayListSerializer(entrySerializer = ServiceNeedEntryDTOSerializer.INSTANCE), new ArrayListSerializer(entrySerializer)};
    }
}
