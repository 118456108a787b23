/*
 * Handles the buttons of NoAssociatedCompanyFragment, and type picks the action: 0 logs out, 1
 * opens the invitation-code flow from the host activity, and any other value opens the vendor
 * account profile URL in a browser.
 */
package app.welcome.ui;

import android.content.Context;
import android.view.View;

import analytics.AnalyticsTracker3;

import com.garvivik.driverapp.android.mobile.ui.welcome.NoAssociatedCompanyFragment;
import app.util.AppUtils;

import app.api.ApiEndpoints;
import com.garvivik.driverapp.android.mobile.utils.ViewUtils;

import app.dashboard.AppStore;

import shared.library.analytics.AnalyticsAction;

public final class NoAssociatedCompanyClickListener implements View.OnClickListener {
    public final int type;
    public final NoAssociatedCompanyFragment fragment;

    public NoAssociatedCompanyClickListener(NoAssociatedCompanyFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        int type = this.type;
        NoAssociatedCompanyFragment fragment = this.fragment;
        switch (type) {
            case 0:
                AnalyticsTracker3 analytics = AnalyticsTracker3.INSTANCE;
                analytics.trackAction(AnalyticsAction.LOGOUT, null);
                // Outside debug mode, logout begins by fetching the OpenID configuration; in debug
                // mode the view model's logout is called directly. The LOGOUT action is tracked
                // first in both cases.
                if (!AppStore.isDebugMode) {
                    fragment.getAuthViewModel().fetchOpenIdConfiguration();
                } else {
                    fragment.getAuthViewModel().logout();
                }
                break;
            case 1:
                // requireActivity throws if the fragment is not attached, and so does
                // requireContext below.
                AppUtils.launchInvitationCode(fragment.requireActivity());
                break;
            default:
                Context context = fragment.requireContext();
                String endpoint = ApiEndpoints.getApi().vendorAccount.profile.url;
                ViewUtils.tryLaunchUrlInBrowser(context, endpoint, null);
                break;
        }
    }
}
