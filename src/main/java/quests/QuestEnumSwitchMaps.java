/*
 * Builds two lookup tables that turn a QuestCompletionReason or QuestsStatusType ordinal into a
 * small case number for switch dispatch, 1 to 3 in the listed order. An ordinal that is not listed
 * keeps the default 0.
 */
package quests;

import shared.library.garnetor.domain.quests.QuestCompletionReason;
import shared.library.garnetor.domain.quests.QuestsStatusType;

public abstract class QuestEnumSwitchMaps {
    public static final int[] $SwitchMap$shared$library$garnetor$domain$quests$QuestCompletionReason;
    public static final int[] $SwitchMap$shared$library$garnetor$domain$quests$QuestsStatusType;

    static {
        int[] completionReasonMap = new int[QuestCompletionReason.values().length];
        // Each assignment sits in its own NoSuchFieldError catch, so if a listed constant is
        // absent at run time only that entry stays 0 and class initialisation still succeeds.
        try {
            completionReasonMap[QuestCompletionReason.SUCCESSFUL.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            completionReasonMap[QuestCompletionReason.FAILED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            completionReasonMap[QuestCompletionReason.CANCELLED.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$shared$library$garnetor$domain$quests$QuestCompletionReason = completionReasonMap;
        // Sized from values() so that every ordinal of the enum has a slot.
        int[] statusTypeMap = new int[QuestsStatusType.values().length];
        try {
            statusTypeMap[QuestsStatusType.NOT_STARTED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            statusTypeMap[QuestsStatusType.IN_PROGRESS.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            statusTypeMap[QuestsStatusType.COMPLETED.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$shared$library$garnetor$domain$quests$QuestsStatusType = statusTypeMap;
    }
}
