/*
 * Handles clicks inside HelpBottomSheetWidget. Type 0 hides the sheet. Any other type reports an
 * email click and then opens an email to the support address read from string resources.
 */
package app.welcome.ui;

import android.content.Context;
import android.view.View;

import analytics.AnalyticsTracker3;

import com.garvivik.driverapp.android.mobile.DriverApplication;
import com.garvivik.driverapp.android.R;
import com.garvivik.driverapp.android.mobile.ui.welcome.HelpBottomSheetWidget;
import com.garvivik.driverapp.android.mobile.utils.ViewUtils;

import shared.library.analytics.AnalyticsAction;

import app.util3.ResourceStrings;

public final class HelpClickListener implements View.OnClickListener {
    public final int type;
    public final HelpBottomSheetWidget widget;

    public HelpClickListener(HelpBottomSheetWidget widget, int type) {
        this.type = type;
        this.widget = widget;
    }

    @Override
    public final void onClick(View view) {
        int type = this.type;
        HelpBottomSheetWidget widget = this.widget;
        switch (type) {
            case 0:
                widget.hideHelpBottomSheet();
                break;
            default:
                AnalyticsTracker3 analytics = AnalyticsTracker3.INSTANCE;
                analytics.trackAction(AnalyticsAction.EMAIL_CLICK, null);
                // The widget's own context launches the email, while the address text comes from
                // the DriverApplication instance's resources.
                Context context = widget.getContext();
                Object[] emptyArgs = new Object[0];
                int emailStringId = R.string.Scania_support_email;
                ViewUtils.sendEmail(context, ResourceStrings.getString(emptyArgs, 0, DriverApplication.instance, emailStringId, "getString(...)"));
                break;
        }
    }
}
