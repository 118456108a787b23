/*
 * Holds the state of an equipment list screen: a selected list, a favorite list, a list of all
 * equipment and an empty-state flag. The no-argument constructor starts every list empty, and copy
 * builds a new state that shares the same list references. getTrailers and getFirstTruckOrBus scan
 * selectedEquipmentList, cast each element to EquipmentUiModel and pick by equipmentType. Both
 * return null rather than an empty result when nothing matches. equals and hashCode cover all four
 * fields.
 */
package app.cache;

import kotlin.jvm.internal.Intrinsics;
import unnamed.GeneralUtils;


import java.util.ArrayList;
import java.util.List;

import kotlin.collections.EmptyList;

import shared.library.veldaria.domain.EquipmentType;

public final class EquipmentListUiState {
    public List selectedEquipmentList;
    public boolean shouldDisplayEmptyStateMessage;
    public List favoriteEquipmentList;
    public List allEquipmentList;

    /**
     * All three lists must be non-null, and they are stored without copying.
     */
    public EquipmentListUiState(List selectedEquipmentList, boolean shouldDisplayEmptyStateMessage,
            List favoriteEquipmentList, List allEquipmentList) {
        Intrinsics.checkNotNullParameter(selectedEquipmentList,"selectedEquipmentList");
        Intrinsics.checkNotNullParameter(favoriteEquipmentList,"favoriteEquipmentList");
        Intrinsics.checkNotNullParameter(allEquipmentList, "allEquipmentList");
        this.selectedEquipmentList = selectedEquipmentList;
        this.favoriteEquipmentList = favoriteEquipmentList;
        this.allEquipmentList = allEquipmentList;
        this.shouldDisplayEmptyStateMessage = shouldDisplayEmptyStateMessage;
    }

    public EquipmentListUiState() {
        super();
        // One shared empty list backs all three lists, so none of them is null.
        EmptyList emptyList = EmptyList.INSTANCE;
        this.selectedEquipmentList = emptyList;
        this.shouldDisplayEmptyStateMessage = false;
        this.favoriteEquipmentList = emptyList;
        this.allEquipmentList = emptyList;
    }

    public final EquipmentListUiState copy() {
        return copy$default(this);
    }

    /**
     * Reads the four fields of equipmentListUiState and passes them unchanged to the main
     * constructor, so the copy shares the same list objects. The null checks repeat the
     * constructor's rules.
     */
    public static EquipmentListUiState copy$default(
            EquipmentListUiState equipmentListUiState) {
        List selectedEquipmentList = equipmentListUiState.selectedEquipmentList;
        List favoriteEquipmentList = equipmentListUiState.favoriteEquipmentList;
        List allEquipmentList = equipmentListUiState.allEquipmentList;
        boolean shouldDisplayEmptyStateMessage = equipmentListUiState.shouldDisplayEmptyStateMessage;

        Intrinsics.checkNotNullParameter(selectedEquipmentList, "selectedEquipmentList");
        Intrinsics.checkNotNullParameter(favoriteEquipmentList, "favoriteEquipmentList");
        Intrinsics.checkNotNullParameter(allEquipmentList, "allEquipmentList");
        return new EquipmentListUiState(selectedEquipmentList,shouldDisplayEmptyStateMessage,
                favoriteEquipmentList,allEquipmentList);
    }

    public final ArrayList getTrailers() {
        Iterable selected = this.selectedEquipmentList;
        ArrayList result = new ArrayList();

        // Every element must be an EquipmentUiModel, or the cast throws ClassCastException.
        for(Object element: selected) {
            if(((EquipmentUiModel)element).equipmentType== EquipmentType.TRAILER) {
                result.add(element);
            }
        }
        // Returns null when no trailer is selected, so callers must handle null rather than an
        // empty list.
        return result.isEmpty()?null:result;
    }

    public final EquipmentUiModel getFirstTruckOrBus() {
        Iterable selected = this.selectedEquipmentList;
        ArrayList result = new ArrayList();
        for(Object element: selected) {
            EquipmentType equipmentType = ((EquipmentUiModel)element).equipmentType;
            if(equipmentType==EquipmentType.TRUCK||equipmentType==EquipmentType.BUS) {
                result.add(element);
            }
        }
        // All trucks and buses are collected before the first in list order is taken. For
        // [TRAILER, BUS, TRUCK] the BUS is returned, and null is returned when neither type is
        // present.
        return result.isEmpty()?null:(EquipmentUiModel)kotlin.collections.CollectionsKt.first(result);
    }

    @Override
    public final boolean equals(Object obj) {
        if(this== obj) {
            return true;
        }
        if(!(obj instanceof EquipmentListUiState)) {
            return false;
        }
        EquipmentListUiState equipmentListUiState = (EquipmentListUiState)obj;
        if(!Intrinsics.areEqual(this.selectedEquipmentList,
                equipmentListUiState.selectedEquipmentList)) {
            return false;
        }
        else if(!Intrinsics.areEqual(this.favoriteEquipmentList, 
                equipmentListUiState.favoriteEquipmentList)) {
            return false;
        } else if(!Intrinsics.areEqual(this.allEquipmentList, equipmentListUiState.allEquipmentList)) {
            return false;
        }
        else {
            return this.shouldDisplayEmptyStateMessage==
                    equipmentListUiState.shouldDisplayEmptyStateMessage;
        }
    }

    @Override
    public final int hashCode() {
        // Combines the selected, favorite and all lists in that order through
        // GeneralUtils.combineListHash with a factor of 31, then adds 1 when the empty-state flag
        // is true.
        return (this.shouldDisplayEmptyStateMessage ? 1 : 0)+
                GeneralUtils.combineListHash(this.allEquipmentList,
                        GeneralUtils.combineListHash(this.favoriteEquipmentList,
                                this.selectedEquipmentList.hashCode()*31,31), 
                        31);
    }

    @Override
    public final String toString() {
        StringBuilder builder = 
                new StringBuilder("EquipmentListUiState(selectedEquipmentList=");
        builder.append(this.selectedEquipmentList);
        builder.append(", favoriteEquipmentList=");
        builder.append(this.favoriteEquipmentList);
        builder.append(", allEquipmentList=");
        builder.append(this.allEquipmentList);
        builder.append(", shouldDisplayEmptyStateMessage=");
        return GeneralUtils.appendObjectAndChar(builder,this.shouldDisplayEmptyStateMessage,')');
    }
}
