/*
 * Holds a ProfileBinding and passes its root field to the base holder as the item view.
 */
package app.garnetor.landing;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.ui.binding.ProfileBinding;

import kotlin.jvm.internal.Intrinsics;

public final class ItemBindingViewHolder extends BaseViewHolder {

    public final ProfileBinding binding;

    public ItemBindingViewHolder(ProfileBinding profileBinding) {
        super(rootOf(profileBinding));
        this.binding = profileBinding;
    }

    /**
     * Reads the root view for the super call, so a null root throws during construction and never
     * reaches the RecyclerView.
     */
    private static ConstraintLayout rootOf(ProfileBinding profileBinding) {
        ConstraintLayout root = profileBinding.root;
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        return root;
    }

}
