/*
 * Shows privacy-policy HTML from the navigation arguments in a WebView inside a bottom sheet that
 * cannot be cancelled. The action name argument picks one of two setups: a prompt with agree and
 * logout buttons, or a read-only view with a back arrow. Taps go to a shared
 * PrivacyPolicyClickListener. An agreed event from the view model triggers getTutorialSteps, and
 * the tutorial state it produces then chooses between opening the tutorial and restarting
 * MainActivity. While the view exists, the sheet registers itself on a hosting BaseActivity, and
 * onDismiss clears that registration.
 */
package com.garvivik.driverapp.android.mobile.ui.privacypolicy

import android.content.DialogInterface
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebChromeClient
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.navigation.navOptions
import app.privacypolicy.PrivacyPolicyBottomSheetDialogFragmentArgs
import app.privacypolicy.PrivacyPolicyKeyListener
import app.privacypolicy.PrivacyPolicyViewModel
import app.dashboard.SharedState
import delegates.autoCleared
import livedata.observeEvent
import livedata.observeEvent as observeUnitEvent
import app.ui.base.AuthListener
import app.ui.base.ConnectionBannerListener
import app.ui.base.ParentListener
import com.garvivik.driverapp.android.R
import com.garvivik.driverapp.android.databinding.FragmentPrivacyPolicyBinding
import com.garvivik.driverapp.android.mobile.DriverApplication
import com.garvivik.driverapp.android.mobile.ui.BaseActivity
import com.garvivik.driverapp.android.mobile.ui.BaseBottomSheetLogoutDialogFragment
import com.garvivik.driverapp.android.mobile.ui.main.MainActivity
import com.garvivik.driverapp.android.mobile.ui.profile.ProfileBottomSheetDialogFragment
import com.garvivik.driverapp.android.mobile.utils.hide
import com.garvivik.driverapp.android.mobile.utils.show
import shared.library.privacypolicy.domain.PrivacyPolicyAction
import sheets.SheetCompanion

