/*
 * Shared diff rules for lists of ChecklistWrapper, exposed through one static instance.
 */
package app.calderio;

import kotlin.jvm.internal.Intrinsics;
import com.garvivik.driverapp.android.mobile.data.calderio.ChecklistWrapper;

public final class ChecklistDiffCallback extends androidx.recyclerview.widget.DiffUtil.ItemCallback {

    public static final ChecklistDiffCallback instance = new ChecklistDiffCallback();

    @Override
    public final boolean areContentsTheSame(Object oldItem, Object newItem) {
        return Intrinsics.areEqual((ChecklistWrapper) oldItem, (ChecklistWrapper) newItem);
    }

    @Override
    public final boolean areItemsTheSame(Object oldItem, Object newItem) {
        // Identity is by reference, so an equal but distinct instance counts as a different item
        // and is shown as a removal plus an insertion rather than an in-place update.
        return (ChecklistWrapper) oldItem == (ChecklistWrapper) newItem;
    }
}
