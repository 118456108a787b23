/*
 * Immutable value describing a map property by its Realm storage type and whether values may be
 * null. Equality and hashing cover both fields, and two instances with the same fields are equal.
 */
package app.gartedex;

import bh.g_2;

import com.google.android.gms.internal.measurement.n5_2;

import io.realm.kotlin.schema.RealmStorageType;

public final class MapPropertyType implements PropertyType2 {
    public final boolean isNullable;
    public final RealmStorageType storageType;

    public MapPropertyType(RealmStorageType storageType, boolean isNullable) {
        g_2.o(storageType, "storageType");
        this.storageType = storageType;
        this.isNullable = isNullable;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Only another MapPropertyType can match. A SetPropertyType with identical fields is
        // unequal even though its hashCode comes out the same.
        if (!(obj instanceof MapPropertyType)) {
            return false;
        }
        MapPropertyType mapPropertyType = (MapPropertyType) obj;
        return this.storageType == mapPropertyType.storageType && this.isNullable == mapPropertyType.isNullable;
    }

    @Override // app.gartedex.PropertyType2
    public final boolean isNullable() {
        return this.isNullable;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Storage hash times 31, plus 1 if nullable. For example, a storage hash of 5 with
        // nullable true gives 5*31 + 1 = 156.
        return (this.isNullable ? 1 : 0) + (this.storageType.hashCode() * 31);
    }

    @Override // java.lang.Object
    public final String toString() {
        StringBuilder sb = new StringBuilder("MapPropertyType(storageType=");
        sb.append(this.storageType);
        sb.append(", isNullable=");
        return n5_2.o(sb, this.isNullable, ')');
    }
}
