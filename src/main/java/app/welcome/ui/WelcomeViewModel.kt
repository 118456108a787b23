package app.welcome.ui

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.result.UiState
import app.util3.SingleLiveEvent
import com.garvivik.driverapp.android.mobile.ui.common.auth.viewmodel.AuthViewModel
import com.garvivik.driverapp.android.mobile.ui.welcome.DemoClickStateHandler
import com.garvivik.driverapp.android.mobile.ui.welcome.PrivacyPolicyStateHandler
import com.garvivik.driverapp.android.mobile.ui.welcome.loadTutorialSteps
import java.util.Locale
import kotlinx.coroutines.launch
import shared.library.apptour.domain.AppTourState
import shared.library.authentication.usecase.SignInDemoModeUseCase
import shared.library.privacypolicy.domain.PrivacyPolicyAction
import shared.library.privacypolicy.usecase.GetPrivacyPolicyUseCase

class WelcomeViewModel : AuthViewModel() {
    /**
     * demoSignInState and tutorialState carry one-off events. privacyPolicyState keeps its last value for new
     * observers.
     */
    val demoSignInState = SingleLiveEvent<Any?>()
    val privacyPolicyState = MutableLiveData<UiState<*>>()
    val tutorialState = SingleLiveEvent<AppTourState>()

    /**
     * After sign-in: the privacy policy for the device locale, prompting unless agreed to.
     */
    fun fetchPrivacyPolicy() {
        GetPrivacyPolicyUseCase().execute(PrivacyPolicyAction.LOAD, Locale.getDefault().toString())
            .subscribe(viewModelScope, PrivacyPolicyStateHandler(this))
    }

    fun getTutorialSteps() {
        viewModelScope.launch { loadTutorialSteps() }
    }

    /**
     * Demo sign-in; a success opens the main screen through demoSignInState.
     */
    fun onDemoClick() {
        SignInDemoModeUseCase().execute().subscribe(viewModelScope, DemoClickStateHandler(this))
    }
}
