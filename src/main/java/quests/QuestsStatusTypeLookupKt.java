/*
 * Resolves a QuestsStatusType from free text by a linear scan over QuestsStatusType.values() in
 * declaration order. The first constant whose stringValue matches, ignoring case, is returned.
 */
package quests;

import kotlin.jvm.internal.Intrinsics;

import java.util.Locale;

import shared.library.garnetor.domain.quests.QuestsStatusType;

public final class QuestsStatusTypeLookupKt {
   // Case-insensitive match on the status's string value; falls back to UNKNOWN.
   public static final QuestsStatusType fromStringValue(String value) {
      QuestsStatusType[] types = QuestsStatusType.values();
      int length = types.length;
      int index = 0;

      while(true) {
         QuestsStatusType type;
         if(index < length) {
            type = types[index];
            String stringValue = type.getStringValue();
            // Lower-casing with Locale.ROOT keeps the comparison the same whatever the default
            // locale, so ABC matches abc.
            Locale locale = Locale.ROOT;
            String lowerStringValue = stringValue.toLowerCase(locale);
            Intrinsics.checkNotNullExpressionValue(lowerStringValue, "this as java.lang.String).toLowerCase(Locale.ROOT)");
            // A null input stays null. It cannot equal any constant's non-null lowered string, so
            // it always falls through to UNKNOWN.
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
            type = QuestsStatusType.UNKNOWN;
         }

         // Returns either the matching constant or, once every constant has been tried, UNKNOWN. A
         // mismatch advances index and loops.
         return type;
      }
   }
}
