/*
 * Immutable, serializable postal address of a workshop with street, city and postal code, each of
 * which may be null. Its only constructor takes a presence mask and is called by
 * WorkshopAddressDataModelSerializer. Instances compare and hash by all three strings.
 */
package dealer.workshop;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

import unnamed.GeneralUtils;

@Serializable
public final class WorkshopAddressDataModel {
    public static final WorkshopAddressDataModelCompanion Companion;
    public final String street;
    public final String city;
    public final String postalCode;

    static {
        Companion = new WorkshopAddressDataModelCompanion();
    }

    /**
     * All three elements are required, so mask must have bits 1, 2 and 4 set (7). For example,
     * input without postalCode gives 3, and because 3 & 7 != 7 the missing-field exception is
     * raised. A present but null value still counts, so the fields can be null.
     */
    public WorkshopAddressDataModel(final int mask, final String street, final String city, final String postalCode) {
        if (7 != (mask & 7)) {
            PluginExceptionsKt.throwMissingFieldException(mask, 7, WorkshopAddressDataModelSerializer.descriptor);
            throw null;
        }

        this.street = street;
        this.city = city;
        this.postalCode = postalCode;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other)
            return true;
        else if (!(other instanceof WorkshopAddressDataModel))
            return false;

        String value = street;
        WorkshopAddressDataModel that = (WorkshopAddressDataModel)other;
        if (!Intrinsics.areEqual(value, that.street))
            return false;

        value = city;
        if (!Intrinsics.areEqual(value, that.city))
            return false;

        value = postalCode;
        if (!Intrinsics.areEqual(value, that.postalCode))
            return false;

        return true;
    }

    @Override
    public final int hashCode() {
        String value = street;
        // Null strings contribute 0, which keeps the hash consistent with the null-tolerant
        // equals.
        int result = (value == null ? 0 : value.hashCode()) * 31;
        value = city;
        result = (result + (value == null ? 0 : value.hashCode())) * 31;
        value = postalCode;
        return result + (value != null ? value.hashCode() : 0);
    }

    @Override
    public final String toString() { return GeneralUtils.appendStringAndChar(((new StringBuilder("WorkshopAddressDataModel(street=")).append(street).append(", city=").append(city)).append(", postalCode="), postalCode, ')'); }
}
