package bridevex.ui;

import androidx.constraintlayout.widget.ConstraintLayout;

import kotlin.jvm.internal.Intrinsics;

import app.ui.binding.ConstraintLayoutBinding;

/**
 * Holder for an item whose binding root is a ConstraintLayout. The binding is kept for later
 * access to its child views.
 */
public final class ConstraintLayoutViewHolder extends BaseViewHolder {

    public final ConstraintLayoutBinding binding;

    public ConstraintLayoutViewHolder(ConstraintLayoutBinding binding) {
        super(rootOf(binding));
        this.binding = binding;
    }

    // Root view of the binding, checked for null before it is handed to the holder.
    private static ConstraintLayout rootOf(ConstraintLayoutBinding binding) {
        ConstraintLayout root = binding.rootView;
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        return root;
    }
}
