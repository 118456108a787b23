/*
 * Pairs a country's UI model with a mutable selection flag and gives the pair value semantics: two
 * instances are equal only when both the wrapped model and the flag match.
 */
package app.country2;

import kotlin.jvm.internal.Intrinsics;

import unnamed.GeneralUtils;

import dealer.workshop.CountryUiModel;

public final class CountryModel {

    public final CountryUiModel countryUiModel;
    public boolean isSelected;

    public CountryModel(CountryUiModel countryUiModel, boolean isSelected) {
        // A null model is rejected here, and hashCode relies on this because it calls
        // countryUiModel.hashCode() without a check.
        Intrinsics.checkNotNullParameter(countryUiModel, "countryUiModel");
        this.countryUiModel = countryUiModel;
        this.isSelected = isSelected;
    }

    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof CountryModel)) {
            return false;
        } else {
            CountryModel it = (CountryModel) other;
            if (!Intrinsics.areEqual(this.countryUiModel, it.countryUiModel)) {
                return false;
            } else {
                return this.isSelected == it.isSelected;
            }
        }
    }

    public final int hashCode() {
        int result = this.countryUiModel.hashCode();
        // If the model hashes to 10, a selected entry hashes to 311 and an unselected one to 310;
        // isSelected is mutable and feeds this value, so flipping it while the object is in a
        // hash-based collection makes it unfindable there.
        result = result * 31 + (this.isSelected ? 1 : 0);
        return result;
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("CountryModel(countryUiModel=").append(this.countryUiModel).append(", isSelected=");
        return GeneralUtils.appendObjectAndChar(sb, this.isSelected, ')');
    }
}
