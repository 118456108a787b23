/*
 * Turns a raw string into a QuestAggregationParameterType constant by scanning all constants in
 * declaration order and comparing lower-cased string values.
 */
package quests;

import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;
import shared.library.garnetor.domain.quests.QuestAggregationParameterType;

public final class QuestAggregationParameterTypeMapper {
    // Case-insensitive lookup by string value; UNKNOWN when nothing matches.
    public static QuestAggregationParameterType fromStringValue(String value) {
        QuestAggregationParameterType[] values = QuestAggregationParameterType.values();
        QuestAggregationParameterType selectedValue = QuestAggregationParameterType.UNKNOWN;

        for (int i = 0; i < values.length; i++) {
            QuestAggregationParameterType aggregationType = values[i];
            // Both sides are lower-cased with Locale.ROOT so the match ignores case without
            // depending on the device locale, e.g. "AbC" matches a string value of "abc"; a null
            // input compares as null and never matches, giving UNKNOWN.
            if (Intrinsics.areEqual(aggregationType.getStringValue().toLowerCase(Locale.ROOT), value != null ? value.toLowerCase(Locale.ROOT) : null)) {
                selectedValue = aggregationType;
                break;
            }
        }

        return selectedValue;
    }
}
