/*
 * Immutable value describing a set property by its Realm storage type and whether elements may be
 * null. Equality and hashing cover both fields, and two instances with the same fields are equal.
 */
package app.gartedex;

import bh.g_2;

import com.google.android.gms.internal.measurement.n5_2;

import io.realm.kotlin.schema.RealmStorageType;

public final class SetPropertyType implements PropertyType2 {
    public final boolean isNullable;
    public final RealmStorageType storageType;

    public SetPropertyType(RealmStorageType storageType, boolean isNullable) {
        g_2.o(storageType, "storageType");
        this.storageType = storageType;
        this.isNullable = isNullable;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // The concrete class is checked, so a SetPropertyType never equals a MapPropertyType with
        // the same fields, although both compute identical hashes.
        if (!(obj instanceof SetPropertyType)) {
            return false;
        }
        SetPropertyType setPropertyType = (SetPropertyType) obj;
        return this.storageType == setPropertyType.storageType && this.isNullable == setPropertyType.isNullable;
    }

    @Override // app.gartedex.PropertyType2
    public final boolean isNullable() {
        return this.isNullable;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Storage hash times 31, plus 1 if nullable. For example, a storage hash of 7 with
        // nullable false gives 217.
        return (this.isNullable ? 1 : 0) + (this.storageType.hashCode() * 31);
    }

    @Override // java.lang.Object
    public final String toString() {
        StringBuilder sb = new StringBuilder("SetPropertyType(storageType=");
        sb.append(this.storageType);
        sb.append(", isNullable=");
        return n5_2.o(sb, this.isNullable, ')');
    }
}
