/*
 * Tells the list differ when two country entries match. Both identity and contents use the same
 * equality check, so any change in a model counts as a different item.
 */
package app.country;

import app.country2.CountryModel;

import kotlin.jvm.internal.Intrinsics;

import androidx.recyclerview.widget.DiffUtil;

public final class CountryDiffCallback extends DiffUtil.ItemCallback {

    public static final CountryDiffCallback CALLBACK = new CountryDiffCallback();

    @Override
    public final boolean areItemsTheSame(Object obj, Object obj2) {
        // Item identity here is full CountryModel equality, with no separate key.
        return Intrinsics.areEqual((CountryModel) obj, (CountryModel) obj2);
    }

    @Override
    public final boolean areContentsTheSame(Object obj, Object obj2) {
        return Intrinsics.areEqual((CountryModel) obj, (CountryModel) obj2);
    }
}
