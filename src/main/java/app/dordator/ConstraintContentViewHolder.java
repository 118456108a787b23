/*
 * Content row holder that keeps its item binding and hands the binding's constraint root to
 * RecyclerView as the row view.
 */
package app.dordator;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.ui.binding.ItemViewBinding;
import kotlin.jvm.internal.Intrinsics;

public final class ConstraintContentViewHolder extends BaseViewHolder {
    public final ItemViewBinding binding;

    public ConstraintContentViewHolder(ItemViewBinding binding) {
        super(binding.getConstraintRoot());
        this.binding = binding;
    }
}
