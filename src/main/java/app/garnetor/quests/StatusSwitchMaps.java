/*
 * Builds three lookup tables at class load that map ordinals of QuestCompletionReason,
 * QuestsStatusType and LessonsStatusType to fixed case numbers for switches. Each array is sized
 * by values().length, so any ordinal is in range. An unassigned slot stays 0 and matches no
 * numbered case.
 */
package app.garnetor.quests;

import shared.library.garnetor.domain.learninglessonsdetails.LessonsStatusType;
import shared.library.garnetor.domain.quests.QuestCompletionReason;
import shared.library.garnetor.domain.quests.QuestsStatusType;

public abstract class StatusSwitchMaps {
    public static final int[] $SwitchMap$shared$library$garnetor$domain$quests$QuestCompletionReason;
    public static final int[] $SwitchMap$shared$library$garnetor$domain$quests$QuestsStatusType;
    public static final int[] $SwitchMap$shared$library$garnetor$domain$learninglessonsdetails$LessonsStatusType;

    static {
        // Completion reasons are numbered in order: SUCCESSFUL 1, FAILED 2, CANCELLED 3, UNKNOWN
        // 4.
        int[] iArr = new int[QuestCompletionReason.values().length];
        try {
            // If the enum at runtime lacks this constant, NoSuchFieldError is caught and the slot
            // stays 0, while later slots still fill.
            iArr[QuestCompletionReason.SUCCESSFUL.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[QuestCompletionReason.FAILED.ordinal()] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        try {
            iArr[QuestCompletionReason.CANCELLED.ordinal()] = 3;
        } catch (NoSuchFieldError unused3) {
        }
        try {
            iArr[QuestCompletionReason.UNKNOWN.ordinal()] = 4;
        } catch (NoSuchFieldError unused4) {
        }
        $SwitchMap$shared$library$garnetor$domain$quests$QuestCompletionReason = iArr;
        // Statuses are numbered IN_PROGRESS 1, NOT_STARTED 2, COMPLETED 3 and UNKNOWN 4; for
        // example, COMPLETED reads 3.
        int[] iArr2 = new int[QuestsStatusType.values().length];
        try {
            iArr2[QuestsStatusType.IN_PROGRESS.ordinal()] = 1;
        } catch (NoSuchFieldError unused5) {
        }
        try {
            iArr2[QuestsStatusType.NOT_STARTED.ordinal()] = 2;
        } catch (NoSuchFieldError unused6) {
        }
        try {
            iArr2[QuestsStatusType.COMPLETED.ordinal()] = 3;
        } catch (NoSuchFieldError unused7) {
        }
        try {
            iArr2[QuestsStatusType.UNKNOWN.ordinal()] = 4;
        } catch (NoSuchFieldError unused8) {
        }
        $SwitchMap$shared$library$garnetor$domain$quests$QuestsStatusType = iArr2;
        // Lesson statuses use three codes: COMPLETED 1, NEWLY_ADDED 2, UNKNOWN 3. This COMPLETED
        // belongs to a different enum from the quest status one, so its code differs: 1 here, 3
        // above.
        int[] iArr3 = new int[LessonsStatusType.values().length];
        try {
            iArr3[LessonsStatusType.COMPLETED.ordinal()] = 1;
        } catch (NoSuchFieldError unused9) {
        }
        try {
            iArr3[LessonsStatusType.NEWLY_ADDED.ordinal()] = 2;
        } catch (NoSuchFieldError unused10) {
        }
        try {
            iArr3[LessonsStatusType.UNKNOWN.ordinal()] = 3;
        } catch (NoSuchFieldError unused11) {
        }
        $SwitchMap$shared$library$garnetor$domain$learninglessonsdetails$LessonsStatusType = iArr3;
    }
}
