/*
 * Immutable value describing a single-valued property: its Realm storage type plus flags for
 * nullability, primary key, index and full-text index. equals, hashCode and toString use all five
 * fields, so changing any flag makes a distinct value. toString lists the fields in declaration
 * order after the storage type.
 */
package app.gartedex;

import bh.g_2;

import com.google.android.gms.internal.measurement.n5_2;

import io.realm.kotlin.schema.RealmStorageType;

public final class ValuePropertyType implements PropertyType2 {
    public final boolean isFullTextIndexed;
    public final boolean isIndexed;
    public final boolean isNullable;
    public final boolean isPrimaryKey;
    public final RealmStorageType storageType;

    /**
     * The flags are stored as given; the constructor does not check combinations such as a primary
     * key that is also nullable.
     */
    public ValuePropertyType(RealmStorageType storageType, boolean isNullable, boolean isPrimaryKey, boolean isIndexed, boolean isFullTextIndexed) {
        g_2.o(storageType, "storageType");
        this.storageType = storageType;
        this.isNullable = isNullable;
        this.isPrimaryKey = isPrimaryKey;
        this.isIndexed = isIndexed;
        this.isFullTextIndexed = isFullTextIndexed;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ValuePropertyType)) {
            return false;
        }
        ValuePropertyType valuePropertyType = (ValuePropertyType) obj;
        // All five fields must match; two descriptors that differ only in isFullTextIndexed are
        // unequal.
        return this.storageType == valuePropertyType.storageType && this.isNullable == valuePropertyType.isNullable && this.isPrimaryKey == valuePropertyType.isPrimaryKey && this.isIndexed == valuePropertyType.isIndexed && this.isFullTextIndexed == valuePropertyType.isFullTextIndexed;
    }

    @Override // app.gartedex.PropertyType2
    public final boolean isNullable() {
        return this.isNullable;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Folds storageType, isNullable, isPrimaryKey, isIndexed and isFullTextIndexed in that
        // order with multiplier 31. For a storage hash of 1 with only isPrimaryKey true: 1*31 + 0
        // = 31, then 31*31 + 1 = 962, then 962*31 + 0 = 29822, then 29822*31 + 0 = 924482. Large
        // storage hashes wrap in int arithmetic.
        return (this.isFullTextIndexed ? 1 : 0) + ((this.isIndexed ? 1 : 0) + ((this.isPrimaryKey ? 1 : 0) + ((this.isNullable ? 1 : 0) + (this.storageType.hashCode() * 31)) * 31) * 31) * 31;
    }

    @Override // java.lang.Object
    public final String toString() {
        StringBuilder sb = new StringBuilder("ValuePropertyType(storageType=");
        sb.append(this.storageType);
        sb.append(", isNullable=");
        sb.append(this.isNullable);
        sb.append(", isPrimaryKey=");
        sb.append(this.isPrimaryKey);
        sb.append(", isIndexed=");
        sb.append(this.isIndexed);
        sb.append(", isFullTextIndexed=");
        return n5_2.o(sb, this.isFullTextIndexed, ')');
    }
}
