/*
 * Resolves a raw string to a QuestType by a linear scan over its constants; the first
 * case-insensitive match of string values wins.
 */
package quests;

import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;
import shared.library.garnetor.domain.quests.QuestType;

public final class QuestTypeMapper {
    // Case-insensitive lookup by string value; UNKNOWN when nothing matches.
    public static QuestType fromStringValue(String value) {
        QuestType[] values = QuestType.values();
        QuestType selectedValue = QuestType.UNKNOWN;

        for (int i = 0; i < values.length; i++) {
            QuestType questType = values[i];
            // Null input is mapped to null and cannot equal a lower-cased string value, so it
            // falls through to UNKNOWN.
            if (Intrinsics.areEqual(questType.getStringValue().toLowerCase(Locale.ROOT), value != null ? value.toLowerCase(Locale.ROOT) : null)) {
                selectedValue = questType;
                break;
            }
        }

        return selectedValue;
    }
}
