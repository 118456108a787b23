/*
 * Handles help clicks on WelcomeBinding: type 0 reports a help click and shows the help bottom
 * sheet, and any other type hides it without sending analytics.
 */
package app.welcome.ui;

import android.view.View;

import analytics.AnalyticsTracker3;

import binding.WelcomeBinding;

import shared.library.analytics.AnalyticsAction;

public final class WelcomeClickListener implements View.OnClickListener {
    public final int type;
    public final WelcomeBinding binding;

    /**
     * type is fixed when the listener is built, so each instance always runs the same branch.
     */
    public WelcomeClickListener(WelcomeBinding binding, int type) {
        this.type = type;
        this.binding = binding;
    }

    @Override
    public final void onClick(View view) {
        int type = this.type;
        WelcomeBinding binding = this.binding;
        switch (type) {
            case 0:
                AnalyticsTracker3 analytics = AnalyticsTracker3.INSTANCE;
                analytics.trackAction(AnalyticsAction.HELP_CLICK, null);
                binding.helpBottomSheet.showHelpBottomSheet();
                break;
            default:
                binding.helpBottomSheet.hideHelpBottomSheet();
                break;
        }
    }
}
