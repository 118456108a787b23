/*
 * Handles all three welcome-screen buttons with one listener class, and the action code given at
 * construction picks the button. Code 0 starts sign-in and code 1 opens the invitation-code
 * screen. Any other code starts demo mode.
 */
package com.garvivik.driverapp.android.mobile.ui.welcome;

import android.view.View;

import com.garvivik.driverapp.android.mobile.utils.ViewUtils;

import app.welcome.ui.WelcomeViewModel;

import shared.library.authentication.usecase.SignInDemoModeUseCase;

public final class WelcomeClickListener implements View.OnClickListener {
    public final int action;
    public final WelcomeFragment fragment;

    public WelcomeClickListener(WelcomeFragment welcomeFragment, int i) {
        this.action = i;
        this.fragment = welcomeFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.action;
        WelcomeFragment welcomeFragment = this.fragment;
        switch (i) {
            case 0:
                // Loading is shown before the OpenID configuration request starts, so the spinner
                // covers the whole request.
                welcomeFragment.setLoading(true);
                welcomeFragment.getAuthViewModel().fetchOpenIdConfiguration();
                return;
            case 1:
                ViewUtils.launchInvitationCode(welcomeFragment.requireActivity());
                return;
            default:
                // The fragment's auth view model must be a WelcomeViewModel, or this cast throws
                // ClassCastException.
                WelcomeViewModel viewModel = (WelcomeViewModel) welcomeFragment.getAuthViewModel();
                viewModel.onDemoClick();
                return;
        }
    }
}
