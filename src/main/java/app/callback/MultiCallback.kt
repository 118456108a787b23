/*
 * Routes three callback interfaces through one class, with the integer kind choosing which target
 * type is cast and which branch runs. For activity results, kind 7 drives the login token
 * exchange, kind 8 drives logout, and any other kind logs out through a splash screen. Fragment
 * results report image-picker failures to an add-defect or edit-defect screen. Configuration
 * fetches publish a Resource into the target view model's logoutResult. Each instance needs a
 * target whose type matches the branch its called method takes, since every branch casts
 * unconditionally.
 */
package app.callback

import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.fragment.app.FragmentResultListener
import app.dashboard.SessionState
import net.openid.appauth.AuthorizationService
import app.dashboard.PreferencesFacade
import app.resource.Resource
import app.result.FailureState
import app.result.LoadingState
import com.garvivik.driverapp.android.R
import com.garvivik.driverapp.android.mobile.ui.common.auth.view.BaseLoginFragment
import com.garvivik.driverapp.android.mobile.ui.common.auth.view.BaseLogoutFragment
import com.garvivik.driverapp.android.mobile.ui.common.auth.viewmodel.AuthViewModel as LoginViewModel
import com.garvivik.driverapp.android.mobile.ui.defectreports.adddefectreport.IxdaViaFragment
import com.garvivik.driverapp.android.mobile.ui.defectreports.editdefectreport.EditDefectFragment
import com.garvivik.driverapp.android.mobile.ui.splash.SplashActivity
import com.garvivik.driverapp.android.mobile.vo.Status
import net.openid.appauth.AuthorizationException
import net.openid.appauth.AuthorizationResponse
import net.openid.appauth.AuthorizationServiceConfiguration
import net.openid.appauth.ClientSecretBasic
import org.koin.core.component.inject
import shared.library.authentication.CiamLoginError
import shared.library.brideVex.IxdaViaError
import shared.library.brideVex.EditDefectError

// One class serving several callbacks; kind selects which one an instance handles.
class MultiCallback(val target: Any?, val kind: Int) :
    ActivityResultCallback<ActivityResult>, AuthorizationServiceConfiguration.RetrieveConfigurationCallback,
    FragmentResultListener {

    /**
     * The kind must match the type of target, or the cast throws ClassCastException. Kind 7 is a
     * BaseLoginFragment, kind 8 a BaseLogoutFragment; every other kind is handled as a SplashActivity.
     */
    override fun onActivityResult(result: ActivityResult) {
        when (kind) {
            7 -> {
                val fragment = target as BaseLoginFragment
                val activityResult = result as ActivityResult
                // -1 is Activity.RESULT_OK; any other code, such as a cancel, only clears the
                // loading indicator.
                if (activityResult.resultCode == -1) {
                    val data = activityResult.data
                    // A successful result that carries no Intent does nothing, so the loading
                    // state is left as it was.
                    if (data != null) {
                        val viewModel = fragment.getAuthViewModel()
                        val authService = AuthorizationService(fragment.requireContext())
                        val response = AuthorizationResponse.fromIntent(data)
                        // Both are read from the same Intent, but the response wins below, so the
                        // exception is reported only when no response is present.
                        val exception = AuthorizationException.fromIntent(data)
                        // Test environments use their own client secret
                        val environment = PreferencesFacade.inject<SessionState>().value.getEnvironmentType()
                        // Only "OPT" and "MOCK" pick the test value; "PRODUCTION" and any other or
                        // null environment fall back to the default.
                        val clientSecret = when (environment) {
                            "PRODUCTION" -> "YOUR_CLIENT_SECRET"
                            "OPT", "MOCK" -> "YOUR_TEST_CLIENT_SECRET"
                            else -> "YOUR_CLIENT_SECRET"
                        }
                        val clientAuthentication = ClientSecretBasic(clientSecret)
                        val loginState = viewModel.loginResult
                        if (response != null) {
                            // Loading is published before the asynchronous request, so observers
                            // see progress until handleTokenResponse settles loginResult.
                            loginState.value = LoadingState
                            authService.performTokenRequest(response.createTokenExchangeRequest(), clientAuthentication) { tokenResponse, ex ->
                                LoginViewModel.handleTokenResponse(response, viewModel, tokenResponse, ex)
                                // The service is disposed inside the callback because it must stay
                                // alive until the token request completes.
                                authService.dispose()
                            }
                        } else if (exception != null) {
                            val presented = CiamLoginError.WebViewCannotBePresented
                            // When neither a response nor an exception is found, loginResult is
                            // left unchanged.
                            loginState.value = FailureState(presented)
                        }
                        // This covers the paths that issue no token request; when a response
                        // exists, the token callback disposes the service instead.
                        if (response == null) {
                            authService.dispose()
                        }
                    }
                } else {
                    fragment.setLoading(false)
                }
            }

            8 -> {
                val fragment = target as BaseLogoutFragment
                val activityResult = result as ActivityResult
                // Logout runs only for RESULT_OK with data attached; any other code shows a
                // generic error.
                if (activityResult.resultCode == -1) {
                    if (activityResult.data != null) {
                        fragment.getAuthViewModel().logout()
                    }
                } else {
                    fragment.showGenericError()
                }
            }

            else -> {
                val fragment = target as SplashActivity
                val activityResult = result as ActivityResult
                if (activityResult.resultCode == -1) {
                    if (activityResult.data != null) {
                        fragment.viewModel.logout()
                    }
                } else {
                    // The callback is optional, and when it is null a non-OK result does nothing.
                    fragment.logoutCallback?.invoke()
                }
            }
        }
    }

    override fun onFragmentResult(requestKey: String, bundle: Bundle) {
        when (kind) {
            11 -> {
                val fragment = target as IxdaViaFragment
                // getBoolean returns false for a missing key, so an absent flag also counts as a
                // failure. requestKey is never checked.
                if (!bundle.getBoolean("IMAGE_PICKER_SUCCESS_RESULT")) {
                    fragment.showError(R.string.DefectReports_CouldNotLoad, IxdaViaError.FailedToAddImageToDefect)
                }
            }

            else -> {
                val fragment = target as EditDefectFragment
                if (!bundle.getBoolean("IMAGE_PICKER_SUCCESS_RESULT")) {
                    fragment.showError(R.string.DefectReports_CouldNotLoad, EditDefectError.FailedToAddImageToDefect)
                }
            }
        }
    }

    /**
     * Kind is ignored here, so the target must be the auth view model. An exception takes
     * precedence over a configuration, and if both are null the result is still FAILED with no
     * error attached.
     */
    override fun onFetchConfigurationCompleted(configuration: AuthorizationServiceConfiguration?, exception: AuthorizationException?) {
        val fragment = target as LoginViewModel
        if (exception != null) {
            fragment.logoutResult.value = Resource(Status.FAILED, null, exception)
        } else if (configuration != null) {
            fragment.logoutResult.value = Resource(Status.SUCCESS, configuration, null)
        } else {
            fragment.logoutResult.value = Resource(Status.FAILED, null, null)
        }
    }

}
