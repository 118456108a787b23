/*
 * Abstract base for login screens that runs an OAuth authorization-code sign-in through AppAuth
 * and turns the auth view model's results into UI state. Subclasses supply the view model and the
 * UI hooks (setLoading, setButtonsEnabled, onLoginSuccess, onAuthDismissed), then call
 * initAuthObservers once their view exists, because it observes with viewLifecycleOwner. When
 * logoutResult delivers a service configuration, an authorization intent is built and launched
 * through authLauncher. loginResult then reports loading, success or failure, and each loginResult
 * failure ends by stopping the loading state and re-enabling the buttons so the user can retry.
 */
package com.garvivik.driverapp.android.mobile.ui.common.auth.view

import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import analytics.ErrorType as ActionData
import analytics.AnalyticsEvent
import analytics.AnalyticsTracker3 as AnalyticsTracker
import analytics.ErrorMessage
import net.openid.appauth.AuthorizationRequest
import app.resource.Resource
import com.garvivik.driverapp.android.R
import com.garvivik.driverapp.android.mobile.DriverApplication
import com.garvivik.driverapp.android.mobile.ui.common.auth.viewmodel.AuthViewModel as LoginViewModel
import extensions.showFragmentError
import livedata.observeEvent
import network.NetworkChecks
import shared.library.AppErrorType
import shared.library.GenericError
import shared.library.analytics.AnalyticsAction
import shared.library.authentication.CiamLoginError
import app.result.EmptyState
import app.result.FailureState
import app.result.LoadingState
import app.result.SuccessState
import com.garvivik.driverapp.android.mobile.vo.Status
import app.util3.ResourceStrings as StringProvider
import android.net.Uri
import app.callback.MultiCallback
import net.openid.appauth.AuthorizationService
import net.openid.appauth.AuthorizationServiceConfiguration
import net.openid.appauth.ResponseTypeValues

abstract class BaseLoginFragment:Fragment() {

    /**
     * REDIRECT_URI is also read by BaseLogoutFragment as the post-logout redirect, so changing it
     * affects both sign-in and sign-out.
     */
    companion object{
        const val requestCode = 0
        const val CLIENT_ID = "YOUR_CLIENT_ID"
        const val REDIRECT_URI = "com.garvivik.driverapp.android:/oauth2redirect"
    }

    /**
     * Supplies the view model that initAuthObservers subscribes to; it is called again when an
     * AuthRequestError resets loginResult.
     */
    abstract fun getAuthViewModel(): LoginViewModel

