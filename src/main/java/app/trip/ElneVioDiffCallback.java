/*
 * DiffUtil item callback that treats two trip stats as the same item, and as unchanged, exactly
 * when they are equal, so both checks always agree; items must be TripStat or the cast throws.
 */
package app.trip;

import kotlin.jvm.internal.Intrinsics;

import tripinformation.TripStat;

import androidx.recyclerview.widget.DiffUtil;

public final class ElneVioDiffCallback extends DiffUtil.ItemCallback<Object> {
    public static final ElneVioDiffCallback instance = new ElneVioDiffCallback();


    @Override
    public final boolean areItemsTheSame(Object oldItem, Object newItem) {
        return Intrinsics.areEqual((TripStat) oldItem, (TripStat) newItem);
    }

    @Override
    public final boolean areContentsTheSame(Object oldItem, Object newItem) {
        return Intrinsics.areEqual((TripStat) oldItem, (TripStat) newItem);
    }
}
