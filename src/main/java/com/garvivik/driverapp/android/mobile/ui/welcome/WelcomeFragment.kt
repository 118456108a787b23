/*
 * Welcome screen shown inside SplashActivity that starts sign-in, invitation-code, demo and help
 * flows. onCreateView picks the background, wires the buttons and subscribes to the view model's
 * states. A login success from BaseLoginFragment triggers a privacy policy fetch. Its result
 * either opens the privacy prompt or requests tutorial steps. The tutorial state then opens the
 * tutorial or replaces the host activity with MainActivity. Loading hides the action buttons until
 * onResume shows them again.
 */
package com.garvivik.driverapp.android.mobile.ui.welcome

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.garvivik.driverapp.android.R
import com.garvivik.driverapp.android.mobile.DriverApplication
import com.garvivik.driverapp.android.databinding.FragmentWelcomeBinding
import com.garvivik.driverapp.android.mobile.ui.common.auth.view.BaseLoginFragment
import com.garvivik.driverapp.android.mobile.ui.common.auth.viewmodel.AuthViewModel as LoginViewModel
import com.garvivik.driverapp.android.mobile.ui.main.MainActivity
import com.garvivik.driverapp.android.mobile.ui.splash.SplashActivity
import com.garvivik.driverapp.android.mobile.utils.AndroidBuildType
import com.garvivik.driverapp.android.mobile.utils.getScreenHeight
import com.garvivik.driverapp.android.mobile.utils.setViewVisible
import extensions.createHelper
import extensions.navigateToAction
import livedata.observeEvent
import app.privacy.PrivacyPolicyUiModel
import shared.library.privacypolicy.domain.PrivacyPolicyAction
import shared.library.splashscreen.domain.SplashScreenType
import shared.library.splashscreen.usecases.GetSplashScreenUseCase
import app.result.EmptyState
import app.result.FailureState
import app.result.LoadingState
import app.result.SuccessState
import app.welcome.ui.WelcomeViewModel

class WelcomeFragment : BaseLoginFragment() {
    private val viewModel: WelcomeViewModel by viewModels()
    private var binding by createHelper<FragmentWelcomeBinding>()
    /**
     * Copied from the host activity's isLoginExtra; when true, the motion layout is sent to its
     * end state as soon as the view is built.
     */
    private var hasSplashAnimation = false

    override fun getAuthViewModel(): LoginViewModel = viewModel

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = FragmentWelcomeBinding.inflate(inflater)

        if (activity != null) {
            // The host must be a SplashActivity, since any other activity makes this cast throw.
            hasSplashAnimation = (activity as SplashActivity).isLoginExtra
        }

        // The help sheet is sized from the activity's screen height before any click listener can
        // open it.
        setupBottomSheet()

        // SplashScreenType.BUS gets the bus background; every other value, including a null data
        // field, gets the standard one.
        when (GetSplashScreenUseCase().execute().data) {
            SplashScreenType.BUS -> binding.initBusSplashScreen()
            else -> binding.initStandardSplashScreen()
        }

        if (hasSplashAnimation)
            binding.mainMotionLayout.transitionToEnd()

        binding.signInButton.setOnClickListener { authenticate() }
        binding.invitationCodeButton.setOnClickListener(::navigateToTypeCodeFragment)
        binding.tryDemo.setOnClickListener(::navigateToDemoExperience)
        binding.help.setOnClickListener(::showBottomSheet)
        binding.root.setOnClickListener(::hideBottomSheet)

        // First build type named "production", PRODUCTION when none matches
        val buildType = listOf(AndroidBuildType.DEBUG, AndroidBuildType.INTERNAL, AndroidBuildType.PRODUCTION)
            .firstOrNull { it.asString == "production" } ?: AndroidBuildType.PRODUCTION
        // The long-press shortcut to the legal and terms screen exists only when the resolved type
        // is not PRODUCTION; otherwise any earlier listener is cleared.
        if (buildType != AndroidBuildType.PRODUCTION) {
            binding.firstTitle.setOnLongClickListener {
                findNavController().navigateToAction(WelcomeFragmentDirections.actionLegalAndTermsFragment(), null)
                true
            }
        } else {
            binding.firstTitle.setOnLongClickListener(null)
        }

