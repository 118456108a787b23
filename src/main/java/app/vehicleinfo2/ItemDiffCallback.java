package app.vehicleinfo2;

import checks.Checks;
import bridevex.BrideVexUIModel;
import recycler.DiffItemCallback;

/**
 * The class holds no state, so one shared INSTANCE serves every list.
 */
public final class ItemDiffCallback extends DiffItemCallback {
    public static final ItemDiffCallback INSTANCE = new ItemDiffCallback();

    @Override
    public final boolean areContentsTheSame(Object obj, Object obj2) {
        if (Checks.areEqual((BrideVexUIModel) obj, (BrideVexUIModel) obj2)) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean areItemsTheSame(Object obj, Object obj2) {
        // This uses the same full-equality test as areContentsTheSame, so an item whose content
        // changed is never matched as the same item.
        if (Checks.areEqual((BrideVexUIModel) obj, (BrideVexUIModel) obj2)) {
            return true;
        }
        return false;
    }
}
