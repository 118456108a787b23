/*
 * Pairs an optional CreateCheckDataDTO with an optional JSON array of errors; either may be null.
 * Its only constructor is the seen0 one, which leaves a field null when that field's bit is clear.
 */
package checklist.model;

import kotlin.jvm.internal.Intrinsics;
@kotlinx.serialization.Serializable
public final class CreateCheckDTO {
    public final CreateCheckDataDTO data;
    public final kotlinx.serialization.json.JsonArray errors;
    public static final CreateCheckDTOCompanion Companion = new CreateCheckDTOCompanion();

    public String toString() {
        return "CreateCheckDTO(data=" + this.data + ", errors=" + this.errors + ')';
    }

    public int hashCode() {
        CreateCheckDataDTO createCheckDataDTO = this.data;
        // Null fields hash as 0. For example, with data set and errors null the hash is
        // data.hashCode() * 31.
        int iHashCode = (createCheckDataDTO == null ? 0 : createCheckDataDTO.hashCode()) * 31;
        kotlinx.serialization.json.JsonArray errorList = this.errors;
        return iHashCode + (errorList != null ? errorList.hashCode() : 0);
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CreateCheckDTO)) {
            return false;
        }
        CreateCheckDTO createCheckDTO = (CreateCheckDTO) other;
        // Equality needs both fields to be equal. Intrinsics.areEqual counts two nulls as equal.
        return Intrinsics.areEqual(this.data, createCheckDTO.data) && Intrinsics.areEqual(this.errors, createCheckDTO.errors);
    }

    // Used by the serializer; fields that were not read stay null.
    public CreateCheckDTO(int seen0, CreateCheckDataDTO createCheckDataDTO, kotlinx.serialization.json.JsonArray errorList) {
        // Bit 0 stands for data and bit 1 for errors. The absence of either is accepted rather
        // than thrown.
        if ((seen0 & 1) == 0) {
            this.data = null;
        } else {
            this.data = createCheckDataDTO;
        }
        if ((seen0 & 2) == 0) {
            this.errors = null;
        } else {
            this.errors = errorList;
        }
    }
}
