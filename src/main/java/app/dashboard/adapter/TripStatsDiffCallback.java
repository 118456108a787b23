/*
 * Diffs TripStat rows by whole-object equality for both identity and contents, so any changed
 * field makes a stat a different item: a value moving from 12.0 to 12.5 replaces the row rather
 * than rebinding it.
 */
package app.dashboard.adapter;

import kotlin.jvm.internal.Intrinsics;

import androidx.recyclerview.widget.DiffUtil;

import tripinformation.TripStat;

public final class TripStatsDiffCallback extends DiffUtil.ItemCallback<Object> {
    public static final TripStatsDiffCallback INSTANCE = new TripStatsDiffCallback();

    @Override // recycler.DiffItemCallback
    public final boolean areContentsTheSame(Object oldItem, Object newItem) {
        return Intrinsics.areEqual((TripStat) oldItem, (TripStat) newItem);
    }

    @Override // recycler.DiffItemCallback
    public final boolean areItemsTheSame(Object oldItem, Object newItem) {
        return Intrinsics.areEqual((TripStat) oldItem, (TripStat) newItem);
    }
}
