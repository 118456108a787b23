/*
 * Serializable record of a completed check with five nullable string fields, all required on the
 * wire. DoneCheckModelSerializer decodes the elements into locals, records each one seen in a bit
 * mask and calls the mask-taking constructor, which rejects incomplete input. The plain
 * constructor is for building values in code. The date field travels under the serial name
 * "createdAt"; the other serial names match the field names.
 */
package donecheck;

import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlin.jvm.internal.Intrinsics;

import unnamed.GeneralUtils;

@kotlinx.serialization.Serializable
public final class DoneCheckModel {

    /**
     * Companion whose serializer() returns DoneCheckModelSerializer.INSTANCE.
     */
    public static final DoneCheckModelCompanion Companion = new DoneCheckModelCompanion();

    /**
     * Fecha de creación
     */
    public final String date;

    /**
     * Referencia equipo
     */
    public final String externalEquipmentReference;

    /**
     * Referencia tecnico
     */
    public final String externalStaffReference;

    public final String name;

    public final String sk;

    public DoneCheckModel(int seen, String date, String externalEquipmentReference, String externalStaffReference, String name, String sk) {
        // Deserialization constructor. All five bits must be set (mask 31). For example, seen 15
        // lacks bit 16 for sk, so throwMissingFieldException is called with 31 and throw null follows. Bits above 31
        // are ignored by the mask.
        if (31 != (seen & 31)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 31, DoneCheckModelSerializer.descriptor);
            throw null;
        }
        // Past the check, every argument is stored as given, so a field sent explicitly as null
        // stays null; a set bit only means the key appeared.
        this.date = date;
        this.externalEquipmentReference = externalEquipmentReference;
        this.externalStaffReference = externalStaffReference;
        this.name = name;
        this.sk = sk;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DoneCheckModel)) {
            return false;
        }
        DoneCheckModel that = (DoneCheckModel) other;
        // Intrinsics.areEqual compares null-safely, so two instances with the same null fields are
        // equal.
        if (!Intrinsics.areEqual(this.date, that.date)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.externalEquipmentReference, that.externalEquipmentReference)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.externalStaffReference, that.externalStaffReference)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, that.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.sk, that.sk)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int i = 0;
        // Standard 31-based combination in field order with null counting as 0; for example, only
        // sk set to a string with hash 5 gives 5, and all fields null gives 0.
        int result = (this.date == null ? 0 : this.date.hashCode()) * 31;
        String str = this.externalEquipmentReference;
        int result2 = (((result + (str == null ? 0 : str.hashCode())) * 31) + (this.externalStaffReference == null ? 0 : this.externalStaffReference.hashCode())) * 31;
        String str2 = this.name;
        int result3 = (result2 + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = this.sk;
        if (str3 != null) {
            i = str3.hashCode();
        }
        return result3 + i;
    }

    @Override
    public final String toString() {
        // The text is built up to ", sk=" and then passed, together with sk and the closing
        // parenthesis, to GeneralUtils.appendAndBuild.
        return GeneralUtils.appendAndBuild(new StringBuilder("DoneCheckModel(date=").append(this.date).append(", externalEquipmentReference=")
                .append(this.externalEquipmentReference).append(", externalStaffReference=").append(this.externalStaffReference)
                .append(", name=").append(this.name).append(", sk="), this.sk, ')');
    }

    /**
     * Values built here skip the mask check, and any field may be null.
     */
    public DoneCheckModel(String date, String externalEquipmentReference, String externalStaffReference, String name, String sk) {
        this.date = date;
        this.externalEquipmentReference = externalEquipmentReference;
        this.externalStaffReference = externalStaffReference;
        this.name = name;
        this.sk = sk;
    }
}
