/*
 * Wraps a response with an optional CheckListObject payload and an optional JSON array of errors;
 * either may be null. Its only constructor takes seen0 from the serializer and sets a field to
 * null when that field's bit is clear.
 */
package checklist.model;

import kotlin.jvm.internal.Intrinsics;
@kotlinx.serialization.Serializable
public final class CheckListObjectDTO {
    public final CheckListObject data;
    public final kotlinx.serialization.json.JsonArray errors;
    public static final CheckListObjectDTOCompanion Companion = new CheckListObjectDTOCompanion();

    public String toString() {
        return "CheckListObjectDTO(data=" + this.data + ", errors=" + this.errors + ')';
    }

    public int hashCode() {
        CheckListObject checkListObject = this.data;
        // A null data counts as 0, so DTOs with null fields hash alike. For example, with both
        // fields null the hash is 0 * 31 + 0 = 0.
        int iHashCode = (checkListObject == null ? 0 : checkListObject.hashCode()) * 31;
        kotlinx.serialization.json.JsonArray errorList = this.errors;
        return iHashCode + (errorList != null ? errorList.hashCode() : 0);
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CheckListObjectDTO)) {
            return false;
        }
        CheckListObjectDTO checkListObjectDTO = (CheckListObjectDTO) other;
        return Intrinsics.areEqual(this.data, checkListObjectDTO.data) && Intrinsics.areEqual(this.errors, checkListObjectDTO.errors);
    }

    // Used by the serializer; fields that were not read stay null.
    public CheckListObjectDTO(int seen0, CheckListObject checkListObject, kotlinx.serialization.json.JsonArray errorList) {
        // Bit 0 is data and bit 1 is errors. A missing element is not an error here, unlike in the
        // required-field models, which throw.
        if ((seen0 & 1) == 0) {
            this.data = null;
        } else {
            this.data = checkListObject;
        }
        if ((seen0 & 2) == 0) {
            this.errors = null;
        } else {
            this.errors = errorList;
        }
    }
}
