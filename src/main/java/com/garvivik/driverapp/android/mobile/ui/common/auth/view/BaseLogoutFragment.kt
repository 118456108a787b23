/*
 * Abstract toolbar fragment that signs the user out through an AppAuth end-session request and
 * returns to the welcome flow afterwards. The constructor flags go both to BaseToolbarFragment and
 * into private fields behind the final toolbar overrides, so subclasses cannot change them; the
 * side menu is always off and the subtitle is always null. Subclasses call initAuthObservers once
 * their view exists. A logoutResult SUCCESS with a configuration then launches the end-session
 * intent through logoutLauncher, FAILED is tracked and shown, and tokenEvent navigates back to
 * welcome.
 */
package com.garvivik.driverapp.android.mobile.ui.common.auth.view

import android.content.Intent
import androidx.activity.result.contract.ActivityResultContracts
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.findNavController
import androidx.navigation.navOptions
import analytics.ErrorType as ActionData
import analytics.AnalyticsEvent
import analytics.AnalyticsTracker3 as AnalyticsTracker
import analytics.ErrorMessage
import net.openid.appauth.EndSessionRequest
import app.resource.Resource
import app.ui.base.BaseToolbarFragment
import com.garvivik.driverapp.android.R
import com.garvivik.driverapp.android.mobile.DriverApplication
import com.garvivik.driverapp.android.mobile.ui.common.auth.viewmodel.AuthViewModel as LoginViewModel
import com.garvivik.driverapp.android.mobile.ui.splash.SplashActivity
import extensions.navigateToAction
import extensions.showFragmentError
import livedata.observeEvent
import network.NetworkChecks
import shared.library.AppErrorType
import shared.library.GenericError
import shared.library.analytics.AnalyticsAction
import shared.library.authentication.CiamLoginError
import shared.library.authentication.LogoutError
import com.garvivik.driverapp.android.mobile.vo.Status
import app.util3.ResourceStrings as StringProvider
import android.net.Uri
import app.callback.MultiCallback
import app.dashboard.PreferencesFacade
import net.openid.appauth.AuthorizationService
import net.openid.appauth.AuthorizationServiceConfiguration

/**
 * showsBackButton feeds isToolbarEnabled and isFullScreen feeds isBackEnabled, both in the super
 * call and in the overrides; for example, BaseLogoutFragment(showsBackButton = false) gives
 * isToolbarEnabled false and isBackEnabled true.
 */
abstract class BaseLogoutFragment(showsBackButton: Boolean = true, isFullScreen: Boolean = true
) :BaseToolbarFragment(isToolbarEnabled = showsBackButton, isBackEnabled = isFullScreen)
{

    companion object
    {
        const val requestCode = 0
    }

    /**
     * Final so subclasses cannot change these flags independently of the constructor arguments.
     */
    final override val isToolbarEnabled: Boolean
        get() = showsBackButton
    final override val isSideMenuEnabled: Boolean
        get() = sideMenuEnabled

    abstract fun getAuthViewModel(): LoginViewModel

    /**
     * These fields back the overriding getters, which read them on each access.
     */
    private val showsBackButton: Boolean = showsBackButton
    private val sideMenuEnabled: Boolean = false
    private val toolbarSubtitle: String? = null
    private val isFullScreen: Boolean = isFullScreen

    final override val isBackEnabled: Boolean
        get() = isFullScreen
    final override val subtitle: String?
        get() = toolbarSubtitle

    /**
     * Registered as a property initializer so it exists before the fragment is created. Its result
     * goes to MultiCallback (kind 8), which finishes the logout.
     */
    val logoutLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), MultiCallback(this, 8))

    /**
     * Only shows the generic error; unlike the login base, it does not change loading or button
     * state, because this class has no such hooks.
     */
    fun showGenericError()
    {
        showFragmentError(
            GenericError(AppErrorType.GENERIC_ERROR, StringProvider.getString(R.string.ErrorMsgs_SomethingWentWrong)),
            StringProvider.getString(R.string.ErrorMsgs_SomethingWentWrong)
        )
    }

    protected fun initAuthObservers() {
        val authViewModel = getAuthViewModel()

        // Where to go depends on the host: inside SplashActivity the nav graph moves to welcome
        // and pops navigation_welcome inclusively, so Back cannot return to the earlier entry; any
        // other host starts SplashActivity with is_login set to true and finishes itself.
        authViewModel.tokenEvent.observeEvent(viewLifecycleOwner) {
                val activity = activity
                when (activity) {
                    is SplashActivity -> {
                        navigateToAction(
                            findNavController(),
                            ActionOnlyNavDirections(R.id.action_welcome),
                            navOptions {
                                popUpTo(R.id.navigation_welcome) {
                                    inclusive = true
                                }
                            })
                    }
                    else -> {
                        val intent = Intent(context, SplashActivity::class.java)
                        intent.putExtra("is_login", true)
                        startActivity(intent)
                        activity?.finish()
                    }
                }
        }

        // A SUCCESS with an AuthorizationServiceConfiguration in data starts the end-session
        // request; null data does nothing.
        authViewModel.logoutResult.observe(viewLifecycleOwner) {
            when ((it as Resource<*>).status) {
                Status.SUCCESS -> {
                    val markers = it.data as AuthorizationServiceConfiguration?
                    if (markers != null)
                        Thread {
                            // Passes the stored ID token as the hint and asks to return to the
                            // same redirect URI the login flow uses.
                            val request = EndSessionRequest.Builder(markers).setIdTokenHint(PreferencesFacade.idToken)
                                .setPostLogoutRedirectUri(Uri.parse(BaseLoginFragment.REDIRECT_URI)).build()
                            // As on login, the service is disposed in finally once the intent has
                            // been handed to logoutLauncher.
                            val authService = AuthorizationService(requireContext())
                            try {
                                logoutLauncher.launch(authService.getEndSessionRequestIntent(request))
                            } finally {
                                authService.dispose()
                            }
                        }.start()
                }

                // A failure with no exception is ignored.
                Status.FAILED -> {
                    val error = it.exception
                    if (error != null) {
                        val errorCode = error.code
                        var isNetworkProblem = false
                        // AppAuth reports network failures with general error code 3
                        if (errorCode == 3) {
                            // Same classification as on login: code 3 is a network problem only
                            // when the device is offline; for example, code 3 while online becomes
                            // LogoutError.AuthConfigurationNotFound(3).
                            isNetworkProblem = !NetworkChecks.isNetworkAvailable(requireContext())
                        }

                        val epoException = if (isNetworkProblem) {
                            CiamLoginError.NetworkError
                        } else {
                            LogoutError.AuthConfigurationNotFound(
                                errorCode
                            )
                        }

                        // Logout failures are recorded under the LOGIN_FAILED action, carrying the
                        // type and message of the CIAM or logout error.
                        AnalyticsTracker.track(
                            AnalyticsEvent(
                                AnalyticsAction.LOGIN_FAILED,
                                ActionData(epoException.errorType?.stringValue.orEmpty()),
                                ErrorMessage(epoException.errorMessage)
                            ),
                            null
                        )

                        // Only the error dialog is shown; no UI state is reset, so the user can
                        // simply trigger logout again.
                        if(isNetworkProblem)
                        {
                            showFragmentError(epoException, DriverApplication.instance.getString(R.string.ErrorMsgs_YouAreOffline))
                        }
                        else {
                            showGenericError()
                        }
                    }
                }
                else -> {}
            }
        }
    }
}
