package app.privacypolicy

import app.util3.SingleLiveEvent
import com.garvivik.driverapp.android.mobile.ui.common.auth.viewmodel.AuthViewModel
import shared.library.apptour.domain.AppTourState

/**
 * Adds two event holders to the auth view model: one for the agreed content, one for the action
 * that follows (the tutorial steps).
 */
class PrivacyPolicyViewModel : AuthViewModel() {
    val contentLiveData = SingleLiveEvent<Any?>()
    val actionLiveData = SingleLiveEvent<AppTourState>()
}
