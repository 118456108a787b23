/*
 * Handles clicks on the help controls of FragmentNoAssociatedCompanyBinding: type 0 reports a help
 * click and shows the help bottom sheet, and any other type hides it.
 */
package app.welcome.ui;

import android.view.View;

import analytics.AnalyticsTracker3;

import com.garvivik.driverapp.android.databinding.FragmentNoAssociatedCompanyBinding;

import shared.library.analytics.AnalyticsAction;

public final class HelpButtonListener implements View.OnClickListener {
    public final int type;
    public final FragmentNoAssociatedCompanyBinding binding;

    public HelpButtonListener(FragmentNoAssociatedCompanyBinding binding, int type) {
        this.type = type;
        this.binding = binding;
    }

    @Override
    public final void onClick(View view) {
        int type = this.type;
        FragmentNoAssociatedCompanyBinding binding = this.binding;
        switch (type) {
            case 0:
                AnalyticsTracker3 analytics = AnalyticsTracker3.INSTANCE;
                // The click is tracked before the sheet is shown; hiding sends no analytics event.
                analytics.trackAction(AnalyticsAction.HELP_CLICK, null);
                binding.helpBottomSheetWidget.displayHelpBottomSheet();
                break;
            default:
                binding.helpBottomSheetWidget.hideHelpBottomSheet();
                break;
        }
    }
}
