/*
 * Holds one phone entry as three nullable strings: a type, the number and a comment.
 * WorkshopPhoneModelSerializer calls the bitmask constructor to build instances. equals, hashCode
 * and toString work on the fields in the order type, number, comment.
 */
package servicebooking;

import kotlinx.serialization.Serializable;
import kotlin.jvm.internal.Intrinsics;

import unnamed.GeneralUtils;

@Serializable
public final class WorkshopPhoneModel {
    /**
     * Companion.serializer() hands back the shared WorkshopPhoneModelSerializer.
     */
    public static final WorkshopPhoneModelCompanion Companion = new WorkshopPhoneModelCompanion();
    public final String comment;
    public final String number;
    public final String type;

    // Bits 1, 2 and 4 of presentFields mark type, number and comment as present; absent ones stay null.
    public WorkshopPhoneModel(int presentFields, String type, String number, String comment) {
        // Example: presentFields 2 keeps only number, so type and comment stay null even if values
        // were passed.
        if ((presentFields & 1) == 0) {
            this.type = null;
        } else {
            this.type = type;
        }
        if ((presentFields & 2) == 0) {
            this.number = null;
        } else {
            this.number = number;
        }
        if ((presentFields & 4) == 0) {
            this.comment = null;
        } else {
            this.comment = comment;
        }
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WorkshopPhoneModel)) {
            return false;
        }
        WorkshopPhoneModel workshopPhoneModel = (WorkshopPhoneModel) obj;
        // Two instances are equal when each pair of fields is equal or both are null.
        return Intrinsics.areEqual(this.type, workshopPhoneModel.type) && Intrinsics.areEqual(this.number, workshopPhoneModel.number) && Intrinsics.areEqual(this.comment, workshopPhoneModel.comment);
    }

    @Override
    public int hashCode() {
        String type = this.type;
        int commentHash = 0;
        // Folds the type, number and comment hashes with a factor of 31 and counts null as 0. With
        // only number "1" (hash 49) set, the result is (0*31+49)*31 = 1519.
        int typeHash = (type == null ? 0 : type.hashCode()) * 31;
        String number = this.number;
        int numberHash = (typeHash + (number == null ? 0 : number.hashCode())) * 31;
        String comment = this.comment;
        if (comment != null) {
            commentHash = comment.hashCode();
        }
        return numberHash + commentHash;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // The printed label uses the simple part of the serial name, not the Java class name.
        builder.append("ServiceBookingWorkshopPhoneModel(type=");
        builder.append(this.type);
        builder.append(", number=");
        builder.append(this.number);
        builder.append(", comment=");
        return GeneralUtils.appendStringAndChar(builder, this.comment, ')');
    }
}
