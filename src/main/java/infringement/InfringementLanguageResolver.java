/*
 * Maps a language code to an InfringementSupportedLanguagesType. It compares the code,
 * case-insensitively under Locale.ROOT, with each constant's getLanguageCode() in declaration
 * order, and falls back to EN_GB when nothing matches.
 */
package infringement;

import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

import shared.library.infringements.domain.InfringementSupportedLanguagesType;

public final class InfringementLanguageResolver {
    public static final InfringementSupportedLanguagesType fromLanguageCode(final String languageCode) {
        InfringementSupportedLanguagesType match = null;

        // The first match wins. A null languageCode throws NullPointerException at toLowerCase,
        // since values() holds at least EN_GB.
        for (InfringementSupportedLanguagesType language : InfringementSupportedLanguagesType.values()) {
            String lowerCase1 = language.getLanguageCode().toLowerCase(Locale.ROOT);
            Intrinsics.checkNotNullExpressionValue(lowerCase1, "this as java.lang.String).toLowerCase(Locale.ROOT)");
            String lowerCase2 = languageCode.toLowerCase(Locale.ROOT);
            Intrinsics.checkNotNullExpressionValue(lowerCase2, "this as java.lang.String).toLowerCase(Locale.ROOT)");
            if (Intrinsics.areEqual(lowerCase1, lowerCase2)) {
                match = language;
                break;
            }
        }

        InfringementSupportedLanguagesType result = match;
        return result == null ? InfringementSupportedLanguagesType.EN_GB : result;
    }
}
