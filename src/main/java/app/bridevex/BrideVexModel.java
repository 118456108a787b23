/*
 * Immutable defect-report record that kotlinx.serialization reads through BrideVexModelSerializer,
 * which the Companion hands out. The decoder collects the sixteen field values and a bit mask of
 * which ones it saw, then calls the mask constructor, which rejects the object unless every field
 * was present. Once built, the fields never change. equals, hashCode and toString all cover the
 * same sixteen fields in declaration order, so two instances with identical field values compare
 * equal and hash alike.
 */
package app.bridevex;

import kotlinx.serialization.KSerializer;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.internal.PluginExceptionsKt;
import java.util.List;

@kotlinx.serialization.Serializable
public final class BrideVexModel {
    /**
     * Static entry point for serialization code; its serializer() returns the shared
     * BrideVexModelSerializer instance.
     */
    public static final BrideVexModelCompanion Companion = new BrideVexModelCompanion();
    /**
     * One slot per field in declaration order. Only slot 13, which lines up with pictureIds, holds
     * a serializer, a list serializer over Int elements; the other fifteen are null. Adding,
     * removing or reordering fields means shifting this array so the positions still match.
     */
    public static final KSerializer[] childSerializers = new KSerializer[] {
            null, null, null, null, null, null, null, null, null, null, null, null, null,
            new kotlinx.serialization.internal.ArrayListSerializer(kotlinx.serialization.internal.IntSerializer.INSTANCE),
            null, null
    };

    public final String externalReference;
    public final String externalEquipmentReference;
    public final String externalCheckListItemReference;
    public final String reporterName;
    public final String reportedDate;
    public final String header;
    public final String defectStatus;
    public final String description;
    public final String timeModify;
    public final String timeSave;
    public final Integer customerDefectId;
    public final String severity;
    public final String completedNote;
    /**
     * Element order matters: equality and the hash both go through the list's own equals and
     * hashCode, so [1, 2] and [2, 1] differ.
     */
    public final List<Integer> pictureIds;
    public final Integer odometer;
    public final BrideVexEquipmentDetailsDataModel equipmentDetails;

    // Auto-generated Deserialization Constructor; every one of the 16 fields must be present
    public BrideVexModel(int bitMask, String externalReference, String externalEquipmentReference, String externalCheckListItemReference, String reporterName, String reportedDate, String header, String defectStatus, String description, String timeModify, String timeSave, Integer customerDefectId, String severity, String completedNote, List pictureIds, Integer odometer, BrideVexEquipmentDetailsDataModel equipmentDetails) {
        // 0xFFFF sets the low sixteen bits, one per field in declaration order; a mask of 0x7FFF,
        // for example, lacks bit 15 (equipmentDetails) and fails. Only presence is checked: a
        // field that arrived as an explicit null still sets its bit and is stored as null.
        if ((bitMask & 0xFFFF) != 0xFFFF) {
            PluginExceptionsKt.throwMissingFieldException(bitMask, 0xFFFF, BrideVexModelSerializer.descriptor);
            // Only reached if the helper above returns; it ends this path so the final fields need
            // no assignment here.
            throw null;
        }
        this.externalReference = externalReference;
        this.externalEquipmentReference = externalEquipmentReference;
        this.externalCheckListItemReference = externalCheckListItemReference;
        this.reporterName = reporterName;
        this.reportedDate = reportedDate;
        this.header = header;
        this.defectStatus = defectStatus;
        this.description = description;
        this.timeModify = timeModify;
        this.timeSave = timeSave;
        this.customerDefectId = customerDefectId;
        this.severity = severity;
        this.completedNote = completedNote;
        this.pictureIds = pictureIds;
        this.odometer = odometer;
        this.equipmentDetails = equipmentDetails;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof BrideVexModel)) return false;
        BrideVexModel other = (BrideVexModel) obj;
        // Intrinsics.areEqual treats two nulls as equal and a null against a non-null as unequal,
        // so nullable fields never throw here; the chain stops at the first differing field.
        return Intrinsics.areEqual(this.externalReference, other.externalReference) &&
               Intrinsics.areEqual(this.externalEquipmentReference, other.externalEquipmentReference) &&
               Intrinsics.areEqual(this.externalCheckListItemReference, other.externalCheckListItemReference) &&
               Intrinsics.areEqual(this.reporterName, other.reporterName) &&
               Intrinsics.areEqual(this.reportedDate, other.reportedDate) &&
               Intrinsics.areEqual(this.header, other.header) &&
               Intrinsics.areEqual(this.defectStatus, other.defectStatus) &&
               Intrinsics.areEqual(this.description, other.description) &&
               Intrinsics.areEqual(this.timeModify, other.timeModify) &&
               Intrinsics.areEqual(this.timeSave, other.timeSave) &&
               Intrinsics.areEqual(this.customerDefectId, other.customerDefectId) &&
               Intrinsics.areEqual(this.severity, other.severity) &&
               Intrinsics.areEqual(this.completedNote, other.completedNote) &&
               Intrinsics.areEqual(this.pictureIds, other.pictureIds) &&
               Intrinsics.areEqual(this.odometer, other.odometer) &&
               Intrinsics.areEqual(this.equipmentDetails, other.equipmentDetails);
    }

    @Override
    public final int hashCode() {
        // Starts from the first field's hash, with null counted as 0, then for each later field
        // multiplies by 31 and adds that field's hash; an instance whose fields are all null
        // hashes to 0.
        int result = externalReference == null ? 0 : externalReference.hashCode();
        result = result * 31 + (externalEquipmentReference == null ? 0 : externalEquipmentReference.hashCode());
        result = result * 31 + (externalCheckListItemReference == null ? 0 : externalCheckListItemReference.hashCode());
        result = result * 31 + (reporterName == null ? 0 : reporterName.hashCode());
        result = result * 31 + (reportedDate == null ? 0 : reportedDate.hashCode());
        result = result * 31 + (header == null ? 0 : header.hashCode());
        result = result * 31 + (defectStatus == null ? 0 : defectStatus.hashCode());
        result = result * 31 + (description == null ? 0 : description.hashCode());
        result = result * 31 + (timeModify == null ? 0 : timeModify.hashCode());
        result = result * 31 + (timeSave == null ? 0 : timeSave.hashCode());
        result = result * 31 + (customerDefectId == null ? 0 : customerDefectId.hashCode());
        result = result * 31 + (severity == null ? 0 : severity.hashCode());
        result = result * 31 + (completedNote == null ? 0 : completedNote.hashCode());
        result = result * 31 + (pictureIds == null ? 0 : pictureIds.hashCode());
        result = result * 31 + (odometer == null ? 0 : odometer.hashCode());
        return result * 31 + (equipmentDetails != null ? equipmentDetails.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // Null fields print as the text "null", and pictureIds prints through the list's own
        // toString.
        return "BrideVexModel(externalReference=" + this.externalReference + ", externalEquipmentReference=" + this.externalEquipmentReference + ", externalCheckListItemReference=" + this.externalCheckListItemReference + ", reporterName=" + this.reporterName + ", reportedDate=" + this.reportedDate + ", header=" + this.header + ", defectStatus=" + this.defectStatus + ", description=" + this.description + ", timeModify=" + this.timeModify + ", timeSave=" + this.timeSave + ", customerDefectId=" + this.customerDefectId + ", severity=" + this.severity + ", completedNote=" + this.completedNote + ", pictureIds=" + this.pictureIds + ", odometer=" + this.odometer + ", equipmentDetails=" + this.equipmentDetails + ")";
    }
}