        viewModel.run {
            privacyPolicyState.observe(viewLifecycleOwner) {
                when (it) {
                    is SuccessState<*> -> {
                        // The cast assumes the success payload is always a PrivacyPolicyUiModel
                        // and throws if the view model emits anything else.
                        val privacyPolicy = it.data as PrivacyPolicyUiModel
                        if (privacyPolicy.shouldPromptUserToAccept) {
                            findNavController().navigateToAction(
                                WelcomeFragmentDirections.actionShowPrivacyPolicy(
                                    htmlString = privacyPolicy.htmlString,
                                    privacyPolicyActions = PrivacyPolicyAction.PROMPT.name,
                                ),
                                null,
                            )
                        } else {
                            // When no acceptance is needed, the flow moves on to the tutorial, and
                            // its outcome arrives through the tutorialState observer below.
                            viewModel.getTutorialSteps()
                        }
                    }

                    LoadingState -> {
                        // setLoading also hides every action button.
                        setLoading(true)
                    }

                    is FailureState,
                    EmptyState,
                        -> {
                        // Failure and empty results are treated alike; the progress bar shown by
                        // LoadingState is not hidden here.
                        showGenericError()
                    }
                }
            }

            // Demo sign-in goes straight to the main screen, skipping the privacy policy and
            // tutorial checks.
            demoSignInState.observeEvent(viewLifecycleOwner) {
                startMainActivity()
            }

            tutorialState.observe(viewLifecycleOwner) {
                if (it.showTutorial) {
                    findNavController().navigate(R.id.action_app_tutorial)
                } else {
                    startMainActivity()
                }
            }
        }
        // The sign-in service's configuration, the sign-in result and a driver without a company.
        initAuthObservers()

        return binding.root
    }

    private fun startMainActivity() {
        startActivity(Intent(context, MainActivity::class.java))
        // Finishing the host removes the splash and welcome screens from the back stack.
        activity?.finish()
    }

    private fun FragmentWelcomeBinding.initStandardSplashScreen() {
        imageBackground.setImageResource(R.drawable.welcome_background)
        // The text comes from the application instance rather than the fragment's context, with no
        // format arguments.
        imageBackground.contentDescription = DriverApplication.instance.getString(R.string.welcome_background, *emptyArray<Any>())
    }

    private fun FragmentWelcomeBinding.initBusSplashScreen() {
        imageBackground.setImageResource(R.drawable.welcome_bus_background)
        imageBackground.contentDescription = DriverApplication.instance.getString(R.string.welcome_bus_background, *emptyArray<Any>())
    }

    private fun setupBottomSheet() {
        binding.helpBottomSheetWidget.run {
            setupBottomSheet(requireActivity().getScreenHeight())
            setupClickListeners()
        }
    }

    /**
     * Opening the sheet hides the help button, and hideBottomSheet shows it again.
     */
    private fun showBottomSheet(view: View) {
        view.announceForAccessibility(getString(R.string.click_action_hint))
        binding.help.isVisible = false
        binding.helpBottomSheetWidget.displayHelpBottomSheet()
    }

    /**
     * Any tap on the root view calls this, even when the sheet is already closed.
     */
    private fun hideBottomSheet(view: View) {
        binding.helpBottomSheetWidget.hideHelpBottomSheet()
        binding.help.isVisible = true
    }

    /** Sign-in through the OpenID/CIAM flow. */
    private fun authenticate() = WelcomeClickListener(this, 0).onClick(binding.signInButton)

    /**
     * Each of the three handlers builds a fresh WelcomeClickListener for this fragment: index 0
     * for sign-in, 1 here and 2 for the demo.
     */
    private fun navigateToTypeCodeFragment(view: View) = WelcomeClickListener(this, 1).onClick(view)

    /** Demo sign-in. */
    private fun navigateToDemoExperience(view: View) = WelcomeClickListener(this, 2).onClick(view)

    override fun onResume() {
        super.onResume()
        // Shows the buttons again, for example after returning from the external sign-in flow that
        // hid them.
        setButtonsEnabled(true)
    }

    override fun onLoginSuccess() {
        // A successful login starts the privacy policy fetch whose states are handled by the
        // privacyPolicyState observer.
        viewModel.fetchPrivacyPolicy()
    }

    override fun onAuthDismissed() {
        // Dismissing authentication leads to the screen for a driver with no associated company.
        findNavController().navigate(R.id.action_no_associated_company)
    }

    override fun setLoading(isLoading: Boolean) {
        binding.progressBar.setViewVisible(isLoading)
        // The buttons are hidden whatever isLoading is, so setLoading(false) hides only the
        // progress bar.
        setButtonsEnabled(false)
    }

    /**
     * The flag controls visibility, not the enabled state, for all four buttons.
     */
    override fun setButtonsEnabled(isEnabled: Boolean) {
        binding.run {
            signInButton.setViewVisible(isEnabled)
            invitationCodeButton.setViewVisible(isEnabled)
            tryDemo.setViewVisible(isEnabled)
            help.setViewVisible(isEnabled)
        }
    }
}
