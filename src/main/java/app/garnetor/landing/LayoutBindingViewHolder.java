/*
 * Holds a DashboardBinding and passes the view from getConstraintRoot() to the base holder as the
 * item view.
 */
package app.garnetor.landing;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.ui.binding.DashboardBinding;

import kotlin.jvm.internal.Intrinsics;

public final class LayoutBindingViewHolder extends BaseViewHolder {

    public final DashboardBinding binding;

    public LayoutBindingViewHolder(DashboardBinding dashboardBinding) {
        super(rootOf(dashboardBinding));
        this.binding = dashboardBinding;
    }

    /**
     * Reads the root view for the super call, so a null result throws during construction and
     * never reaches the RecyclerView.
     */
    private static ConstraintLayout rootOf(DashboardBinding dashboardBinding) {
        ConstraintLayout root = dashboardBinding.getConstraintRoot();
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        return root;
    }

}
