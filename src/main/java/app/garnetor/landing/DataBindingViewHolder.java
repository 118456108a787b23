/*
 * Holds a TabPagerBinding and passes its rootLayout to the base holder as the item view.
 */
package app.garnetor.landing;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.ui.binding.TabPagerBinding;

import kotlin.jvm.internal.Intrinsics;

public final class DataBindingViewHolder extends BaseViewHolder {

    public final TabPagerBinding binding;

    public DataBindingViewHolder(TabPagerBinding tabPagerBinding) {
        super(rootOf(tabPagerBinding));
        this.binding = tabPagerBinding;
    }

    /**
     * Reads the root view for the super call, so a null rootLayout throws during construction and
     * never reaches the RecyclerView.
     */
    private static ConstraintLayout rootOf(TabPagerBinding tabPagerBinding) {
        ConstraintLayout root = tabPagerBinding.rootLayout;
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        return root;
    }

}
