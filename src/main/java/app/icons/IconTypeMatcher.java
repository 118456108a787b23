/*
 * Resolves a string to a ContentCategoryIconType by scanning the enum's values in declaration
 * order. The labeled block lets a match break out with the found constant still held in
 * firstOrNull, while running off the end of the loop resets it to null so the fallback branch
 * applies.
 */
package app.icons;

import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;
import shared.library.garnetor.domain.common.ContentCategoryIconType;

public final class IconTypeMatcher {

   // Case-insensitive match on the string value; UNKNOWN when nothing matches.
   public static ContentCategoryIconType fromStringValue(String value) {
      Object firstOrNull;
      ContentCategoryIconType result;
      search:
      {
         ContentCategoryIconType[] types = ContentCategoryIconType.values();

         for (int i = 0; i < types.length; i++) {
            firstOrNull = types[i];
            ContentCategoryIconType it = (ContentCategoryIconType)firstOrNull;
            // Locale.ROOT keeps the comparison independent of the device locale; for example input
            // "ABC" matches a constant whose string value is "abc" or "Abc".
            String typeValue = it.getStringValue().toLowerCase(Locale.ROOT);
            Intrinsics.checkNotNullExpressionValue(typeValue, "this as java.lang.String).toLowerCase(Locale.ROOT)");
            String lowerValue;
            // A null input stays null, and because typeValue is never null the two can't be equal,
            // so null always ends in UNKNOWN.
            if (value != null) {
               lowerValue = value.toLowerCase(Locale.ROOT);
               Intrinsics.checkNotNullExpressionValue(lowerValue, "this as java.lang.String).toLowerCase(Locale.ROOT)");
            } else {
               lowerValue = null;
            }

            // If several constants share a value ignoring case, the first in declaration order
            // wins.
            if (Intrinsics.areEqual(typeValue, lowerValue)) {
               break search;
            }
         }

         firstOrNull = null;
      }

      ContentCategoryIconType match = (ContentCategoryIconType)firstOrNull;
      if (match == null) {
         result = ContentCategoryIconType.UNKNOWN;
      } else {
         result = match;
      }

      return result;
   }
}
