/*
 * Groups items into one set per DashboardTodoItemType, keyed by the type's ordinal. The
 * LinkedHashMap keeps types in the order their first item arrived. Each LinkedHashSet keeps items
 * in insertion order and drops duplicates. Equality, hashing and the string form all come from the
 * map alone.
 */
package app.util3;

import com.garvivik.driverapp.android.mobile.enums.DashboardTodoItemType;

import kotlin.jvm.internal.Intrinsics;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

public final class MutableMapOrderManager {
    public Map itemsByType = new LinkedHashMap();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof MutableMapOrderManager) {
            return Intrinsics.areEqual(this.itemsByType, ((MutableMapOrderManager) obj).itemsByType);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.itemsByType.hashCode();
    }

    @Override
    public final String toString() {
        return "MutableMapOrderManager(items=" + this.itemsByType + ")";
    }

    /**
     * Creates a type's set on its first item. Adding an item that is already in that type's set
     * changes nothing.
     */
    public final void addItem(DashboardTodoItemType type, Object item) {
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(item, "item");
        int ordinal = type.ordinal();
        Map map = this.itemsByType;
        Object obj = map.get(Integer.valueOf(ordinal));
        if (obj == null) {
            obj = new LinkedHashSet();
            map.put(Integer.valueOf(ordinal), obj);
        }
        ((Set) obj).add(item);
    }
}
