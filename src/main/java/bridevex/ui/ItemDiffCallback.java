package bridevex.ui;

import bh.g_2;

import hd.DefectDetailsButtonData;
import hd.DefectDetailsCommentData;
import hd.DefectDetailsEquipmentNameData;
import hd.DefectDetailsImageCarouselData;
import hd.DefectDetailsImageData;

import z3.v_2;

import app.bridevex.BrideVexUIModel;

/**
 * Item comparison for list diffing. a() decides content matches and b() decides item identity
 * matches.
 */
public final class ItemDiffCallback extends v_2 {

    public static final ItemDiffCallback INSTANCE = new ItemDiffCallback();

    // Items of the same data type are compared by equality; any other pair counts as a match.
    @Override
    public final boolean a(Object oldItem, Object newItem) {
        // A branch is taken only when both items have the same data type. A pair of different
        // types skips every branch.
        if (oldItem instanceof DefectDetailsEquipmentNameData && newItem instanceof DefectDetailsEquipmentNameData){
            return g_2.f(oldItem, newItem);
        }
        else if (oldItem instanceof DefectDetailsImageData && newItem instanceof DefectDetailsImageData){
            return g_2.f(oldItem, newItem);
        }
        else if (oldItem instanceof DefectDetailsImageCarouselData && newItem instanceof DefectDetailsImageCarouselData){
            return g_2.f(oldItem, newItem);
        }
        else if (oldItem instanceof BrideVexUIModel && newItem instanceof BrideVexUIModel){
            return g_2.f(oldItem, newItem);
        }
        else if (oldItem instanceof DefectDetailsButtonData && newItem instanceof DefectDetailsButtonData){
            return g_2.f(oldItem, newItem);
        }
        else if (oldItem instanceof DefectDetailsCommentData && newItem instanceof DefectDetailsCommentData){
            return g_2.f(oldItem, newItem);
        }
        // Reached by unlisted types and by pairs of different types. Both are reported as a match.
        return true;
    }

    // Only identical state constants match.
    @Override
    public final boolean b(Object oldItem, Object newItem) {

        // Uses reference comparison. Any other object, including null or an instance that is not
        // one of these six constants, falls through to false.
        if (oldItem == ReviewState.RESOLVED && newItem == ReviewState.RESOLVED) {
            return true;
        }
        else if (oldItem == ReviewState.NONE && newItem == ReviewState.NONE) {
            return true;
        }
        else if (oldItem == ReviewState.BOOKED && newItem == ReviewState.BOOKED) {
            return true;
        }
        else if (oldItem == ReviewState.REJECTED && newItem == ReviewState.REJECTED) {
            return true;
        }
        else if (oldItem == ReviewState.ACCEPTED && newItem == ReviewState.ACCEPTED) {
            return true;
        }
        else if (oldItem == ReviewState.UNREVIEWED && newItem == ReviewState.UNREVIEWED) {
            return true;
        }
        else {
            return false;
        }
    }


}
