/*
 * Resolves a raw string to a QuestValueUnit by walking its constants in order and stopping at the
 * first whose string value matches ignoring case.
 */
package quests;

import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;
import shared.library.garnetor.domain.quests.QuestValueUnit;

public final class QuestValueUnitMapper {
    // Case-insensitive lookup by string value; UNKNOWN when nothing matches.
    public static QuestValueUnit fromStringValue(String value) {
        QuestValueUnit[] values = QuestValueUnit.values();
        QuestValueUnit selectedValue = QuestValueUnit.UNKNOWN;

        for (int i = 0; i < values.length; i++) {
            QuestValueUnit aggregationType = values[i];
            // Case folding uses Locale.ROOT on both sides, so "X" and "x" land on the same
            // constant; null input matches nothing and yields UNKNOWN.
            if (Intrinsics.areEqual(aggregationType.getStringValue().toLowerCase(Locale.ROOT), value != null ? value.toLowerCase(Locale.ROOT) : null)) {
                selectedValue = aggregationType;
                break;
            }
        }

        return selectedValue;
    }
}
