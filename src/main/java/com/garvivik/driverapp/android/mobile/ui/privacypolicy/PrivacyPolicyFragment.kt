/*
 * Shows the privacy policy HTML in a WebView and adapts the screen to the navigation argument's
 * action: PROMPT asks the user to agree or log out, and DISPLAY is read-only with a back arrow.
 * Agreeing goes through the view model, which raises an agreed event. The fragment then asks for
 * tutorial steps. Their result either opens the tutorial destination or starts MainActivity and
 * closes the current activity. The same view model is handed to the base logout fragment, so the
 * disagree path's logout runs on that one instance.
 */
package com.garvivik.driverapp.android.mobile.ui.privacypolicy

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebChromeClient

import androidx.core.content.ContextCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

import com.garvivik.driverapp.android.R
import com.garvivik.driverapp.android.databinding.FragmentPrivacyPolicyBinding
import com.garvivik.driverapp.android.mobile.DriverApplication
import com.garvivik.driverapp.android.mobile.enums.BannerType
import com.garvivik.driverapp.android.mobile.ui.common.auth.view.BaseLogoutFragment
import com.garvivik.driverapp.android.mobile.ui.common.auth.viewmodel.AuthViewModel as LogoutViewModel
import com.garvivik.driverapp.android.mobile.ui.main.MainActivity

import extensions.autoCleared
import livedata.observeEvent
import livedata.observeValue

import app.privacypolicy.PrivacyPolicyViewModel as DepartureSchedulingViewModel
import app.privacypolicy.PrivacyPolicyBottomSheetDialogFragmentArgs as PrivacyPolicyFragmentArgs

import shared.library.privacypolicy.domain.PrivacyPolicyAction


class PrivacyPolicyFragment : BaseLogoutFragment() {

    var binding: FragmentPrivacyPolicyBinding by autoCleared()

    /**
     * Scoped to this fragment by viewModels(). getAuthViewModel returns this same instance, so
     * policy state and logout handling share one object.
     */
    private val privacyPolicyViewModel: DepartureSchedulingViewModel by viewModels()

    private val navArgs: PrivacyPolicyFragmentArgs by navArgs()

    override fun getAuthViewModel(): LogoutViewModel {
        return privacyPolicyViewModel
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Called only for the base class's setup; the view it returns is ignored in favour of the
        // one inflated below.
        super.onCreateView(inflater, container, savedInstanceState)

        val view = inflater.inflate(R.layout.fragment_privacy_policy, null, false)
        binding = FragmentPrivacyPolicyBinding.bind(view)

        with(binding) {
            privacyPolicyContentWebView.apply {
                setBackgroundColor(Color.TRANSPARENT)
                settings.apply {
                    javaScriptEnabled = true
                    builtInZoomControls = false
                    loadsImagesAutomatically = true
                }
                webChromeClient = WebChromeClient()
                // The asset-folder base URL lets relative paths inside the HTML resolve to bundled
                // assets. A null MIME type makes WebView treat the content as text/html.
                loadDataWithBaseURL("file:///android_asset/", navArgs.content, null, "UTF-8", null)
            }

            // The action arrives as a string and is matched against enum names. A value matching
            // neither branch leaves the buttons, arrow and listeners as the layout defines them.
            when (navArgs.action) {
                PrivacyPolicyAction.PROMPT.name -> {
                    backArrow.isGone = true
                    buttonPrivacyPolicyAgree.isVisible = true
                    buttonPrivacyPolicyLogout.isVisible = true

                    buttonPrivacyPolicyAgree.setOnClickListener {
                        // No navigation happens here. It follows only when agreedLiveData fires
                        // and the tutorial state comes back.
                        privacyPolicyViewModel.onPrivacyPolicyAgreed()
                    }

                    buttonPrivacyPolicyLogout.setOnClickListener {
                        privacyPolicyViewModel.onPrivacyPolicyDisagreedPerformLogout()
                    }
                }
                PrivacyPolicyAction.DISPLAY.name -> {
                    backArrow.isVisible = true
                    buttonPrivacyPolicyAgree.isGone = true
                    buttonPrivacyPolicyLogout.isGone = true

                    backArrow.setOnClickListener {
                        // Leaving this way records no agreement and triggers none of the observers
                        // below.
                        findNavController().popBackStack()
                    }
                }
            }
        }

        privacyPolicyViewModel.apply {
            initAuthObservers()

            agreedLiveData.observeEvent(viewLifecycleOwner) {
                // Each agreement event starts the tutorial lookup, whose answer is delivered
                // through tutorialStateLiveData.
                getTutorialSteps()
            }

            tutorialStateLiveData.observeValue(viewLifecycleOwner) { tutorial ->
                if (tutorial.showTutorial) {
                    findNavController().navigate(ActionOnlyNavDirections(R.id.action_app_tutorial))
                } else {
                    // The host activity is finished after starting MainActivity, so Back cannot
                    // return to this policy flow.
                    startActivity(Intent(context, MainActivity::class.java))
                    activity?.finish()
                }
            }
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Repeats the PROMPT/DISPLAY split from onCreateView for backgrounds only. Any other
        // action keeps the layout's own backgrounds.
        if (navArgs.action == PrivacyPolicyAction.PROMPT.name) {
            binding.privacyPolicyContentContainer.background =
                resources.getDrawable(R.drawable.corner_grey_900_background, null)
            binding.root.setBackgroundColor(
                ContextCompat.getColor(DriverApplication.instance, R.color.grey_958)
            )
        } else if (navArgs.action == PrivacyPolicyAction.DISPLAY.name) {
            binding.privacyPolicyContentContainer.background =
                resources.getDrawable(R.drawable.corner_grey_868_background, null)
            binding.root.setBackgroundColor(
                ContextCompat.getColor(DriverApplication.instance, R.color.grey_900)
            )
        }
    }

    override fun initContent() {
        // This override's whole content step is showing the RETRIEVE_DATA banner.
        showBanner(BannerType.RETRIEVE_DATA)
    }
}

/** The policy's HTML and the action (PROMPT or DISPLAY) that the splash flow hands over. */
private val PrivacyPolicyFragmentArgs.content: String
    get() = privacyPolicyContent

/**
 * Kept as a raw string, which is why every comparison in the fragment goes through
 * PrivacyPolicyAction's name.
 */
private val PrivacyPolicyFragmentArgs.action: String
    get() = privacyPolicyActionName
