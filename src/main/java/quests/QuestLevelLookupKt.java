/*
 * Resolves a QuestLevel from free text by a linear scan over QuestLevel.values() in declaration
 * order. The first constant whose stringValue matches, ignoring case, is returned.
 */
package quests;

import kotlin.jvm.internal.Intrinsics;

import java.util.Locale;

import shared.library.garnetor.domain.quests.QuestLevel;

public final class QuestLevelLookupKt {
   // Case-insensitive match on the level's string value; falls back to UNKNOWN.
   public static final QuestLevel fromStringValue(String value) {
      QuestLevel[] levels = QuestLevel.values();
      int length = levels.length;
      int index = 0;

      while(true) {
         QuestLevel level;
         if(index < length) {
            level = levels[index];
            String stringValue = level.getStringValue();
            // Locale.ROOT keeps lower-casing independent of the default locale, so for example ABC
            // and abc always compare equal.
            Locale locale = Locale.ROOT;
            String lowerStringValue = stringValue.toLowerCase(locale);
            Intrinsics.checkNotNullExpressionValue(lowerStringValue, "this as java.lang.String).toLowerCase(Locale.ROOT)");
            // A null input stays null. It can never equal a constant's lowered string, which is
            // checked non-null, so null always ends in UNKNOWN.
            String lowerValue = null;
            if(value != null) {
               lowerValue = value.toLowerCase(locale);
               Intrinsics.checkNotNullExpressionValue(lowerValue, "this as java.lang.String).toLowerCase(Locale.ROOT)");
            }

            if(!Intrinsics.areEqual(lowerStringValue, lowerValue)) {
               ++index;
               continue;
            }
         } else {
            level = QuestLevel.UNKNOWN;
         }

         // Reached either with the matching constant or, after every constant failed, with
         // UNKNOWN. A mismatch instead advances index and loops.
         return level;
      }
   }
}
