/*
 * Resolves a raw string to a QuestCompletionReason, returning the first constant, in declaration
 * order, whose string value equals the input ignoring case.
 */
package quests;

import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;
import shared.library.garnetor.domain.quests.QuestCompletionReason;

public final class QuestCompletionReasonMapper {
    // Case-insensitive lookup by string value; UNKNOWN when nothing matches.
    public static QuestCompletionReason fromStringValue(String value) {
        QuestCompletionReason[] values = QuestCompletionReason.values();
        QuestCompletionReason selectedValue = QuestCompletionReason.UNKNOWN;

        for (int i = 0; i < values.length; i++) {
            QuestCompletionReason reason = values[i];
            // Lower-casing with Locale.ROOT keeps the result the same under every device locale; a
            // null input stays null here and so matches nothing.
            if (Intrinsics.areEqual(reason.getStringValue().toLowerCase(Locale.ROOT), value != null ? value.toLowerCase(Locale.ROOT) : null)) {
                selectedValue = reason;
                break;
            }
        }

        return selectedValue;
    }
}
