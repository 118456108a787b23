/*
 * Holds the state of an equipment list screen: the models to show and whether an empty-state
 * message should appear. Both fields are public and mutable. equals, hashCode and toString are
 * built from exactly these two values, so two states with equal lists and the same flag compare
 * equal.
 */
package app.cache;

import kotlin.jvm.internal.Intrinsics;

import unnamed.GeneralUtils;

import java.util.ArrayList;
import java.util.List;

public final class AllEquipmentListState {
    /**
     * Starts as an empty, mutable ArrayList, so a new state never holds null here.
     */
    public List<EquipmentUiModel> allEquipmentList = new ArrayList<>();
    public boolean shouldDisplayEmptyStateMessage = false;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AllEquipmentListState)) {
            return false;
        }
        AllEquipmentListState allEquipmentListState = 
                (AllEquipmentListState)obj;
        if (!Intrinsics.areEqual(this.allEquipmentList,
                allEquipmentListState.allEquipmentList)) {
            return false;
        }
        return this.shouldDisplayEmptyStateMessage==
                allEquipmentListState.shouldDisplayEmptyStateMessage;
    }

    @Override
    public final int hashCode() {
        // Example: an empty list hashes to 1, giving 1*31 = 31, plus 1 when the flag is true, for
        // 32.
        return (this.shouldDisplayEmptyStateMessage ? 1 : 0)+
                this.allEquipmentList.hashCode()*31;
    }

    @Override
    public final String toString(){
        StringBuilder builder = 
                new StringBuilder("AllEquipmentListState(allEquipmentList=");
        builder.append(this.allEquipmentList);
        builder.append(", shouldDisplayEmptyStateMessage=");
        return GeneralUtils.appendObjectAndChar(builder, this.shouldDisplayEmptyStateMessage, ')');
    }
}
