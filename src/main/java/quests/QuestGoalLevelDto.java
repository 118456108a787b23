/*
 * Wraps a single goal-level string and gives it value equality, hashing and a string form. An
 * instance is either decoded through QuestGoalLevelDtoSerializer or built directly. The decoding
 * constructor requires bit 0 in its mask, and the direct constructor rejects null. hashCode calls
 * goalLevel.hashCode() with no null check, unlike the nullable DTOs in this package.
 */
package quests;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;
import unnamed.GeneralUtils;

@Serializable
public final class QuestGoalLevelDto {
    public static final QuestGoalLevelDtoCompanion Companion = new QuestGoalLevelDtoCompanion();
    public final String goalLevel;

    public QuestGoalLevelDto(int seen, String goalLevel) {
        // Only bit 0 matters: seen = 1 stores the value, while seen = 0 raises the missing-field
        // error.
        if (1 == (seen & 1)) {
            this.goalLevel = goalLevel;
        } else {
            PluginExceptionsKt.throwMissingFieldException(seen, 1, QuestGoalLevelDtoSerializer.descriptor);
            throw null;
        }
    }

    public QuestGoalLevelDto(String goalLevel) {
        // Throws on null, so on this path hashCode's direct goalLevel.hashCode() call never meets
        // a null.
        Intrinsics.checkNotNullParameter(goalLevel, "goalLevel");
        this.goalLevel = goalLevel;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof QuestGoalLevelDto)) {
            return false;
        }
        QuestGoalLevelDto questGoalLevelDto = (QuestGoalLevelDto) obj;
        if (!Intrinsics.areEqual(this.goalLevel, questGoalLevelDto.goalLevel)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return this.goalLevel.hashCode();
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("QuestGoalLevelDto(goalLevel=");
        return GeneralUtils.appendStringAndChar(sb, this.goalLevel, ')');
    }
}
