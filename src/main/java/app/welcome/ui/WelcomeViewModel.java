package app.welcome.ui;

import androidx.lifecycle.MutableLiveData;

import com.garvivik.driverapp.android.mobile.ui.common.auth.viewmodel.LoginViewModel;

import app.util3.SingleLiveEvent;

public final class WelcomeViewModel extends LoginViewModel {
    /**
     * demoSignInState and tutorialState carry one-off events. privacyPolicyState keeps its last value for new
     * observers.
     */
    public final SingleLiveEvent demoSignInState = new SingleLiveEvent();
    public final MutableLiveData privacyPolicyState = new MutableLiveData();
    public final SingleLiveEvent tutorialState = new SingleLiveEvent();
}
