/*
 * Holds four strings as a kotlinx.serialization value type: a chassis number, an equipment
 * reference, user input and a staff reference. DaldaRenDtoSerializer builds it through the bitmask
 * constructor, while other callers use the four-string constructor, which skips the presence
 * check. Equality, hash and text form all walk the fields in the same descriptor order.
 */
package daldaren;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.internal.PluginExceptionsKt;
import unnamed.GeneralUtils;
import kotlinx.serialization.Serializable;


@Serializable
public final class DaldaRenDto {
    public static final DaldaRenDtoCompanion Companion = new DaldaRenDtoCompanion();
    public final String chassisNumber;
    public final String externalEquipmentReference;
    public final String externalStaffReference;
    public final String userInput;

    /**
     * Bits 1, 2, 4 and 8 stand for chassisNumber, externalEquipmentReference, userInput and
     * externalStaffReference, matching descriptor indices 0 to 3. Example: seen 13 lacks bit 2, so
     * 13 & 15 is 13 and the missing externalEquipmentReference is reported.
     */
    public DaldaRenDto(int seen, String chassisNumber, String externalEquipmentReference, String userInput, String externalStaffReference) {
        // all four elements are required
        if (15 != (seen & 15)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 15, DaldaRenDtoSerializer.descriptor);
            throw null;
        }
        this.chassisNumber = chassisNumber;
        this.externalEquipmentReference = externalEquipmentReference;
        this.userInput = userInput;
        this.externalStaffReference = externalStaffReference;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DaldaRenDto)) {
            return false;
        }
        DaldaRenDto otherDto = (DaldaRenDto) other;
        if (!Intrinsics.areEqual(this.chassisNumber, otherDto.chassisNumber)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.externalEquipmentReference, otherDto.externalEquipmentReference)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.userInput, otherDto.userInput)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.externalStaffReference, otherDto.externalStaffReference)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Starts from chassisNumber's hash times 31, folds in externalEquipmentReference and then
        // userInput through accumulateHash, passing 31 each time, and finally adds
        // externalStaffReference's hash. This is the same field order that equals uses.
        return this.externalStaffReference.hashCode() + GeneralUtils.accumulateHash(this.userInput, GeneralUtils.accumulateHash(this.externalEquipmentReference, this.chassisNumber.hashCode() * 31, 31), 31);
    }

    @Override
    public final String toString() {
        // The output is labelled DaldaRenDTO, matching the serial name rather than the Java
        // class name.
        StringBuilder sb = new StringBuilder("DaldaRenDTO(chassisNumber=");
        sb.append(this.chassisNumber);
        sb.append(", externalEquipmentReference=");
        sb.append(this.externalEquipmentReference);
        sb.append(", userInput=");
        sb.append(this.userInput);
        sb.append(", externalStaffReference=");
        return GeneralUtils.appendStringAndChar(sb, this.externalStaffReference, ')');
    }

    /**
     * Only userInput is checked for null here. The parameters map to fields in the same order as
     * the descriptor elements.
     */
    public DaldaRenDto(String chassisNumber, String externalReference, String userInput, String staffReference) {
        Intrinsics.checkNotNullParameter(userInput, "userInput");

        this.chassisNumber = chassisNumber;
        externalEquipmentReference = externalReference;
        this.userInput = userInput;
        externalStaffReference = staffReference;
    }
}
