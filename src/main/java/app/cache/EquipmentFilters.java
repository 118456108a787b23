/*
 * Describes a filter over equipment: an optional search text and a set of EquipmentType values,
 * which by default holds TRAILER, TRUCK and BUS. The set field is final. addEquipmentType and
 * removeEquipmentType build a new LinkedHashSet copy and return a new instance through
 * copyWithFilters, keeping the search text and leaving this instance's set untouched.
 * EquipmentFiltersSerializer, reached through Companion, encodes it, using childSerializers for
 * the set and the mask constructor to restore defaults for elements absent from the input.
 */
package app.cache;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.ArrayListSerializer;
import unnamed.GeneralUtils;

import java.util.LinkedHashSet;
import java.util.Set;

import shared.library.veldaria.domain.EquipmentType;

@Serializable
public final class EquipmentFilters {
    public String searchString;
    public final Set filtersType;
    /**
     * Index 0 serializes the set as a LinkedHashSet of EquipmentType values. Index 1 is null, and
     * the serializer supplies a nullable string serializer for searchString itself.
     */
    public static final KSerializer[] childSerializers = {
            new kotlinx.serialization.internal.LinkedHashSetSerializer(kotlinx.serialization.internal.EnumsKt.createSimpleEnumSerializer("shared.library.veldaria.domain.EquipmentType", 
                    EquipmentType.values())),
            null

    };
    public static final EquipmentFiltersCompanion Companion = 
            new EquipmentFiltersCompanion();

    /**
     * filtersType must not be null, but searchString may be. The given set is stored as is,
     * without copying.
     */
    public EquipmentFilters(String searchString, Set filtersType) {
        Intrinsics.checkNotNullParameter(filtersType,"filtersType");
        this.filtersType = filtersType;
        this.searchString = searchString;
    }

    /**
     * Defaults are no search text and a mutable set of TRAILER, TRUCK and BUS.
     */
    public EquipmentFilters() {
        this(null,kotlin.collections.SetsKt.mutableSetOf(new EquipmentType[]{EquipmentType.TRAILER,
                EquipmentType.TRUCK, EquipmentType.BUS}));
    }

    /**
     * Keeps the search text of filters and takes filtersType as the new set.
     */
    public static EquipmentFilters copyWithFilters(EquipmentFilters filters, 
            LinkedHashSet filtersType) {
        EquipmentFilters result = new EquipmentFilters(filters.searchString, filtersType);
        return result;
    }

    public final EquipmentFilters addEquipmentType(EquipmentType equipmentType) {
        Intrinsics.checkNotNullParameter(equipmentType,"equipmentType");
        LinkedHashSet tmp = new LinkedHashSet();
        tmp.addAll(this.filtersType);
        // Adding a type that is already present leaves the copied set the same size, since a set
        // holds no duplicates.
        tmp.add(equipmentType);
        return EquipmentFilters.copyWithFilters(this, tmp);
    }

    public final EquipmentFilters removeEquipmentType(EquipmentType equipmentType) {
        Intrinsics.checkNotNullParameter(equipmentType, "equipmentType");
        LinkedHashSet tmp = new LinkedHashSet();
        tmp.addAll(this.filtersType);
        // Removing a type that is not present leaves the copy equal to the original set.
        tmp.remove(equipmentType);
        return EquipmentFilters.copyWithFilters(this, tmp);
    }

    /**
     * The new instance gets its own LinkedHashSet, so later changes to either set do not affect
     * the other.
     */
    public final EquipmentFilters copy() {
        Set set = new LinkedHashSet();
        set.addAll(this.filtersType);
        EquipmentFilters result = new 
                EquipmentFilters(this.searchString,set);
        return result;
    }

    @Override
    public final boolean equals(Object obj) {
        if(this==obj) {
            return true;
        }
        if(!(obj instanceof EquipmentFilters)) {
            return false;
        }
        EquipmentFilters equipmentFilters = (EquipmentFilters)obj;
        if(!Intrinsics.areEqual(this.filtersType, equipmentFilters.filtersType)) {
            return false;
        }
        // Set equality ignores order, so filters with the same types in a different insertion
        // order are equal.
        return Intrinsics.areEqual(this.searchString, equipmentFilters.searchString);
    }

    @Override
    public final int hashCode() {
        int result = this.filtersType.hashCode()*31;
        String searchString = this.searchString;
        int searchStringHash = 0;
        if(searchString!=null) {
            searchStringHash = searchString.hashCode();
        }
        return result+searchStringHash;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new 
                StringBuilder("EquipmentFilters(filtersType=");
        builder.append(this.filtersType);
        builder.append(", searchString=");
        return GeneralUtils.appendStringAndChar(builder, this.searchString,')');
    }

    /**
     * Bit value 1 marks filtersType as read and 2 marks searchString. For example, seen = 2 keeps
     * the given search text but rebuilds the default three-type set.
     */
    public EquipmentFilters(int seen, Set filters, String searchString) {
        if((seen&1)== 0) {
            this.filtersType = kotlin.collections.SetsKt.mutableSetOf(new EquipmentType[]{EquipmentType.TRAILER,EquipmentType.TRUCK, 
                    EquipmentType.BUS});
        }
        else {
            this.filtersType = filters;
        }
        if((seen&2)==0) {
            this.searchString = null;
        }
        else {
            this.searchString = searchString;
        }
    }
}
