/*
 * Immutable holder of an optional day count, a quest level, a numeric value and its unit,
 * compared, hashed and printed field by field.
 */
package quests;

import kotlin.jvm.internal.Intrinsics;
import shared.library.garnetor.domain.quests.QuestLevel;
import shared.library.garnetor.domain.quests.QuestValueUnit;

public final class PerformanceGoalsUiModel {
    /**
     * Nullable; equals compares it null-safely and hashCode counts null as 0.
     */
    public final Integer daysLength;
    public final QuestLevel level;
    public final double value;
    public final QuestValueUnit unit;

    public PerformanceGoalsUiModel(Integer daysLength, QuestLevel level, double value, QuestValueUnit unit) {
        this.daysLength = daysLength;
        this.level = level;
        this.value = value;
        this.unit = unit;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof PerformanceGoalsUiModel)) {
            return false;
        }
        PerformanceGoalsUiModel other = (PerformanceGoalsUiModel) o;
        if (!Intrinsics.areEqual(daysLength, other.daysLength)) {
            return false;
        }
        // Level and unit are compared by reference with != rather than equals.
        if (level != other.level) {
            return false;
        }
        // Double.compare instead of != keeps equals consistent with Double.hashCode: NaN equals
        // NaN, while 0.0 and -0.0 differ.
        if (Double.compare(value, other.value) != 0) {
            return false;
        }
        return unit == other.unit;
    }

    @Override
    public final int hashCode() {
        Integer daysLength = this.daysLength;
        // Classic 31-multiplier fold in field order; e.g. a null daysLength contributes 0, so the
        // running result is 0 * 31 = 0 before the level's hash is added.
        int result = (daysLength == null ? 0 : daysLength.hashCode()) * 31;
        result = (level.hashCode() + result) * 31;
        result = (Double.hashCode(value) + result) * 31;
        return unit.hashCode() + result;
    }

    @Override
    public final String toString() {
        return "PerformanceGoalsUiModel(daysLength=" + daysLength + ", level=" + level + ", value=" + value + ", unit=" + unit + ")";
    }
}
