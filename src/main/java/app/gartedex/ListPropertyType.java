/*
 * Immutable value describing a list property: its Realm storage type, whether elements may be null
 * and whether it is computed. equals, hashCode and toString all use all three fields, so instances
 * with the same values can stand in for each other as map keys or set members.
 */
package app.gartedex;

import bh.g_2;

import com.google.android.gms.internal.measurement.n5_2;

import io.realm.kotlin.schema.RealmStorageType;

public final class ListPropertyType implements PropertyType2 {
    public final boolean isComputed;
    public final boolean isNullable;
    public final RealmStorageType storageType;

    public ListPropertyType(RealmStorageType storageType, boolean isNullable, boolean isComputed) {
        g_2.o(storageType, "storageType");
        this.storageType = storageType;
        this.isNullable = isNullable;
        this.isComputed = isComputed;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // The class check means a list type never equals a set or map type, even when their fields
        // match.
        if (!(obj instanceof ListPropertyType)) {
            return false;
        }
        ListPropertyType listPropertyType = (ListPropertyType) obj;
        return this.storageType == listPropertyType.storageType && this.isNullable == listPropertyType.isNullable && this.isComputed == listPropertyType.isComputed;
    }

    @Override // app.gartedex.PropertyType2
    public final boolean isNullable() {
        return this.isNullable;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Folds storageType, isNullable and isComputed in that order with multiplier 31, mapping
        // true to 1. For a storage hash h, nullable true and computed false, the result is (h*31 +
        // 1)*31 + 0 = 961h + 31, computed in int arithmetic that may wrap.
        return (this.isComputed ? 1 : 0) + ((this.isNullable ? 1 : 0) + (this.storageType.hashCode() * 31)) * 31;
    }

    @Override // java.lang.Object
    public final String toString() {
        StringBuilder sb = new StringBuilder("ListPropertyType(storageType=");
        sb.append(this.storageType);
        sb.append(", isNullable=");
        sb.append(this.isNullable);
        sb.append(", isComputed=");
        return n5_2.o(sb, this.isComputed, ')');
    }
}