class PrivacyPolicyBottomSheetDialogFragment :
    BaseBottomSheetLogoutDialogFragment(isCancelable = false),
    ConnectionBannerListener,
    AuthListener {

    /**
     * Assigned in onCreateView. onViewCreated and the banner methods read it, so they rely on the
     * view already being inflated.
     */
    private var binding: FragmentPrivacyPolicyBinding by autoCleared()
    private val viewModel: PrivacyPolicyViewModel by viewModels()
    /**
     * Supplies the HTML content and the action name that decides which setup is applied.
     */
    private val navArgs: PrivacyPolicyBottomSheetDialogFragmentArgs by navArgs()
    /**
     * Read only in onDismiss, where it is cast to ProfileBottomSheetDialogFragment.
     */
    var parentListener: ParentListener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Window animations are applied only when the host is MainActivity.
        if (activity is MainActivity) applyWindowAnimations()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated without a parent because the dialog supplies the container.
        binding = FragmentPrivacyPolicyBinding.inflate(inflater, null, false)
        return binding.root
    }

    /**
     * Dismisses the sheet first, then opens the welcome destination. The inclusive popUpTo removes
     * navigation_welcome and everything above it, so back does not return here.
     */
    override fun onLogoutDone() {
        dismiss()
        findNavController().navigate(
            R.id.action_welcome, Bundle(),
            navOptions {
                popUpTo(R.id.navigation_welcome) {
                    inclusive = true
                }
            }
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        with(binding) {
            privacyPolicyContentWebView.apply {
                setBackgroundColor(Color.TRANSPARENT)
                settings.apply {
                    javaScriptEnabled = true
                    builtInZoomControls = false
                    loadsImagesAutomatically = true
                }
                webChromeClient = WebChromeClient()
                // The asset base URL lets relative links in the HTML resolve against the app's
                // assets. A null MIME type is treated as text/html.
                loadDataWithBaseURL(
                    "file:///android_asset/",
                    navArgs.privacyPolicyContent,
                    null,
                    Charsets.UTF_8.name(),
                    null
                )
            }

            // Compared by enum name string. An action name matching neither PROMPT nor DISPLAY
            // leaves the buttons and back arrow with no listener or visibility change.
            if (navArgs.privacyPolicyActionName == PrivacyPolicyAction.PROMPT.name) {
                privacyPolicyContentContainer.background =
                    ContextCompat.getDrawable(
                        requireContext(),
                        R.drawable.corner_grey_900_background
                    )
                root.setBackgroundColor(
                    ContextCompat.getColor(
                        DriverApplication.appContext,
                        R.color.grey_958
                    )
                )
                backArrow.hide()
                buttonPrivacyPolicyAgree.show()
                buttonPrivacyPolicyLogout.show()
                // The integer tells the shared listener which control was tapped: 0 for agree, 1
                // for logout, 2 for the back arrow.
                buttonPrivacyPolicyAgree.setOnClickListener(
                    PrivacyPolicyClickListener(
                        this@PrivacyPolicyBottomSheetDialogFragment, 0
                    )
                )

                buttonPrivacyPolicyLogout.setOnClickListener(
                    PrivacyPolicyClickListener(
                        this@PrivacyPolicyBottomSheetDialogFragment, 1
                    )
                )
            } else if (navArgs.privacyPolicyActionName == PrivacyPolicyAction.DISPLAY.name) {
                privacyPolicyContentContainer.background =
                    ContextCompat.getDrawable(
                        requireContext(),
                        R.drawable.corner_grey_868_background
                    )
                root.setBackgroundColor(
                    ContextCompat.getColor(
                        DriverApplication.appContext,
                        R.color.grey_900
                    )
                )
                backArrow.show()
                buttonPrivacyPolicyAgree.hide()
                buttonPrivacyPolicyLogout.hide()
                backArrow.setOnClickListener(
                    PrivacyPolicyClickListener(
                        this@PrivacyPolicyBottomSheetDialogFragment, 2
                    )
                )
            }

            viewModel.run {
                // Each agreed event starts the tutorial lookup, whose result arrives on
                // tutorialStateLiveData below.
                agreedLiveData.observeUnitEvent(viewLifecycleOwner) {
                    getTutorialSteps()
                }
                tutorialStateLiveData.observeEvent(viewLifecycleOwner) { tutorial ->
                    if (tutorial.showTutorial) {
                        findNavController().navigate(R.id.action_app_tutorial)
                    } else {
                        // With no tutorial to show, MainActivity is started fresh and the current
                        // activity is finished, leaving this screen behind.
                        startActivity(
                            Intent(
                                context,
                                MainActivity::class.java
                            )
                        )
                        activity?.finish()
                    }
                }
            }

            (activity as? BaseActivity)?.let {
                // Lets the activity reach the visible sheet; onDismiss resets this to null.
                it.privacyPolicyFragment = this@PrivacyPolicyBottomSheetDialogFragment
            }

            // Only the offline case is set here. Later connection changes reach the sheet through
            // the ConnectionBannerListener callbacks.
            if (!SharedState.isEnabled) {
                showOfflineBanner()
            }

            dialog?.setOnKeyListener(PrivacyPolicyKeyListener(this@PrivacyPolicyBottomSheetDialogFragment, 0))
            authListener = this@PrivacyPolicyBottomSheetDialogFragment
        }
    }

    /**
     * The three banner methods keep at most one of the two banners visible.
     */
    override fun showOfflineBanner() {
        binding.privacyPolicyTopBanner.offlineBanner.show()
        binding.privacyPolicyTopBanner.reconnectingBanner.hide()
    }

    override fun showReconnectingBanner() {
        binding.privacyPolicyTopBanner.offlineBanner.hide()
        binding.privacyPolicyTopBanner.reconnectingBanner.show()
    }

    override fun hideBanners() {
        binding.privacyPolicyTopBanner.offlineBanner.hide()
        binding.privacyPolicyTopBanner.reconnectingBanner.hide()
    }

    /**
     * The activity reference is cleared before super.onDismiss, so the activity never holds a
     * dismissed sheet.
     */
    override fun onDismiss(dialog: DialogInterface) {
        (activity as? BaseActivity)?.let {
            it.privacyPolicyFragment = null
        }
        parentListener?.let {
            // The parent listener must be a ProfileBottomSheetDialogFragment for this cast to
            // succeed. Refreshing its network state keeps the profile sheet's display current once
            // this sheet closes.
            val panelHome = it as ProfileBottomSheetDialogFragment
            panelHome.updateNetworkState()
        }
        super.onDismiss(dialog)
    }

    /** True while the driver is asked to agree (not only shown the policy). */
    fun isPrompt(): Boolean = navArgs.privacyPolicyActionName == PrivacyPolicyAction.PROMPT.name

    /** The view model, for the sheet's click listener. */
    fun getPrivacyPolicyViewModel(): PrivacyPolicyViewModel = viewModel

    companion object : SheetCompanion {
        /**
         * Uses the simple class name, so it reads "PrivacyPolicyBottomSheetDialogFragment".
         */
        val TAG: String = PrivacyPolicyBottomSheetDialogFragment::class.java.simpleName
    }
}
