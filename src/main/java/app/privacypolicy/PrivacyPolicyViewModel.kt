package app.privacypolicy

import analytics.AnalyticsTracker3
import androidx.lifecycle.viewModelScope
import app.dashboard.AppStore
import app.util3.SingleLiveEvent
import com.garvivik.driverapp.android.mobile.ui.privacypolicy.loadTutorialSteps
import com.garvivik.driverapp.android.mobile.ui.privacypolicy.onAgree
import kotlinx.coroutines.launch
import shared.library.analytics.AnalyticsAction
import com.garvivik.driverapp.android.mobile.ui.common.auth.viewmodel.AuthViewModel
import shared.library.apptour.domain.AppTourState

/**
 * Adds two event holders to the auth view model: one for the agreed content, one for the action
 * that follows (the tutorial steps).
 */
class PrivacyPolicyViewModel : AuthViewModel() {
    val agreedLiveData = SingleLiveEvent<Any?>()
    val tutorialStateLiveData = SingleLiveEvent<AppTourState>()

    /** The driver agreed: the agreement is saved for the device's locale, then agreedLiveData fires. */
    fun onPrivacyPolicyAgreed() {
        viewModelScope.launch { onAgree() }
    }

    /** The driver disagreed: sign out (demo mode at once, else through the sign-in service). */
    fun onPrivacyPolicyDisagreedPerformLogout() {
        AnalyticsTracker3.track(AnalyticsAction.LOGOUT, null)
        if (AppStore.isDebugMode) logout() else fetchOpenIdConfiguration()
    }

    /** Loads the tutorial steps; they arrive in tutorialStateLiveData. */
    fun getTutorialSteps() {
        viewModelScope.launch { loadTutorialSteps() }
    }
}
