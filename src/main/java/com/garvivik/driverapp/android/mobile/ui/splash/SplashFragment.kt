/*
 * Runs the app's launch screen and decides where the user goes first. The background image is
 * picked from the splash type, then four LiveData observers chain the steps. A remote config
 * result either shows a blocking update dialog or starts a refresh-token sign-in. A signed-in
 * result fetches the privacy policy, which either prompts for acceptance or requests tutorial
 * steps. Tutorial state finally opens the tutorial or launches MainActivity. Login and privacy
 * policy failures show an error, go to the welcome screen and reset authState to EmptyState.
 */
package com.garvivik.driverapp.android.mobile.ui.splash

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import analytics.AnalyticsEvent
import analytics.AnalyticsTracker3 as AnalyticsTracker
import analytics.ErrorMessage
import analytics.ErrorType
import com.garvivik.driverapp.android.R
import com.garvivik.driverapp.android.databinding.FragmentSplashBinding
import com.garvivik.driverapp.android.mobile.DriverApplication
import app.dialog.CallbackView
import com.garvivik.driverapp.android.mobile.ui.common.dialog.DialogButtonBuilder
import com.garvivik.driverapp.android.mobile.ui.common.dialog.DialogButtonType
import com.garvivik.driverapp.android.mobile.ui.main.MainActivity
import com.garvivik.driverapp.android.mobile.utils.hideView
import com.garvivik.driverapp.android.mobile.utils.showView
import app.dialog.MessageDialog
import app.welcome.ui.PrivacyPolicyFragmentArgs as PrivacyPolicyDirections
import extensions.autoCleared
import extensions.navigateToAction
import extensions.showFragmentError
import livedata.observeValue
import androidx.navigation.ActionOnlyNavDirections
import app.privacy.PrivacyPolicyUiModel
import app.result.EmptyState
import app.result.FailureState
import app.result.LoadingState
import app.result.SuccessState
import shared.library.AppError
import shared.library.AppErrorType
import shared.library.GenericError
import shared.library.analytics.AnalyticsAction
import shared.library.authentication.CiamLoginError
import shared.library.authentication.LoginWithRefreshTokenError
import shared.library.privacypolicy.GetPrivacyPolicyError
import shared.library.privacypolicy.domain.PrivacyPolicyAction
import shared.library.splashscreen.domain.SplashScreenType
import strings.getResourceString

/**
 * Fragment that displays the splash screen and, depending on the app version status
 * and the login state, moves on to the welcome, privacy policy, tutorial or main screen
 */
class SplashFragment : Fragment() {
    private var binding: FragmentSplashBinding by autoCleared()
    /**
     * Scoped to this fragment, so the view model and its LiveData outlive view recreation;
     * observers below re-attach to whatever value each holds.
     */
    private val viewModel: SplashViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Inflated with a null parent and then bound, so the layout's root takes no layout params
        // from the container.
        binding = FragmentSplashBinding.bind(inflater.inflate(R.layout.fragment_splash, null))
        val splashScreenType = viewModel.getSplashScreenType()
        binding.imageBackground.apply {
            // Only the BUS type gets the bus artwork; every other splash type falls back to the
            // default background and its matching description.
            if (splashScreenType == SplashScreenType.BUS) {
                setImageResource(R.drawable.welcome_bus_background)
                contentDescription = DriverApplication.instance.getString(R.string.welcome_bus_background)
            } else {
                setImageResource(R.drawable.welcome_background)
                contentDescription = DriverApplication.instance.getString(R.string.welcome_background)
            }
        }

