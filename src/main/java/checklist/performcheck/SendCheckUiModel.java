/*
 * Mutable holder for a check being sent: an equipment reference, the checked checklist, odometer,
 * duration, a date in epoch milliseconds and a CheckState. The only constructor starts from an
 * empty checklist, zero counters and the IDLE state, and callers then set the public fields.
 * Equality and hashing cover all six fields, so the hash changes whenever a field is reassigned,
 * and an instance should not be changed while it sits in a hash-based collection.
 */
package checklist.performcheck;

import kotlin.jvm.internal.Intrinsics;
import java.util.LinkedHashMap;

import kotlin.collections.EmptyList;

import checklist.model.CheckListUIModel;

import shared.library.checklist.domain.performcheck.CheckState;

import unnamed.GeneralUtils;

public final class SendCheckUiModel {
    public String externalEquipmentReference;
    /**
     * The reference is final, but the CheckedChecklistUiModel behind it has its checkedList and
     * checkedItems fields assigned directly.
     */
    public final CheckedChecklistUiModel checklist;
    public int odometer;
    public long duration;
    public long dateEpochMilliSeconds;
    public CheckState checkState;

    public SendCheckUiModel() {
        EmptyList emptyList = EmptyList.INSTANCE;
    // Empty strings and an empty list give a checklist with no items. checkedItems starts as an
    // empty LinkedHashMap, which keeps insertion order.
    CheckListUIModel checkListUIModel = new CheckListUIModel("", "", "", emptyList);
    LinkedHashMap linkedHashMap = new LinkedHashMap();
    CheckedChecklistUiModel checkedChecklistUiModel = new CheckedChecklistUiModel();
    checkedChecklistUiModel.checkedList = checkListUIModel;
    checkedChecklistUiModel.checkedItems = linkedHashMap;
    CheckState idle = CheckState.IDLE;
    Intrinsics.checkNotNullParameter(idle, "checkState");
    this.externalEquipmentReference = "";
    this.checklist = checkedChecklistUiModel;
    this.odometer = 0;
    this.duration = 0L;
    this.dateEpochMilliSeconds = 0L;
    this.checkState = idle;
}

@Override
public final boolean equals(Object other) {
    if (this == other) {
        return true;
    }
    if (!(other instanceof SendCheckUiModel)) {
        return false;
    }
    SendCheckUiModel that = (SendCheckUiModel) other;
    if (!Intrinsics.areEqual(this.externalEquipmentReference, that.externalEquipmentReference)) {
        return false;
    }
    if (!Intrinsics.areEqual(this.checklist, that.checklist)) {
        return false;
    }
    if (this.odometer != that.odometer) {
        return false;
    }
    if (this.duration != that.duration) {
        return false;
    }
    if (this.dateEpochMilliSeconds != that.dateEpochMilliSeconds) {
        return false;
    }
    if (this.checkState != that.checkState) {
        return false;
    }
    return true;
}

@Override
public final int hashCode() {
    // Calls hashCode on externalEquipmentReference, checklist and checkState. None of them may be
    // null when hashed, even though the public fields can be reassigned.
    return this.checkState.hashCode() + GeneralUtils.addLongHash(this.dateEpochMilliSeconds, GeneralUtils.addLongHash(this.duration, GeneralUtils.addIntHash(this.odometer, (this.checklist.hashCode() + (this.externalEquipmentReference.hashCode() * 31)) * 31, 31), 31), 31);
}

@Override
public final String toString() {
    StringBuilder stringBuilder = new StringBuilder("SendCheckUiModel(externalEquipmentReference=");
    stringBuilder.append(this.externalEquipmentReference);
    stringBuilder.append(", checklist=");
    stringBuilder.append(this.checklist);
    stringBuilder.append(", odometer=");
    stringBuilder.append(this.odometer);
    stringBuilder.append(", duration=");
    stringBuilder.append(this.duration);
    stringBuilder.append(", dateEpochMilliSeconds=");
    stringBuilder.append(this.dateEpochMilliSeconds);
    stringBuilder.append(", checkState=");
    stringBuilder.append(this.checkState);
    stringBuilder.append(')');
    return stringBuilder.toString();
}
}
