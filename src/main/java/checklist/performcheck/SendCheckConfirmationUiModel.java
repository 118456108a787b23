/*
 * Immutable value that pairs a checklist id, an equipment reference and a Long timestamp. Any of
 * the three may be null, and equals, hashCode and toString all accept that.
 */
package checklist.performcheck;

import kotlin.jvm.internal.Intrinsics;

public final class SendCheckConfirmationUiModel {
    
    public SendCheckConfirmationUiModel(String checklistId, String checkedEquipmentReference, Long checkSendTimestamp) {
        this.checklistId = checklistId;
        this.checkedEquipmentReference = checkedEquipmentReference;
        this.checkSendTimestamp = checkSendTimestamp;
    }
    
    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof SendCheckConfirmationUiModel)) return false;
        SendCheckConfirmationUiModel that = (SendCheckConfirmationUiModel) other;
        // Intrinsics.areEqual treats two nulls as equal, which matches how hashCode maps null to
        // 0.
        return Intrinsics.areEqual(checklistId, that.checklistId) && Intrinsics.areEqual(checkedEquipmentReference, that.checkedEquipmentReference) && Intrinsics.areEqual(checkSendTimestamp, that.checkSendTimestamp);
    }

    @Override
    public final int hashCode() {
        // Each null contributes 0 at its step. Example: both strings null give (0*31+0)*31 = 0,
        // and a null timestamp adds nothing, so an all-null instance hashes to 0.
        int result = (((checklistId == null ? 0 : checklistId.hashCode()) * 31) + (checkedEquipmentReference == null ? 0 : checkedEquipmentReference.hashCode())) * 31;
        if (checkSendTimestamp != null) {
            result += checkSendTimestamp.hashCode();
        }
        return result;
    }

    @Override
    public final String toString() {
        return "SendCheckConfirmationUiModel(checklistId=" + checklistId + ", checkedEquipmentReference=" + checkedEquipmentReference + ", checkSendTimestamp=" + checkSendTimestamp + ")";
    }

    public final String checklistId;
    public final String checkedEquipmentReference;
    public final Long checkSendTimestamp;
}
