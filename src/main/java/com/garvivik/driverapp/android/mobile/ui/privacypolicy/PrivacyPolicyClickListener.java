package com.garvivik.driverapp.android.mobile.ui.privacypolicy;

import android.view.View;

import androidx.lifecycle.ViewModelKt;

import analytics.AnalyticsTracker;

import bh.g_2;

import com.garvivik.driverapp.android.mobile.ui.common.auth.viewmodel.LoginViewModel;

import app.privacypolicy.PrivacyPolicyViewModel;

import shared.library.analytics.AnalyticsAction;

import sheets.SheetCompanion;

import app.dashboard.AppStore;

import app.coroutines.resume.k0_2;

/**
 * Click listener for the privacy policy sheet. The branch picks the action: 0 agrees, 1 logs out,
 * and any other value runs the fragment's z0.
 */
public final class PrivacyPolicyClickListener implements View.OnClickListener {
    // selects which click handler runs in onClick
    public final int branch;
    public final PrivacyPolicyBottomSheetDialogFragment fragment;

    public PrivacyPolicyClickListener(PrivacyPolicyBottomSheetDialogFragment fragment, int branch) {
        this.branch = branch;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        int i = this.branch;
        PrivacyPolicyBottomSheetDialogFragment fragment = this.fragment;
        switch (i) {
            case 0:
                SheetCompanion companion = PrivacyPolicyBottomSheetDialogFragment.Companion;
                g_2.o(fragment, "this$0");
                PrivacyPolicyViewModel privacyPolicyViewModel = (PrivacyPolicyViewModel) fragment.viewModel.getValue();
                // The agreement is handled by the view model's onAgree coroutine. The click itself
                // does nothing more.
                lk.c_2.D(ViewModelKt.f(privacyPolicyViewModel), k0_2.c, new PrivacyPolicyViewModel$onAgree$1(privacyPolicyViewModel, null), 2);
                return;
            case 1:
                SheetCompanion companion2 = PrivacyPolicyBottomSheetDialogFragment.Companion;
                g_2.o(fragment, "this$0");
                // The logout event is tracked before either logout path runs.
                AnalyticsTracker.INSTANCE.track(AnalyticsAction.LOGOUT, null);
                // Debug mode logs out directly. Otherwise logout goes through fetching the OpenID
                // configuration.
                if (AppStore.isDebugMode) {
                    ((LoginViewModel) fragment.loginViewModel.getValue()).logout();
                    return;
                } else {
                    ((LoginViewModel) fragment.loginViewModel.getValue()).fetchOpenIdConfiguration();
                    return;
                }
            default:
                SheetCompanion companion3 = PrivacyPolicyBottomSheetDialogFragment.Companion;
                g_2.o(fragment, "this$0");
                fragment.z0();
                return;
        }
    }
}
