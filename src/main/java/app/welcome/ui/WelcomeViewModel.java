package app.welcome.ui;

import androidx.lifecycle.MutableLiveData;

import com.garvivik.driverapp.android.mobile.ui.common.auth.viewmodel.LoginViewModel;

import app.util3.SingleLiveEvent;

public final class WelcomeViewModel extends LoginViewModel {
    /**
     * primaryState and secondaryState carry one-off events. liveData keeps its last value for new
     * observers.
     */
    public final SingleLiveEvent primaryState = new SingleLiveEvent();
    public final MutableLiveData liveData = new MutableLiveData();
    public final SingleLiveEvent secondaryState = new SingleLiveEvent();
}
