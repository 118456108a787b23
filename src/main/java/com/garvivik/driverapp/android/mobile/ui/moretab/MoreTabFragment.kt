/*
 * Builds the More tab screen from its binding, wiring each list item to a click action and
 * deciding per item what the enabled features and the AppConfig production flag allow. Feedback
 * runs through the view model: a click calls onFeedbackButtonClicked, and when the view model's
 * feedback value changes, the fragment opens that value's text as a link. Failed link opens on the
 * feedback and guide paths both end in the same generic error.
 */
package com.garvivik.driverapp.android.mobile.ui.moretab

import android.os.Bundle
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.google.gson.internal.h_2
import com.garvivik.driverapp.android.R
import com.garvivik.driverapp.android.databinding.FragmentMoreTabBinding
import com.garvivik.driverapp.android.mobile.DriverApplication
import com.garvivik.driverapp.android.mobile.enums.BannerType
import com.garvivik.driverapp.android.mobile.ui.BaseFragment
import com.garvivik.driverapp.android.mobile.utils.AndroidBuildType
import com.garvivik.driverapp.android.mobile.utils.openLink
import core.AppConfig
import core.localizedString
import extensions.autoCleared
import extensions.observe
import shared.library.AppErrorType
import shared.library.FeatureTypeEnum
import shared.library.GenericError
import ui.Features

class MoreTabFragment : BaseFragment(
    false,
    DriverApplication.instance.getString(R.string.More_More),
    11
) {

    private val viewModel: MoreTabViewModel by viewModels()

    private var binding: FragmentMoreTabBinding by autoCleared()
    private lateinit var countDownTimer: CountDownTimer

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        binding = FragmentMoreTabBinding.inflate(inflater)
        // Runs before the setup calls and before any pause, because countDownTimer is lateinit and
        // onPause cancels it.
        initDefaultValues()
        setupAssistance()
        setupGuide()
        setupDeveloperOptions()
        setupFeedback()
        observeFeedback()
        return binding.root
    }

    override fun onPause() {
        countDownTimer.cancel()
        super.onPause()
    }

    private fun observeFeedback() {
        with(viewModel) {
            observe(feedback, viewLifecycleOwner) {
                // A null feedback, or one without text, opens nothing, and a failed open shows the
                // generic error.
                it?.text?.let {
                    openLink(requireContext(), it) { showGenericError() }
                }
            }
        }
    }

    private fun initDefaultValues() {
        countDownTimer = MoreTabCountDownTimer(this)
    }

    private fun setupAssistance() = binding.moreAssistanceItem.run {
        // The ASSISTANCE feature check is read once, when the view is created.
        h_2.i0(this, Features.enabled.contains(FeatureTypeEnum.ASSISTANCE))
        setOnClickListener { open(ASSISTANCE) }
    }

    private fun setupGuide() = binding.moreDriverGuideItem.run {
        // Of the two open calls in this fragment, only this one passes a failure handler.
        setOnClickListener { open(NEWS) { showGenericError() } }
    }

    private fun setupDeveloperOptions() = binding.buttonDeveloperOptions.run {
        // Build type resolved from the "production" flavor name
        val androidBuild = when ("production") {
            AndroidBuildType.DEBUG.asString -> AndroidBuildType.DEBUG
            AndroidBuildType.INTERNAL.asString -> AndroidBuildType.INTERNAL
            else -> AndroidBuildType.PRODUCTION
        }
        // The developer options click handler is attached only when both checks pass: the resolved
        // build is not PRODUCTION and AppConfig is not in production mode.
        if (androidBuild != AndroidBuildType.PRODUCTION && !AppConfig.isProduction) {
            h_2.i0(this, true)
            setOnClickListener { viewModel.onDeveloperOptionsButtonClicked(this@MoreTabFragment) }
        } else {
            h_2.i0(this, false)
        }
    }

    private fun setupFeedback() = binding.moreFeedbackItem.run {
        // In production no click listener is set, so clicks on this item never reach
        // onFeedbackButtonClicked.
        if (AppConfig.isProduction) {
            h_2.i0(this, false)
        } else {
            setOnClickListener { viewModel.onFeedbackButtonClicked() }
        }
    }

    private fun showGenericError() {
        // The same localized message is passed both inside the GenericError and as a separate
        // argument.
        h_2.s0(
            this,
            GenericError(
                AppErrorType.GENERIC_ERROR,
                localizedString(R.string.ErrorMsgs_SomethingWentWrong)
            ),
            localizedString(R.string.ErrorMsgs_SomethingWentWrong),
            null
        )
    }

    override fun setUpContent() = showBanner(BannerType.RETRIEVE_DATA)
}
