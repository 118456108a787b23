/*
 * Holds a list-item binding and registers the binding's constraint root as the row view, the same
 * way the footer holder does.
 */
package app.dordator;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.ui.binding.ListItemViewBinding;
import kotlin.jvm.internal.Intrinsics;

public final class ConstraintLayoutViewHolder extends BaseViewHolder {
    public final ListItemViewBinding binding;

    public ConstraintLayoutViewHolder(ListItemViewBinding binding) {
        super(binding.getConstraintRoot());
        this.binding = binding;
    }
}
