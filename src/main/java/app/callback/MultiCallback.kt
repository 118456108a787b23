package app.callback

import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import androidx.activity.result.ActivityResult
import app.auth.AuthCallbacks
import app.environment.AppEnvironment
import app.resource.Resource
import app.result.FailureState
import app.result.LoadingState
import com.garvivik.driverapp.android.R
import com.garvivik.driverapp.android.mobile.ui.common.FullscreenImagesFragment
import com.garvivik.driverapp.android.mobile.ui.common.auth.view.BaseLoginFragment
import com.garvivik.driverapp.android.mobile.ui.common.auth.view.BaseLogoutFragment
import com.garvivik.driverapp.android.mobile.ui.common.auth.viewmodel.LoginViewModel
import com.garvivik.driverapp.android.mobile.ui.dashboard.DashboardFragment
import com.garvivik.driverapp.android.mobile.ui.defectreports.adddefectreport.IxdaViaFragment
import com.garvivik.driverapp.android.mobile.ui.defectreports.editdefectreport.EditDefectFragment
import com.garvivik.driverapp.android.mobile.ui.splash.SplashActivity
import com.garvivik.driverapp.android.mobile.vo.Status
import io.realm.kotlin.internal.interop.DataInitializationCallback
import java.io.IOException
import java.util.Collections
import java.util.LinkedHashMap
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineDispatcher
import net.openid.appauth.AuthorizationException
import org.json.JSONException
import shared.library.authentication.CiamLoginError
import shared.library.brideVex.IxdaViaError
import shared.library.brideVex.EditDefectError