        with(viewModel) {
            authState.observeValue(viewLifecycleOwner) { state ->
                when {
                    state == LoadingState -> {
                        binding.progressBar.showView()
                    }

                    state is SuccessState<*> -> {
                        // Only a Boolean true or false matches; any other data, including null,
                        // matches neither branch, so nothing happens and the progress bar stays
                        // shown.
                        when (state.data) {
                            true -> {
                                // user is signed in: fetch the privacy policy before navigating
                                fetchPrivacyPolicy()
                            }

                            // A signed-out user skips the privacy policy fetch; handleNavigation
                            // sends them straight to the welcome screen.
                            false -> handleNavigation(false, null)
                        }
                    }

                    state is FailureState -> {
                        binding.progressBar.hideView()
                        // A null error is allowed and is replaced below by a generic LOGIN_ERROR,
                        // while the message still reads "Login Failed".
                        val appError = state.error as AppError?
                        val displayMessage = if (appError is CiamLoginError.AuthRequestError) {
                            "Code: ${appError.errorCode}"
                        } else {
                            "Login Failed"
                        }
                        // display error message dialog
                        showFragmentError(
                            error = appError ?: GenericError(
                                AppErrorType.LOGIN_ERROR,
                                "Login Failed",
                            ),
                            title = "Login Failed",
                            message = displayMessage,
                        )
                        // navigate to welcome screen
                        findNavController().navigateToAction(
                            action = ActionOnlyNavDirections(R.id.action_welcome)
                        )
                        // reset state
                        authState.value = EmptyState
                        // track failed login
                        if (appError is LoginWithRefreshTokenError) {
                            // Only refresh-token login errors are tracked; a null error type is
                            // sent as an empty string.
                            AnalyticsTracker.track(
                                AnalyticsEvent(
                                    AnalyticsAction.LOGIN_FAILED,
                                    ErrorType(appError.errorType?.stringValue.orEmpty()),
                                    ErrorMessage(appError.errorMessage),
                                )
                            )
                        }
                    }
                }
            }

            // Uses plain observe rather than observeValue, so a null config is delivered and still
            // leads to a sign-in attempt.
            remoteConfigState.observe(viewLifecycleOwner) {
                if (it != null) {
                    val versionInfo = it.forceUpdate
                    when {
                        // Order matters: the force-update check runs first. A force code of 828
                        // shows the update dialog with a store button. A force code of 827 with an
                        // out-of-use code of 827 shows the out-of-use dialog. A force code of 800
                        // with an out-of-use code of 826 signs in.
                        versionInfo.androidForceUpdateVersionCode > 827L -> {
                            // Force user to download latest app version
                            showRemoteConfigAlertDialog(
                                getResourceString(R.string.update_version_title),
                                getResourceString(R.string.update_version_message),
                                true,
                            )
                        }

                        // Out-of-use uses greater-or-equal while force update uses strictly
                        // greater, so the same value 827 triggers only this branch.
                        versionInfo.androidOutOfUseVersionCode >= 827L -> {
                            // Version is not in use anymore so user needs to download the latest app version
                            showRemoteConfigAlertDialog(
                                getResourceString(R.string.version_out_of_use_title),
                                getResourceString(R.string.version_out_of_use_message),
                                false,
                            )
                        }

                        else -> {
                            // Sign-in starts only when no dialog is shown, so either dialog stops
                            // the launch flow; its buttons can only close the app.
                            viewModel.signInWithRefreshToken()
                        }
                    }
                } else {
                    viewModel.signInWithRefreshToken()
                }
            }

            privacyPolicyState.observeValue(viewLifecycleOwner) { state ->
                when (state) {
                    LoadingState -> {
                        binding.progressBar.showView()
                    }

                    is SuccessState<*> -> {
                        // Read from the view model through the enclosing with block, not from the
                        // policy result.
                        val isUserLoggedIn: Boolean = this.isUserLoggedIn
                        // A null model makes handleNavigation do nothing for a signed-in user,
                        // leaving the progress bar visible.
                        val privacyPolicyUiModel = state.data as PrivacyPolicyUiModel?
                        handleNavigation(isUserLoggedIn, privacyPolicyUiModel)
                    }

                    is FailureState -> {
                        // Unlike the login failure path, this path sends no analytics event and
                        // uses a generic privacy policy error instead of the failure's own error.
                        binding.progressBar.hideView()
                        // Log an error and display message dialog
                        showFragmentError(
                            error = GetPrivacyPolicyError.toGenericError(null),
                            title = DriverApplication.instance.getString(R.string.ErrorMsgs_SomethingWentWrong),
                            message = state.error?.message,
                        )
                        // navigate to welcome screen
                        findNavController().navigateToAction(
                            action = ActionOnlyNavDirections(R.id.action_welcome)
                        )
                        // Clears the stored auth result in the same way as the login failure path,
                        // so the auth observer's true branch does not fire again from the old
                        // value.
                        authState.value = EmptyState
                    }

                    else -> Unit
                }
            }

            // The final step of the chain, reached after handleNavigation requests tutorial steps.
            tutorialState.observeValue(viewLifecycleOwner) { tutorialUiModel ->
                if (tutorialUiModel.showTutorial) {
                    findNavController().navigate(R.id.action_app_tutorial)
                } else {
                    // When the hosting activity has no extras, the new intent carries none. When a
                    // key is absent, the extra is still put with a null value.
                    val intent = Intent(context, MainActivity::class.java).apply {
                        // pass the external data the activity was started with on to the main screen
                        activity?.intent?.extras?.let { extras ->
                            val externalEquipmentReference = extras.getString("externalEquipmentReference", null)
                            val customErrorCode = extras.getString("customErrorCode", null)
                            putExtra("externalEquipmentReference", externalEquipmentReference)
                            putExtra("customErrorCode", customErrorCode)
                        }
                    }
                    startActivity(intent)
                    // Finishing the launch activity keeps it off the back stack, so Back from the
                    // main screen does not return here.
                    activity?.finish()
                }
            }

            return binding.root
        }
    }

    /**
     * Acts on a signed-in user only when a policy model is present. PROMPT is passed by enum name
     * as a string argument.
     */
    private fun handleNavigation(
        isUserLoggedIn: Boolean,
        privacyPolicyUiModel: PrivacyPolicyUiModel?,
    ) {
        if (isUserLoggedIn) {
            privacyPolicyUiModel?.let {
                if (privacyPolicyUiModel.shouldPromptUserToAccept) {
                    findNavController().navigateToAction(
                        action = PrivacyPolicyDirections(
                            privacyPolicyUiModel.htmlString,
                            PrivacyPolicyAction.PROMPT.name,
                        ),
                    )
                } else {
                    // Fetches tutorial steps; in this file, the tutorialState observer is the only
                    // place that then opens the tutorial or the main screen.
                    viewModel.getTutorialSteps()
                }
            }
        } else {
            // user is not logged in, go to the welcome screen
            findNavController().navigate(R.id.action_welcome)
        }
    }

    /**
     * Show a remote config dialog with title and message
     */
    private fun showRemoteConfigAlertDialog(title: String, message: String, shouldUpdate: Boolean) {
        val context = requireContext()
        val buttonList = mutableListOf<CallbackView>()

        val closeButton = DialogButtonBuilder(context).apply {
            text = getResourceString(R.string.General_Close)
            // finishAffinity closes this activity and every activity below it in the task with the
            // same affinity, which exits the app's visible UI.
            onClick = { requireActivity().finishAffinity() }
        }.build()

        buttonList.add(closeButton)
        // Only the force-update dialog gets a store button; the out-of-use dialog offers Close
        // alone.
        if (shouldUpdate) {
            val updateButton = DialogButtonBuilder(context).apply {
                setType(DialogButtonType.POSITIVE)
                text = getResourceString(R.string.remote_config_go_to_store)
                // Tries the store app's market URI first. If no app can handle it,
                // ActivityNotFoundException falls back to the web store page, and the app closes
                // in both cases.
                onClick = {
                    try {
                        // Go store to update app
                        startActivity(
                            Intent(
                                Intent.ACTION_VIEW,
                                Uri.parse("market://details?id=" + requireContext().packageName),
                            )
                        )
                    } catch (anfe: ActivityNotFoundException) {
                        startActivity(
                            Intent(
                                Intent.ACTION_VIEW,
                                Uri.parse(
                                    "https://play.google.com/store/apps/details?id=" + requireContext().packageName,
                                ),
                            )
                        )
                    }
                    requireActivity().finishAffinity()
                }
            }.build()
            buttonList.add(updateButton)
        }

        MessageDialog().apply {
            this.title = title
            this.message = message
            // Not dismissible, so the user must pick a button, and every button closes the app.
            dismissible = false
            buttons.addAll(buttonList)
            // The same tag is used to show the dialog on the activity's fragment manager.
            dialogTag = "DriverAppDialog"
            show(
                this@SplashFragment.requireActivity().supportFragmentManager,
                dialogTag,
            )
        }
    }
}
