/*
 * Tells DiffUtil how to compare BrideVexUIModel list entries through one shared INSTANCE; both
 * checks use full equality.
 */
package app.vehicleinfo2;

import kotlin.jvm.internal.Intrinsics;
import app.bridevex.BrideVexUIModel;
import androidx.recyclerview.widget.DiffUtil;

public final class ItemDiffCallback extends DiffUtil.ItemCallback {
    public static final ItemDiffCallback INSTANCE = new ItemDiffCallback();

    @Override
    public final boolean areContentsTheSame(Object obj, Object obj2) {
        if (Intrinsics.areEqual((BrideVexUIModel) obj, (BrideVexUIModel) obj2)) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean areItemsTheSame(Object obj, Object obj2) {
        // Identity uses the same full equality as contents. An item whose fields change therefore
        // counts as a different item, and DiffUtil reports it as a removal plus an insertion, not
        // an in-place change.
        if (Intrinsics.areEqual((BrideVexUIModel) obj, (BrideVexUIModel) obj2)) {
            return true;
        }
        return false;
    }
}
