/*
 * Tells DiffUtil how to match entries in the landing list. The HEADER, FOOTER and EMPTY markers
 * match by identity and data items match by type, while equals decides whether a matched item
 * changed.
 */
package app.garnetor.landing;

import app.garnetor.GarneTorBadgesOverview;
import app.garnetor.GarneTorMeldeRen;
import app.garnetor.GarneTorQuestOverview;

import kotlin.jvm.internal.Intrinsics;

import androidx.recyclerview.widget.DiffUtil;

public final class GarneTorDiffCallback extends DiffUtil.ItemCallback {

    public static final GarneTorDiffCallback INSTANCE = new GarneTorDiffCallback();

    /**
     * Pairs of the same data type are compared with equals, and every other pair returns true. For
     * example, HEADER against HEADER is never reported as changed.
     */
    @Override // recycler.DiffItemCallback
    public final boolean areContentsTheSame(Object obj, Object obj2) {
        if (obj instanceof GarneTorMeldeRen && obj2 instanceof GarneTorMeldeRen) {
            return Intrinsics.areEqual(obj, obj2);
        }
        if (obj instanceof GarneTorQuestOverview && obj2 instanceof GarneTorQuestOverview) {
            return Intrinsics.areEqual(obj, obj2);
        }
        if (!(obj instanceof GarneTorBadgesOverview) || !(obj2 instanceof GarneTorBadgesOverview)) {
            return true;
        }
        return Intrinsics.areEqual(obj, obj2);
    }

    @Override // recycler.DiffItemCallback
    public final boolean areItemsTheSame(Object obj, Object obj2) {
        // Two identical markers, or two data items of the same type, count as the same item.
        if ((obj == ItemKind.FOOTER && obj2 == ItemKind.FOOTER) || ((obj == ItemKind.EMPTY && obj2 == ItemKind.EMPTY) || (obj == ItemKind.HEADER && obj2 == ItemKind.HEADER))) {
            return true;
        }
        // Data items match on type alone, so two quest overviews with different contents count as
        // one item, and areContentsTheSame then reports the change.
        return (obj instanceof GarneTorMeldeRen && obj2 instanceof GarneTorMeldeRen)
                || (obj instanceof GarneTorQuestOverview && obj2 instanceof GarneTorQuestOverview)
                || (obj instanceof GarneTorBadgesOverview && obj2 instanceof GarneTorBadgesOverview);
    }

}
