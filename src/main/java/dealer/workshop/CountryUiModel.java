/*
 * Immutable serializable value holding one country code; it is compared and hashed by that code
 * alone and can turn it into a localized country name. The mask constructor is the entry point
 * CountryUiModelSerializer uses after decoding, and the static Companion hands out that
 * serializer.
 */
package dealer.workshop;

import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

import unnamed.GeneralUtils;

@Serializable
public final class CountryUiModel {
    public static final CountryUiModelCompanion Companion;
    public final String countryCode;

    static {
        Companion = new CountryUiModelCompanion();
    }

    /**
     * Called after decoding. Bit 1 of mask says countryCode was read, and without it the
     * missing-field exception is raised against the serializer's descriptor, so decoding never
     * yields a model whose code element was absent.
     */
    public CountryUiModel(final int mask, final String countryCode) {
        if (1 != (mask & 1)) {
            PluginExceptionsKt.throwMissingFieldException(mask, 1, CountryUiModelSerializer.descriptor);
            throw null;
        }

        this.countryCode = countryCode;
    }

    public CountryUiModel(final String countryCode) {
        Intrinsics.checkNotNullParameter(countryCode, "countryCode");
        this.countryCode = countryCode;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other)
            return true;
        else if (!(other instanceof CountryUiModel))
            return false;
        else if (!Intrinsics.areEqual(countryCode, ((CountryUiModel)other).countryCode))
            return false;
        else
            return true;
    }

    public final String getCountryName() {
        String country = countryCode;
        Intrinsics.checkNotNullParameter(country, "countryCode");
        // An empty language plus the code gives a country-only Locale. getDisplayCountry names it
        // in the default locale, so "de" gives "Germany" under English, and it falls back to the
        // code itself when no name is known.
        String displayCountry = (new Locale("", country)).getDisplayCountry();
        Intrinsics.checkNotNullExpressionValue(displayCountry, "getDisplayCountry(...)");
        return displayCountry;
    }

    @Override
    public final int hashCode() { return countryCode.hashCode(); }

    @Override
    public final String toString() { return GeneralUtils.appendStringAndChar((new StringBuilder("CountryUiModel(countryCode=")), countryCode, ')'); }
}
