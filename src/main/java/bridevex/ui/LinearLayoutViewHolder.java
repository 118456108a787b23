/*
 * Wraps a ViewHolderBinding in a list holder whose item view is the binding's root, cast to
 * LinearLayout.
 */
package bridevex.ui;

import android.widget.LinearLayout;

import kotlin.jvm.internal.Intrinsics;

import app.ui.binding.ViewHolderBinding;

public final class LinearLayoutViewHolder extends BaseViewHolder {

    public final ViewHolderBinding binding;

    public LinearLayoutViewHolder(ViewHolderBinding binding) {
        super(rootOf(binding));
        this.binding = binding;
    }

    private static LinearLayout rootOf(ViewHolderBinding binding) {
        // Kind 2 and every other kind take the same steps, so any binding whose root is not a
        // LinearLayout fails the cast with ClassCastException.
        switch (binding.bindingKind) {
            case 2:
                LinearLayout imageView = (LinearLayout) binding.getRoot();
                Intrinsics.checkNotNullExpressionValue(imageView, "getRoot(...)");
                return imageView;
            default:
                LinearLayout imageView2 = (LinearLayout) binding.getRoot();
                Intrinsics.checkNotNullExpressionValue(imageView2, "getRoot(...)");
                return imageView2;
        }
    }
}
