/*
 * Resolves a raw string to a QuestsContentCategory, scanning constants in declaration order and
 * returning the first whose string value equals the input ignoring case.
 */
package quests;

import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;
import shared.library.garnetor.domain.quests.QuestsContentCategory;

public final class QuestsContentCategoryMapper {
    // Case-insensitive lookup by string value; UNKNOWN when nothing matches.
    public static QuestsContentCategory fromStringValue(String value) {
        QuestsContentCategory[] values = QuestsContentCategory.values();
        QuestsContentCategory selectedValue = QuestsContentCategory.UNKNOWN;

        for (int i = 0; i < values.length; i++) {
            QuestsContentCategory aggregationType = values[i];
            // Comparison goes through Intrinsics.areEqual on two strings lower-cased with
            // Locale.ROOT; a null input leaves the right side null, so no constant can match.
            if (Intrinsics.areEqual(aggregationType.getStringValue().toLowerCase(Locale.ROOT), value != null ? value.toLowerCase(Locale.ROOT) : null)) {
                selectedValue = aggregationType;
                break;
            }
        }

        return selectedValue;
    }
}
