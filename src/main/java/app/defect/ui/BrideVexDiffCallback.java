/*
 * Singleton DiffUtil callback that compares list models by equality for both item identity and
 * contents, so an edited model is seen as one item removed and another inserted rather than
 * changed in place.
 */
package app.defect.ui;

import kotlin.jvm.internal.Intrinsics;

import app.bridevex.BrideVexUIModel;

import androidx.recyclerview.widget.DiffUtil;

public final class BrideVexDiffCallback extends DiffUtil.ItemCallback {
    public static final BrideVexDiffCallback INSTANCE = new BrideVexDiffCallback();

    @Override
    public final boolean areContentsTheSame(Object brideVexUIModel, Object brideVexUIModel2) {
        return Intrinsics.areEqual((BrideVexUIModel) brideVexUIModel, (BrideVexUIModel) brideVexUIModel2);
    }

    @Override
    public final boolean areItemsTheSame(Object brideVexUIModel, Object brideVexUIModel2) {
        return Intrinsics.areEqual((BrideVexUIModel) brideVexUIModel, (BrideVexUIModel) brideVexUIModel2);
    }
}