    /**
     * Registered as a property initializer because AndroidX requires result launchers to be
     * registered before the fragment reaches CREATED. The result goes to MultiCallback (kind 7),
     * which exchanges the authorization code for tokens.
     */
    val authLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), MultiCallback(this, 7))

    /**
     * Restores an idle, retryable screen after an unclassified failure, using the same generic
     * string as both the error and its message.
     */
    protected fun showGenericError()
    {
        setLoading(false)
        showFragmentError(
            GenericError(AppErrorType.GENERIC_ERROR, StringProvider.getString(R.string.ErrorMsgs_SomethingWentWrong)),
            StringProvider.getString(R.string.ErrorMsgs_SomethingWentWrong)
        )
        setButtonsEnabled(true)
    }

    abstract fun setButtonsEnabled(enabled: Boolean)

    /**
     * Must run after the view is created because it binds to viewLifecycleOwner; each call adds
     * new observers, so calling it twice on one view would handle every result twice.
     */
    protected fun initAuthObservers() {
        val authViewModel = getAuthViewModel()
        authViewModel.loginResult.observe(viewLifecycleOwner) {
            when (it) {
                // Only switches loading on; switching it off is left to the failure branches and
                // to the subclass's onLoginSuccess.
                LoadingState -> setLoading(true)
                is SuccessState<*> -> {
                    AnalyticsTracker.track(AnalyticsAction.LOGIN_SUCCESS, null)
                    onLoginSuccess()
                }
                // EmptyState needs no UI work; it is the idle value, including after an
                // AuthRequestError has been cleared below.
                EmptyState -> {}
                is FailureState -> {
                    // CiamLoginError subtypes get specific handling; any other error goes straight
                    // to the generic error without an analytics event.
                    when (val error = it.error) {
                        is CiamLoginError -> {
                            when (error) {
                                is CiamLoginError.WebViewCannotBePresented -> {
                                            showBrowserMissingError()
                                        }
                                is CiamLoginError.AuthRequestError -> {
                                        // The error type is sent as an empty string when errorType
                                        // is null, and the dialog shows the provider's errorCode.
                                        AnalyticsTracker.track(
                                            AnalyticsEvent(AnalyticsAction.LOGIN_FAILED, ActionData(error.errorType?.stringValue.orEmpty()), ErrorMessage(error.errorMessage)),
                                            null
                                        )
                                        setLoading(false)
                                        showFragmentError(error, "Login Failed", "Code: ${(error).errorCode}")
                                        // Writing EmptyState back stops LiveData from
                                        // re-delivering this failure to the observer of a
                                        // recreated view.
                                        getAuthViewModel().loginResult.value = EmptyState
                                        setButtonsEnabled(true)
                                    }
                                else -> {
                                            // Remaining CiamLoginError subtypes are tracked with
                                            // their type and message, then shown as the generic
                                            // error.
                                            AnalyticsTracker.track(
                                                AnalyticsEvent(AnalyticsAction.LOGIN_FAILED, ActionData(error.errorType?.stringValue.orEmpty()), ErrorMessage(error.errorMessage)),
                                                null
                                            )
                                            showGenericError()
                                    }
                            }
                        }
                        else -> {
                            showGenericError()
                        }
                    }
                }
            }
        }
        // Here a SUCCESS from logoutResult carries an AuthorizationServiceConfiguration in data
        // and starts the sign-in; SUCCESS with null data does nothing.
        authViewModel.logoutResult.observe(viewLifecycleOwner) {
            when ((it as Resource<*>).status) {
                Status.SUCCESS -> {
                    val markers = it.data as AuthorizationServiceConfiguration?
                    if (markers != null)
                        // The request is built and launched on a new thread, and the
                        // AuthorizationService is disposed in finally once the intent has been
                        // handed to authLauncher, whether or not launch throws.
                        Thread {
                            // Asks for an authorization code with the openid and offline_access
                            // scopes; in OpenID Connect, offline_access requests a refresh token.
                            val request = AuthorizationRequest.Builder(markers, CLIENT_ID, ResponseTypeValues.CODE, Uri.parse(REDIRECT_URI))
                                .setScope("openid offline_access").build()
                            val authService = AuthorizationService(requireContext())
                            try {
                                authLauncher.launch(authService.getAuthorizationRequestIntent(request))
                            } finally {
                                authService.dispose()
                            }
                        }.start()
                }

                // A failure with no exception is ignored, leaving the loading and button state
                // unchanged.
                Status.FAILED -> {
                    val error = it.exception
                    if (error != null) {
                        val errorCode = error.code
                        var isNetworkProblem = false
                        // AppAuth reports network failures with general error code 3
                        if (errorCode == 3) {
                            // Code 3 counts as a network problem only if the device also reports
                            // no connectivity; for example, code 3 while online becomes
                            // AuthConfigurationNotFound with 3 in its message.
                            isNetworkProblem = !NetworkChecks.isNetworkAvailable(requireContext())
                        }
                        val epoException = if (isNetworkProblem) {
                            CiamLoginError.NetworkError
                        } else {
                            CiamLoginError.AuthConfigurationNotFound(
                                "Could not fetch keycloak auth configuration $errorCode"
                            )
                        }
                        AnalyticsTracker.track(
                            AnalyticsEvent(
                                AnalyticsAction.LOGIN_FAILED,
                                ActionData(epoException.errorType?.stringValue.orEmpty()),
                                ErrorMessage(epoException.errorMessage)
                            ),
                            null
                        )
                        // Offline shows the offline string directly; any other configuration
                        // failure falls back to the generic error.
                        if(isNetworkProblem)
                        {
                            setLoading(false)
                            showFragmentError(epoException, DriverApplication.instance.getString(R.string.ErrorMsgs_YouAreOffline))
                            setButtonsEnabled(true)
                        }
                        else {
                            showGenericError()
                        }
                    }
                }
                else -> {}
            }
        }
        // Any navigationEvent delivery calls onAuthDismissed; the event's content is not read.
        authViewModel.navigationEvent.observeEvent(viewLifecycleOwner) {
            onAuthDismissed()
        }
    }

    /**
     * Tracks the missing-browser failure, shows its dedicated message, and restores the idle UI
     * like the other failures.
     */
    private fun showBrowserMissingError(){
        val browserMissingException = CiamLoginError.WebViewCannotBePresented
        AnalyticsTracker.track(
            AnalyticsEvent(
                AnalyticsAction.LOGIN_FAILED,
                ActionData(browserMissingException.errorType?.stringValue.orEmpty()),
                ErrorMessage(browserMissingException.errorMessage)
            ),
            null
        )
        setLoading(false)
        showFragmentError(browserMissingException, DriverApplication.instance.getString(R.string.General_SignInMissingBrowser))
        setButtonsEnabled(true)
    }

    protected abstract fun onAuthDismissed()

    protected abstract fun onLoginSuccess()

    abstract fun setLoading(isLoading: Boolean)
}
