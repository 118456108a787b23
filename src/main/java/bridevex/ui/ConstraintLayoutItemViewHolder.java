package bridevex.ui;

import androidx.constraintlayout.widget.ConstraintLayout;

import kotlin.jvm.internal.Intrinsics;

import app.ui.binding.PowerSpinnerBodyBinding;

/**
 * Holder for the spinner body. Unlike the other holders, its root comes from getConstraintRoot()
 * rather than a field.
 */
public final class ConstraintLayoutItemViewHolder extends BaseViewHolder {

    public final PowerSpinnerBodyBinding binding;

    public ConstraintLayoutItemViewHolder(PowerSpinnerBodyBinding binding) {
        super(rootOf(binding));
        this.binding = binding;
    }

    // Root view of the binding, checked for null before it is handed to the holder.
    private static ConstraintLayout rootOf(PowerSpinnerBodyBinding binding) {
        ConstraintLayout layout = binding.getConstraintRoot();
        Intrinsics.checkNotNullExpressionValue(layout, "getRoot(...)");
        return layout;
    }
}
