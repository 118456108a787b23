/*
 * Runs sign-out for bottom sheets. A success from authViewModel.logoutResult hands the sign-in
 * service's configuration to authListener, and onLogout turns such a configuration into an
 * end-session request. The browser's answer either calls authViewModel.logout() or falls back to
 * abort(). Failures are split into an offline case, shown inside the sheet, and every other code,
 * which is tracked and passed to handleError through abort(). When tokenEvent fires, the app
 * restarts at SplashActivity, and authService holds the one AuthorizationService in use.
 */
package com.garvivik.driverapp.android.mobile.ui

import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.viewModels
import analytics.AnalyticsEvent
import analytics.AnalyticsTracker3 as AnalyticsTracker
import analytics.ErrorMessage
import analytics.ErrorType
import app.ui.base.AuthListener
import app.ui.base.BaseBottomSheetDialogFragment
import base.LogoutNetworkErrorListener
import com.garvivik.driverapp.android.R
import com.garvivik.driverapp.android.mobile.DriverApplication
import com.garvivik.driverapp.android.mobile.ui.common.auth.viewmodel.AuthViewModel as LoginViewModel
import com.garvivik.driverapp.android.mobile.ui.profile.ProfileBottomSheetDialogFragment
import com.garvivik.driverapp.android.mobile.ui.splash.SplashActivity
import livedata.observeEvent
import livedata.observeNotNull
import network.isConnected
import com.garvivik.driverapp.android.mobile.vo.Status
import app.resource.Resource
import android.app.Activity
import android.net.Uri
import androidx.activity.result.contract.ActivityResultContracts
import app.dashboard.PreferencesFacade
import com.garvivik.driverapp.android.mobile.ui.common.auth.view.BaseLoginFragment
import net.openid.appauth.AuthorizationService
import net.openid.appauth.AuthorizationServiceConfiguration
import net.openid.appauth.EndSessionRequest
import shared.library.AppError
import shared.library.analytics.AnalyticsAction
import shared.library.authentication.CiamLoginError
import shared.library.authentication.LogoutError
import app.common.util.CommonUtils

/**
 * Common logout util which should be implemented with Bottom Sheet Dialogue Fragments
 */
open class BaseBottomSheetLogoutDialogFragment(isCancelable: Boolean) : BaseBottomSheetDialogFragment(isCancelable) {

    /**
     * Sheets built without arguments, including ones the framework re-creates, are cancelable.
     */
    constructor() : this(true)

    /**
     * Scoped to this fragment; onCreate subscribes to its logoutResult and tokenEvent.
     */
    val authViewModel: LoginViewModel by viewModels()

    /**
     * Gets the configuration from a successful logoutResult; it must be assigned before one
     * arrives, or the lateinit access throws.
     */
    lateinit var authListener: AuthListener

    /**
     * Logout Network error listener
     */
    lateinit var logoutNetworkErrorListener: LogoutNetworkErrorListener

    /**
     * Ends the session at the sign-in service; when it answers, the session is cleared here too
     * (tokenEvent then restarts at SplashActivity). Any other answer shows the generic error.
     */
    private val endSessionLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            // An OK result that carries no data intent does nothing.
            if (result.data != null) authViewModel.logout()
        } else {
            abort()
        }
    }

    /**
     * The sign-in service's configuration arrived (logoutResult): ask it to end the session.
     */
    open fun onLogout(response: Any) {
        // The response must be an AuthorizationServiceConfiguration, or the cast throws; the
        // stored ID token is the hint and the login redirect URI is the return address.
        val request = EndSessionRequest.Builder(response as AuthorizationServiceConfiguration)
            .setIdTokenHint(PreferencesFacade.idToken)
            .setPostLogoutRedirectUri(Uri.parse(BaseLoginFragment.REDIRECT_URI)).build()
        // Any earlier service is disposed before a new one replaces it, so at most one is held at
        // a time.
        authService?.dispose()
        val service = AuthorizationService(requireContext()).also { authService = it }
        endSessionLauncher.launch(service.getEndSessionRequestIntent(request))
    }

    /**
     * Null until onLogout runs, and null again after onDestroy.
     */
    private var authService: AuthorizationService? = null

    /**
     * A sign-out that failed for another reason than the network: the sheet's error handling runs.
     */
    fun abort() {
        handleError()
    }

    companion object {
        const val sentinelCode = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Each state is treated as a Resource, and statuses other than SUCCESS and FAILED are
        // ignored.
        authViewModel.logoutResult.observeNotNull(this) { state ->
            when ((state as Resource<*>).status) {
                Status.SUCCESS -> {
                    state.data?.let { response ->
                        // The logout response is handled off the main thread
                        Thread { authListener.onLogout(response) }.start()
                    }
                }
                Status.FAILED -> {
                    // A failure without an exception is ignored. For example, code 3 with no
                    // connection takes the offline path, while code 3 with a connection, or any
                    // other code, goes to the else branch.
                    state.exception?.let { exception ->
                        val code = exception.code
                        // AppAuth reports a general network error with code 3
                        if (code == 3 && !requireContext().isConnected) {
                            (logoutNetworkErrorListener as ProfileBottomSheetDialogFragment).logoutDialog?.dismiss()
                            val error: AppError = CiamLoginError.NetworkError
                            // Tracked as a failed login with the network error's type and message.
                            AnalyticsTracker.track(
                                AnalyticsEvent(
                                    AnalyticsAction.LOGIN_FAILED,
                                    ErrorType(error.errorType?.stringValue.orEmpty()),
                                    ErrorMessage(error.errorMessage)
                                ),
                                null
                            )
                            val message = DriverApplication.appContext.getString(
                                R.string.ErrorMsgs_YouAreOffline, *emptyArray<Any>()
                            )
                            // Shown over this sheet's window; with no dialog the anchor view is
                            // null.
                            CommonUtils.showFragmentError(
                                this, error,
                                message, null, dialog?.window?.decorView, 0
                            )
                        } else {
                            // The failing code is kept inside the error, which is tracked before
                            // abort() runs.
                            val error: AppError = LogoutError.AuthConfigurationNotFound(code)
                            AnalyticsTracker.track(
                                AnalyticsEvent(
                                    AnalyticsAction.LOGIN_FAILED,
                                    ErrorType(error.errorType?.stringValue.orEmpty()),
                                    ErrorMessage(error.errorMessage)
                                ),
                                null
                            )
                            abort()
                        }
                    }
                }
                else -> {}
            }
        }

        authViewModel.tokenEvent.observeEvent(this) {
            // trackDismiss is cleared before the activity is left.
            trackDismiss = false
            // SplashActivity starts with is_login set to true, then the hosting activity, if still
            // attached, is finished.
            val intent = Intent(context, SplashActivity::class.java)
            intent.putExtra("is_login", true)
            startActivity(intent)
            activity?.finish()
        }
    }

    override fun onDestroy() {
        // Releases the service from onLogout; clearing the field means a later call finds nothing
        // to dispose.
        authService?.dispose()
        authService = null
        super.onDestroy()
    }
}