// One class serving several callbacks; kind selects which one an instance handles.
class MultiCallback(val target: Any?, val kind: Int) :
    ResultListener, FailureListener, CompletionListener, w8.a_2, w8.g_2,
    j7.c_2, e.a_2, k1.o0_2, DataInitializationCallback,
    rh.a_2 {

    /**
     * The kind must match the type of target, or the cast throws ClassCastException. The cases for
     * kinds 6, 7, 8 and 10 are listed; every other kind is handled as a SplashActivity.
     */
    override fun a(result: Any?) {
        when (kind) {
            6 -> FullscreenImagesFragment.onCameraFabTapped(
                target as FullscreenImagesFragment,
                result as Boolean
            )

            7 -> {
                val fragment = target as BaseLoginFragment
                val activityResult = result as ActivityResult
                // Only -1 (Activity.RESULT_OK) continues the login; any other code is treated as a
                // cancel and just clears the loading indicator.
                if (activityResult.resultCode == -1) {
                    val data = activityResult.data
                    if (data != null) {
                        val viewModel = fragment.authViewModel
                        val authService = f1.s_2(fragment.requireContext())
                        // A missing response extra gives null and falls through to the exception
                        // check. A present but malformed one throws instead of being ignored.
                        val response = if (!data.hasExtra("net.openid.appauth.AuthorizationResponse")) {
                            null
                        } else {
                            try {
                                ol.i_2.v(data.getStringExtra("net.openid.appauth.AuthorizationResponse"))
                            } catch (ex: JSONException) {
                                throw IllegalArgumentException("Intent contains malformed auth response", ex)
                            }
                        }
                        var exception: AuthorizationException? = null
                        if (data.hasExtra("net.openid.appauth.AuthorizationException")) {
                            try {
                                exception = AuthorizationException.e(
                                    data.getStringExtra("net.openid.appauth.AuthorizationException")
                                )
                            } catch (ex: JSONException) {
                                throw IllegalArgumentException("Intent contains malformed exception data", ex)
                            }
                        }
                        // Test environments use their own client secret
                        val environment = AppEnvironment.settings.value.environmentName()
                        val clientSecret = when (environment) {
                            "PRODUCTION" -> "YOUR_CLIENT_SECRET"
                            "OPT", "MOCK" -> "YOUR_TEST_CLIENT_SECRET"
                            else -> "YOUR_CLIENT_SECRET"
                        }
                        val clientAuthentication = cm.e_2(0)
                        clientAuthentication.A = clientSecret
                        val loginState = viewModel.loginState
                        if (response != null) {
                            // Loading is posted before the exchange starts, so observers see
                            // progress until the callback reports the outcome.
                            loginState.k(LoadingState)
                            // Build the token request that exchanges the authorization code
                            val additionalParameters = Collections.emptyMap<String, String>()
                            xk.d0_2.p(additionalParameters, "additionalExchangeParameters cannot be null")
                            val authorizationCode = response.d
                                ?: throw IllegalStateException("authorizationCode not available for exchange request")
                            val request = response.a
                            val configuration = request.a
                            val clientId = request.b
                            xk.d0_2.o("clientId cannot be null or empty", clientId)
                            LinkedHashMap<String, String>()
                            xk.d0_2.o("grantType cannot be null or empty", "authorization_code")
                            val redirectUri = request.h
                            if (redirectUri != null) {
                                xk.d0_2.p(redirectUri.scheme, "redirectUri must have a scheme")
                            }
                            val codeVerifier = request.l
                            if (codeVerifier != null) {
                                ol.n_2.a(codeVerifier)
                            }
                            xk.d0_2.q("authorization code must not be empty", authorizationCode)
                            val parameters = lk.c_2.g(additionalParameters, ol.t_2.k)
                            // An empty nonce is passed as null, so an empty string never reaches
                            // the token request.
                            var nonce: String? = request.k
                            if (TextUtils.isEmpty(nonce)) {
                                nonce = null
                            }
                            // The redirect URI is required for a code exchange. Its scheme is
                            // checked earlier only when it is present, so absence is rejected
                            // here.
                            if (redirectUri == null) {
                                throw IllegalStateException("no redirect URI specified on token request for code exchange")
                            }
                            val tokenRequest = ol.t_2(
                                configuration,
                                clientId,
                                nonce,
                                "authorization_code",
                                redirectUri,
                                null,
                                authorizationCode,
                                null,
                                codeVerifier,
                                Collections.unmodifiableMap(parameters)
                            )
                            val callback = AuthCallbacks(response, 23, viewModel)
                            // A disposed service must not start a request, so this check comes
                            // before any network work.
                            if (authService.a) {
                                throw IllegalStateException("Service has been disposed and rendered inoperable")
                            }
                            rl.c_2.l("Initiating code exchange request to %s", configuration.b)
                            val clientConfiguration = authService.c as ol.a_2
                            val connectionBuilder = clientConfiguration.b
                            val skipIssuerHttpsCheck = clientConfiguration.c
                            net.openid.appauth.a_2(
                                tokenRequest,
                                clientAuthentication,
                                connectionBuilder,
                                callback,
                                skipIssuerHttpsCheck
                            ).execute()
                        } else if (exception != null) {
                            // A successful response always takes priority over an exception. If
                            // the intent carries neither, nothing is posted and the login state
                            // stays as it was.
                            val presented = CiamLoginError.WebViewCannotBePresented
                            loginState.k(FailureState(presented))
                        }
                    }
                } else {
                    fragment.setLoading(false)
                }
            }

            8 -> {
                val fragment = target as BaseLogoutFragment
                val activityResult = result as ActivityResult
                // With RESULT_OK, logout only runs when result data is present. RESULT_OK with
                // null data does nothing at all.
                if (activityResult.resultCode == -1) {
                    if (activityResult.data != null) {
                        fragment.authViewModel.logout()
                    }
                } else {
                    fragment.showGenericError()
                }
            }

            10 -> {
                val fragment = target as DashboardFragment
                val activityResult = result as ActivityResult
                if (activityResult.resultCode == -1) {
                    if (activityResult.data != null) {
                        fragment.authViewModel.logout()
                    }
                } else {
                    fragment.loginFlowHandler?.onLoginCancelled()
                }
            }

            else -> {
                val fragment = target as SplashActivity
                val activityResult = result as ActivityResult
                if (activityResult.resultCode == -1) {
                    if (activityResult.data != null) {
                        fragment.authViewModel.logout()
                    }
                } else {
                    fragment.loginFlowHandler?.onLoginCancelled()
                }
            }
        }
    }

    /**
     * The event is encoded to a string, logged, then returned as bytes in the uk.a_2.a charset.
     */
    override fun apply(event: Any?): Any {
        val sessionEvent = event as jc.n_2
        val encodedEvent = jc.o_2.a.q(sessionEvent)
        Log.d("EventGDTLogger", "Session Event: $encodedEvent")
        val bytes = encodedEvent.toByteArray(uk.a_2.a)
        return bytes
    }

    override fun b(bundle: Bundle, requestKey: String) {
        when (kind) {
            11 -> {
                val fragment = target as IxdaViaFragment
                // A missing key reads as false from Bundle.getBoolean, so an absent flag is
                // reported as a failed image add. A successful pick needs no handling here.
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
     * This ignores kind, and target must be a CoroutineDispatcher.
     */
    override fun c(): rh.b_2 {
        val dispatcherProvider = target as CoroutineDispatcher
        return rh.e_2(dispatcherProvider)
    }

    /**
     * An exception wins over a configuration. When both are null, FAILED is posted with no error
     * attached.
     */
    override fun d(configuration: ol.k_2?, exception: AuthorizationException?) {
        val fragment = target as LoginViewModel
        if (exception != null) {
            fragment.logoutResult.k(Resource(Status.FAILED, null, exception))
        } else if (configuration != null) {
            fragment.logoutResult.k(Resource(Status.SUCCESS, configuration, null))
        } else {
            fragment.logoutResult.k(Resource(Status.FAILED, null, null))
        }
    }

    /**
     * Keys are checked in order: registration_id, then unregistered, then error. The first string
     * found among the first two is returned.
     */
    override fun h(task: w8.h_2): Any {
        val result = task.l() as Bundle? ?: throw IOException("SERVICE_NOT_AVAILABLE")
        var error = result.getString("registration_id")
        if (error == null) {
            error = result.getString("unregistered")
            if (error == null) {
                val unregistered = result.getString("error")
                // "RST" maps to INSTANCE_ID_RESET. Any other error string is rethrown as-is.
                if ("RST" == unregistered) {
                    throw IOException("INSTANCE_ID_RESET")
                }
                if (unregistered != null) {
                    throw IOException(unregistered)
                }
                // A bundle with none of the three keys is logged with a stack trace and reported
                // as SERVICE_NOT_AVAILABLE, the same as a null bundle.
                Log.w("FirebaseMessaging", "Unexpected response: $result", Throwable())
                throw IOException("SERVICE_NOT_AVAILABLE")
            }
        }
        return error
    }

    /**
     * Setting the flag is idempotent, so repeated calls leave it true.
     */
    override fun invoke() {
        val ref = target as Ref.BooleanRef
        ref.element = true
    }

    override fun j(value: Any?): w8.h_2 {
        val fragment = target as ic.h_2
        return fg.c_2.M(fragment)
    }

}
