/*
 * Groups a ConstraintLayout root with three nested bindings and several plain views, all passed in
 * ready-made with no lookup. getRoot returns only the outer root, never the roots of the nested
 * bindings.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class MainScreenBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public final TextViewBinding includeOfflineBanner;

    /**
     * A DashboardBinding of any variant can be stored here. Its views are reached through that
     * binding's own fields and its getRoot, whose result depends on the variant it was built with.
     */
    public final DashboardBinding dashboardBinding;

    public final Button dashboardAvailabilityCancelBtn;

    public final TextView dashboardAvailabilityNoResultsText;

    public final TextView dashboardAvailabilityEventLabel;

    public final TextView dashboardAvailabilityContent;

    public final ViewHolderBinding dashboardAvailabilityConfirmationContent;

    public final TextView dashboardAvailabilityLoading;

    public MainScreenBinding(ConstraintLayout rootView0, TextViewBinding includeOfflineBanner0, DashboardBinding dashboardBinding0, Button dashboardAvailabilityCancelBtn0, TextView dashboardAvailabilityNoResultsText0, TextView dashboardAvailabilityEventLabel0, TextView dashboardAvailabilityContent0, ViewHolderBinding dashboardAvailabilityConfirmationContent0, TextView dashboardAvailabilityLoading0) {
        rootView = rootView0;
        includeOfflineBanner = includeOfflineBanner0;
        dashboardBinding = dashboardBinding0;
        dashboardAvailabilityCancelBtn = dashboardAvailabilityCancelBtn0;
        dashboardAvailabilityNoResultsText = dashboardAvailabilityNoResultsText0;
        dashboardAvailabilityEventLabel = dashboardAvailabilityEventLabel0;
        dashboardAvailabilityContent = dashboardAvailabilityContent0;
        dashboardAvailabilityConfirmationContent = dashboardAvailabilityConfirmationContent0;
        dashboardAvailabilityLoading = dashboardAvailabilityLoading0;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }

}
