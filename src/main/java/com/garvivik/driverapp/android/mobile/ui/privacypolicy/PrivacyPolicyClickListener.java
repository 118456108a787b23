/*
 * Routes clicks on the privacy policy bottom sheet to one of three actions by branch: agreeing to
 * the policy, logging out, or dismissing the sheet. Branches 0 and 1 each have their own action;
 * every other value dismisses.
 */
package com.garvivik.driverapp.android.mobile.ui.privacypolicy;

import android.view.View;

import androidx.lifecycle.ViewModelKt;

import analytics.AnalyticsTracker3;

import kotlin.jvm.internal.Intrinsics;

import com.garvivik.driverapp.android.mobile.ui.common.auth.viewmodel.AuthViewModel;

import app.privacypolicy.PrivacyPolicyViewModel;

import shared.library.analytics.AnalyticsAction;

import sheets.SheetCompanion;

import app.dashboard.AppStore;


public final class PrivacyPolicyClickListener implements View.OnClickListener {
    // selects which click handler runs in onClick
    public final int branch;
    /**
     * The sheet that supplies the view models and is dismissed by the default branch.
     */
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
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                PrivacyPolicyViewModel privacyPolicyViewModel = fragment.getPrivacyPolicyViewModel();
                // What agreeing does is left to the privacy policy view model; the sheet is not
                // dismissed here.
                privacyPolicyViewModel.onPrivacyPolicyAgreed();
                return;
            case 1:
                SheetCompanion companion2 = PrivacyPolicyBottomSheetDialogFragment.Companion;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // The logout event is tracked before either path runs, so it is recorded in debug
                // mode too.
                AnalyticsTracker3.INSTANCE.track(AnalyticsAction.LOGOUT, null);
                // In debug mode the auth view model logs out directly; otherwise it starts by
                // fetching the OpenID configuration.
                if (AppStore.isDebugMode) {
                    ((AuthViewModel) fragment.getAuthViewModel()).logout();
                    return;
                } else {
                    ((AuthViewModel) fragment.getAuthViewModel()).fetchOpenIdConfiguration();
                    return;
                }
            default:
                SheetCompanion companion3 = PrivacyPolicyBottomSheetDialogFragment.Companion;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.dismiss();
                return;
        }
    }
}
