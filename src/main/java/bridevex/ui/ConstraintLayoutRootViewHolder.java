package bridevex.ui;

import androidx.constraintlayout.widget.ConstraintLayout;

import kotlin.jvm.internal.Intrinsics;

import app.ui.binding.DetailsBinding;

/**
 * Holder for the details layout. It keeps the DetailsBinding so its child views can be reached
 * later.
 */
public final class ConstraintLayoutRootViewHolder extends BaseViewHolder {

    public final DetailsBinding binding;

    public ConstraintLayoutRootViewHolder(DetailsBinding binding) {
        super(rootOf(binding));
        this.binding = binding;
    }

    // Root view of the binding, checked for null before it is handed to the holder.
    private static ConstraintLayout rootOf(DetailsBinding binding) {
        ConstraintLayout root = binding.root;
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        return root;
    }
}
