package donecheck;

import kotlin.jvm.internal.Intrinsics;
import unnamed.GeneralUtils;

/**
 * Display model for one completed check in a list, holding sk, the check name, the performed date
 * and the equipment name. equals compares these field by field, and the type has no serializer.
 */
public final  class DoneCheckUiModel {
    
    public final String sk;
    
    public final String name;
    
    public final String performedDate;
    
    public final String equipmentName;
    
    /**
     * Arguments are stored as given, with no null checks; sk and equipmentName must be non-null
     * for hashCode to work.
     */
    public DoneCheckUiModel(final String sk, final String name, final String performedDate, final String equipmentName) {
        this.sk = sk;
        this.name = name;
        this.performedDate = performedDate;
        this.equipmentName = equipmentName;
    }
    
    @Override
    public final boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DoneCheckUiModel)) {
            return false;
        }
        DoneCheckUiModel that = (DoneCheckUiModel) other;
        if (!Intrinsics.areEqual(this.sk, that.sk)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, that.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.performedDate, that.performedDate)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.equipmentName, that.equipmentName)) {
            return false;
        }
        return true;
    }
    
    @Override
    public final int hashCode() {
        // sk's hash times 31 starts the chain, name and then performedDate are folded in through
        // GeneralUtils.accumulateHash, and equipmentName's hash is added last.
        return this.equipmentName.hashCode() + GeneralUtils.accumulateHash(this.performedDate, GeneralUtils.accumulateHash(this.name, this.sk.hashCode() * 31, 31), 31);
    }
    
    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("DoneCheckUiModel(sk=").append(this.sk).append(", name=").append(this.name).append(", performedDate=").append(this.performedDate).append(", equipmentName=");
        // equipmentName, the last field, is passed to appendStringAndChar together with the
        // closing parenthesis.
        return unnamed.GeneralUtils.appendStringAndChar(builder, this.equipmentName, ')');
    }
}
