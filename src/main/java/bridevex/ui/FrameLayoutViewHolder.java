package bridevex.ui;

import android.widget.FrameLayout;

import kotlin.jvm.internal.Intrinsics;

import app.ui.binding.PrimaryButtonItemBinding;

/**
 * Holder for the primary button item. It keeps the binding so its views can be reached after
 * construction.
 */
public final class FrameLayoutViewHolder extends BaseViewHolder {

    public final PrimaryButtonItemBinding binding;

    public FrameLayoutViewHolder(PrimaryButtonItemBinding binding) {
        super(rootOf(binding));
        this.binding = binding;
    }

    // Root view of the binding, checked for null before it is handed to the holder.
    private static FrameLayout rootOf(PrimaryButtonItemBinding binding) {
        FrameLayout root = binding.root;
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        return root;
    }
}
