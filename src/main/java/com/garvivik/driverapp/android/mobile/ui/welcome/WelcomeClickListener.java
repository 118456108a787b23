package com.garvivik.driverapp.android.mobile.ui.welcome;

import android.view.View;

import androidx.lifecycle.ViewModelKt;

import com.garvivik.driverapp.android.mobile.utils.ViewUtils;

import app.welcome.ui.WelcomeViewModel;

import reflect.KProperty;

import shared.library.authentication.usecase.SignInDemoModeUseCase;

/**
 * One listener type serves several buttons. action 0 starts sign-in, 1 opens the invitation code,
 * and any other value starts demo mode.
 */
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
                KProperty[] PROPERTIES = WelcomeFragment.$$delegatedProperties;
                // The loading state is shown before the OpenID configuration request begins.
                welcomeFragment.setLoading(true);
                welcomeFragment.getAuthViewModel().fetchOpenIdConfiguration();
                return;
            case 1:
                KProperty[] PROPERTIES2 = WelcomeFragment.$$delegatedProperties;
                ViewUtils.launchInvitationCode(welcomeFragment.m0());
                return;
            // Every value other than 0 and 1 ends here, so an unexpected action starts a demo
            // sign-in.
            default:
                KProperty[] PROPERTIES3 = WelcomeFragment.$$delegatedProperties;
                WelcomeViewModel viewModel = (WelcomeViewModel) welcomeFragment.viewModel$delegate.getValue();
                // The result is handled in the view model's scope rather than the fragment's.
                new SignInDemoModeUseCase().execute().then(ViewModelKt.getViewModelScope(viewModel), new WelcomeViewModel$onDemoClick$1(viewModel));
                return;
        }
    }
}
