/*
 * Adds two SingleLiveEvent fields, agreedLiveData and tutorialStateLiveData, on top of what
 * LoginViewModel provides.
 */
package app.privacypolicy;

import com.garvivik.driverapp.android.mobile.ui.common.auth.viewmodel.LoginViewModel;

import app.util3.SingleLiveEvent;

public final class PrivacyPolicyViewModel extends LoginViewModel {
    public final SingleLiveEvent agreedLiveData = new SingleLiveEvent();
    public final SingleLiveEvent tutorialStateLiveData = new SingleLiveEvent();
}
