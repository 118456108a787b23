/*
 * Mutable, serializable search filter holding an optional country, an optional radius and a flag,
 * which default to null, null and false. The fields are public and are assigned directly by
 * FindWorkshopsFilterModelSerializer after decoding. equals and hashCode cover all three fields,
 * so filters compare by value.
 */
package dealer.workshop;

import unnamed.GeneralUtils;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.Serializable;

@Serializable
public final class FindWorkshopsFilterModel {
    public static final FindWorkshopsFilterModelCompanion Companion;
    public CountryUiModel countryUiModel;
    public Double radius;
    public boolean isDealerLocationSearchEnabled;

    static {
        Companion = new FindWorkshopsFilterModelCompanion();
    }

    /**
     * No-argument form used by the serializer before it overwrites the fields; it yields the
     * all-default filter.
     */
    public FindWorkshopsFilterModel() { this((CountryUiModel)null, (Double)null, false); }

    public FindWorkshopsFilterModel(final CountryUiModel countryUiModel, final Double radius, final boolean isDealerLocationSearchEnabled) {
        this.countryUiModel = countryUiModel;
        this.radius = radius;
        this.isDealerLocationSearchEnabled = isDealerLocationSearchEnabled;
    }

    @Override
    public final boolean equals(final Object other) {
        if (this == other)
            return true;
        else if (!(other instanceof FindWorkshopsFilterModel))
            return false;

        CountryUiModel countryUiModel = this.countryUiModel;
        FindWorkshopsFilterModel that = (FindWorkshopsFilterModel)other;
        if (!Intrinsics.areEqual(countryUiModel, that.countryUiModel))
            return false;

        if (!Intrinsics.areEqual(radius, that.radius))
            return false;

        if (isDealerLocationSearchEnabled != that.isDealerLocationSearchEnabled)
            return false;

        return true;
    }

    @Override
    public final int hashCode() {
        CountryUiModel countryUiModel = this.countryUiModel;
        // Hashing the country code directly matches CountryUiModel.hashCode, so equal filters hash
        // equally. For example, no country, no radius and the flag on give ((0 * 31) + 0) * 31 + 1
        // = 1.
        int result = (countryUiModel == null ? 0 : countryUiModel.countryCode.hashCode()) * 31;
        Double radius = this.radius;
        result = (result + (radius != null ? radius.hashCode() : 0)) * 31;
        return result + (isDealerLocationSearchEnabled ? 1 : 0);
    }

    @Override
    public final String toString() { return GeneralUtils.appendObjectAndChar((new StringBuilder("FindWorkshopsFilterModel(countryUiModel=")).append(countryUiModel).append(", radius=").append(radius).append(", isDealerLocationSearchEnabled="), isDealerLocationSearchEnabled, ')'); }

    // Default-argument constructor: the radius is dropped when bit 2 of the mask is set.
    public FindWorkshopsFilterModel(final Double radius, final int mask) {
        // Only the radius can be chosen here; the country stays null and the flag false. For
        // example, mask 2 yields the all-default filter.
        this(null, (mask & 2) != 0 ? null : radius, false);
    }
}
