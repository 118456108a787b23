package com.garvivik.driverapp.android.mobile.ui

import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.viewModels
import analytics.AnalyticsEvent
import analytics.AnalyticsTracker
import analytics.ErrorMessage
import analytics.ErrorType
import base.AuthListener
import app.ui.base.BaseBottomSheetDialogFragment
import base.LogoutNetworkErrorListener
import com.garvivik.driverapp.android.R
import com.garvivik.driverapp.android.mobile.DriverApplication
import com.garvivik.driverapp.android.mobile.ui.common.auth.viewmodel.LoginViewModel
import com.garvivik.driverapp.android.mobile.ui.profile.ProfileBottomSheetDialogFragment
import com.garvivik.driverapp.android.mobile.ui.splash.SplashActivity
import livedata.observeEvent
import livedata.observeNotNull
import network.isConnected
import resource.Status
import shared.library.AppError
import shared.library.analytics.AnalyticsAction
import shared.library.authentication.CiamLoginError
import shared.library.authentication.LogoutError
import app.common.util.CommonUtils

/**
 * Common logout util which should be implemented with Bottom Sheet Dialogue Fragments
 */
open class BaseBottomSheetLogoutDialogFragment(flag: Boolean) : BaseBottomSheetDialogFragment(flag) {

    /**
     * The no-argument constructor passes true to the base class, so the framework can recreate the
     * fragment with an empty constructor.
     */
    constructor() : this(true)

    private val authViewModel: LoginViewModel by viewModels()

    /**
     * Must be assigned before a successful logout result arrives; reading an unassigned lateinit
     * property throws.
     */
    lateinit var authListener: AuthListener

    /**
     * Logout Network error listener
     */
    lateinit var logoutNetworkErrorListener: LogoutNetworkErrorListener

    companion object {
        const val sentinelCode = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Only SUCCESS and ERROR are handled; a null payload or exception, or any other status,
        // does nothing.
        authViewModel.logoutResult.observeNotNull(viewLifecycleOwner) { state ->
            when (state.status) {
                Status.SUCCESS -> {
                    state.data?.let { response ->
                        // The logout response is handled off the main thread
                        Thread { authListener.onLogout(response) }.start()
                    }
                }
                Status.ERROR -> {
                    // Code 3 while offline is the only case shown as a network error; code 3 while
                    // connected, or any other code, goes to abort().
                    state.exception?.let { exception ->
                        val code = exception.code
                        // AppAuth reports a general network error with code 3
                        if (code == 3 && !requireContext().isConnected) {
                            (logoutNetworkErrorListener as ProfileBottomSheetDialogFragment).logoutDialog?.dismiss()
                            // This branch casts the listener, so logoutNetworkErrorListener must
                            // be a ProfileBottomSheetDialogFragment or the cast throws.
                            val error: AppError = CiamLoginError.NetworkError
                            AnalyticsTracker.track(
                                AnalyticsEvent(
                                    AnalyticsAction.LOGIN_FAILED,
                                    ErrorType(error.type.stringValue),
                                    ErrorMessage(error.message)
                                ),
                                null
                            )
                            // The empty spread passes no format arguments.
                            val message = DriverApplication.appContext.getString(
                                R.string.ErrorMsgs_YouAreOffline, *emptyArray<Any>()
                            )
                            // The error is drawn on the dialog window's decor view; it is null
                            // when no dialog is showing.
                            CommonUtils.showFragmentError(
                                this, error = error,
                                message = message, rootView = dialog?.window?.decorView
                            )
                        } else {
                            // The original error code is kept in the tracked error before abort()
                            // runs.
                            val error: AppError = LogoutError.AuthConfigurationNotFound(code)
                            AnalyticsTracker.track(
                                AnalyticsEvent(
                                    AnalyticsAction.LOGIN_FAILED,
                                    ErrorType(error.type.stringValue),
                                    ErrorMessage(error.message)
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

        // Restarts at SplashActivity with is_login set, then finishes the current activity;
        // trackDismiss is cleared first.
        authViewModel.tokenEvent.observeEvent(viewLifecycleOwner) {
            trackDismiss = false
            val intent = Intent(context, SplashActivity::class.java)
            intent.putExtra("is_login", true)
            startActivity(intent)
            activity?.finish()
        }
    }
}
