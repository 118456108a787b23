/*
 * Shows a driver's remaining driving, working and rest times, using data from the activity-scoped
 * DashboardViewModel. onCreateView inflates the binding, observes proDriverOverview and wires
 * pull-to-refresh to loadDriveTime, so every emitted UiState goes through observeState. On success
 * the DriveTimeScreenUiModel is turned into wrapper models, which fill the resting-time row, four
 * progress sections through bindRemainingTime, and the daily-driving section with its split bars
 * and extension icons. Every state except loading stops the refresh spinner, so a refresh ends
 * whatever the outcome.
 */
package com.garvivik.driverapp.android.mobile.ui.drivetime

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import app.ui.base.BaseToolbarFragment
import com.garvivik.driverapp.android.R
import com.garvivik.driverapp.android.databinding.DriveTimeProgressBinding
import com.garvivik.driverapp.android.databinding.FragmentDriveTimeBinding
import com.garvivik.driverapp.android.mobile.DriverApplication
import com.garvivik.driverapp.android.mobile.data.drivetime.DriveTimeExtensionsModelWrapper
import com.garvivik.driverapp.android.mobile.data.drivetime.DriveTimeRemainingTimeUiModelWrapper
import com.garvivik.driverapp.android.mobile.data.drivetime.DriveTimeScreenUiModelWrapper
import com.garvivik.driverapp.android.mobile.enums.BannerType
import com.garvivik.driverapp.android.mobile.ui.dashboard.DashboardViewModel
import com.garvivik.driverapp.android.mobile.utils.hide
import com.garvivik.driverapp.android.mobile.utils.show
import app.common.util.CommonUtils
import delegates.createHelper
import toolbar.DefaultToolbar
import drivetime.DriveTimeScreenUiModel
import observer.ObserveUtils
import app.result.EmptyState
import app.result.FailureState
import app.result.LoadingState
import app.result.SuccessState
import app.result.UiState
import app.util3.ResourceStrings
import app.arraymap.ToolbarBase

class DriveTimeFragment : BaseToolbarFragment() {

    private var binding: FragmentDriveTimeBinding by createHelper()
    /**
     * activityViewModels returns the instance held by the host activity, so this fragment reads
     * the same state that other fragments of that activity load and observe.
     */
    private val viewModel: DashboardViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The view returned by the base class is discarded; this fragment's own binding root is
        // what gets returned below.
        super.onCreateView(inflater, container, savedInstanceState)

        binding = FragmentDriveTimeBinding.inflate(inflater)

        // The observer is tied to viewLifecycleOwner because the callback writes into binding,
        // which only exists while the view does.
        ObserveUtils.observe(viewModel.proDriverOverview, viewLifecycleOwner) { observeState(it) }

        binding.swipeRefresh.setOnRefreshListener {
            // Only triggers the reload; the spinner is turned off later in observeState when a
            // success, failure or empty state arrives.
            viewModel.loadDriveTime()
        }

        return binding.root
    }

    /**
     * LoadingState changes nothing, so a spinner started by pull-to-refresh keeps turning until a
     * terminal state arrives.
     */
    private fun observeState(state: UiState<*>) {
        when (state) {
            is LoadingState -> {
                // do nothing
            }
            is SuccessState<*> -> {
                // The success payload is cast directly to DriveTimeScreenUiModel before it is
                // mapped.
                val data = state.data as DriveTimeScreenUiModel
                data.let {
                    // Each absent source field becomes a null wrapper, and the matching section
                    // below is then skipped, so its views keep whatever they last showed. The
                    // remaining time until the next weekly rest falls back to "-" when absent.
                    val presentationModel = DriveTimeScreenUiModelWrapper(
                        currentWeekRemainingDriveTime = it.remainingDriveTimeCurrentWeek?.let { DriveTimeRemainingTimeUiModelWrapper(it) },
                        fortnightlyRemainingDriveTime = it.remainingDriveTimeFortnightlyWeek?.let { DriveTimeRemainingTimeUiModelWrapper(it) },
                        currentWeekRemainingWorkTime = it.remainingWorkTimeCurrentWeek?.let { DriveTimeRemainingTimeUiModelWrapper(it) },
                        remainingDrivingPeriod = it.remainingDrivingPeriod?.let { DriveTimeRemainingTimeUiModelWrapper(it) },
                        remainingDailyDriving = it.remainingDailyDriving?.let { DriveTimeRemainingTimeUiModelWrapper(it) },
                        remainingDailyDrivingExtensions = it.weeklyExtensions?.let {
                            // Carries the weekly extension counts that decide the two extension
                            // icons further down.
                            DriveTimeExtensionsModelWrapper(
                                it.extensionsRemaining,
                                it.extensionsMaximum)
                                              },
                        nextWeeklyRestPeriodDate = it.nextWeeklyRestPeriodDate,
                        nextWeeklyRestPeriodRemainingTime = it.remainingTimeUntilNextWeeklyRestPeriod?.toDisplayString() ?: "-"
                    )

                    with(binding) {
                        with(driveTimeRestingTimesLayout) {
                            // Only the first and third text sections of the resting-times row are
                            // written here.
                            sectionOne.text = presentationModel.nextWeeklyRestPeriodDate
                            sectionThree.text = presentationModel.nextWeeklyRestPeriodRemainingTime
                        }
                        with(driveTimeRemainingWorkingTimesProgressBarLayout) {
                            // Icon and title are set on every success, even when the matching
                            // wrapper is null and the numbers are left untouched.
                            iconView.setImageDrawable(ContextCompat.getDrawable(DriverApplication.instance, R.drawable.ic_drive_time_next_weekly_rest))
                            titleView.text = ResourceStrings.getString(R.string.DrivingTime_ThisWeek)
                            presentationModel.currentWeekRemainingWorkTime?.let { bindRemainingTime(this, it) }
                        }
                        with(driveTimeRemainingDrivingTimesThisWeekProgressBarLayout) {
                            iconView.setImageDrawable(ContextCompat.getDrawable(DriverApplication.instance, R.drawable.ic_remaining_drive_time_this_week))
                            titleView.text = ResourceStrings.getString(R.string.DrivingTime_ThisWeek)
                            presentationModel.currentWeekRemainingDriveTime?.let { bindRemainingTime(this, it) }
                        }
                        with(driveTimeRemainingDrivingTimesFortnightlyWeekProgressBarLayout) {
                            iconView.setImageDrawable(ContextCompat.getDrawable(DriverApplication.instance, R.drawable.ic_remaining_drive_time_fortnightly_week))
                            titleView.text = ResourceStrings.getString(R.string.DrivingTime_FortnightlyWeek)
                            presentationModel.fortnightlyRemainingDriveTime?.let { bindRemainingTime(this, it) }
                        }
                        with(driveTimeRemainingDrivingTimesDrivingPeriodProgressBarLayout) {
                            iconView.setImageDrawable(ContextCompat.getDrawable(DriverApplication.instance, R.drawable.ic_steeringwheel))
                            titleView.text = ResourceStrings.getString(R.string.DrivingTime_DrivingPeriod)
                            presentationModel.remainingDrivingPeriod?.let { bindRemainingTime(this, it) }
                        }
                        with(driveTimeRemainingDrivingTimesDailyDrivingLayout) {
                            presentationModel.remainingDailyDriving?.let {
                                driveTimeDailyDrivingViewRemainingTime.text = it.actualRemainingTimeAsString
                                driveTimeDailyDrivingViewMaxRemainingTime.text = it.maximumRemainingTimeAsString
                                // The left bar covers the first hour, the right bar the remaining time beyond it
                                driveTimeDailyDrivingViewLeftLinearProgress.max = 60
                                // ProgressBar clamps progress into 0..max, which makes the split
                                // work. With 600 maximum and 150 actual minutes, the left bar is
                                // full (150 clamped to 60) and the right bar shows 90 of 540. With
                                // 45 actual minutes, the left bar shows 45 of 60 and the right
                                // bar's -15 is clamped to empty.
                                driveTimeDailyDrivingViewLeftLinearProgress.progress = it.actualRemainingTimeInMinutes
                                driveTimeDailyDrivingViewRightLinearProgress.max = it.maximumRemainingTimeInMinutes - 60
                                driveTimeDailyDrivingViewRightLinearProgress.progress = it.actualRemainingTimeInMinutes - 60
                                // Both bars use the same test, so they switch to the warning
                                // colour together. With a limit of 30, 25 remaining minutes gives
                                // warning and 31 gives blue.
                                driveTimeDailyDrivingViewLeftLinearProgress.setIndicatorColor(if (it.actualRemainingTimeInMinutes <= it.limit) {
                                    ContextCompat.getColor(
                                        DriverApplication.instance,
                                        R.color.warning
                                    )
                                } else {
                                    ContextCompat.getColor(DriverApplication.instance, R.color.blue_400)
                                })
                                driveTimeDailyDrivingViewRightLinearProgress.setIndicatorColor(if (it.actualRemainingTimeInMinutes <= it.limit) {
                                    ContextCompat.getColor(
                                        DriverApplication.instance,
                                        R.color.warning
                                    )
                                } else {
                                    ContextCompat.getColor(DriverApplication.instance, R.color.blue_400)
                                })
                            }
                            // With no weekly extension data the group is hidden. Otherwise it is
                            // shown and the icons are set from remaining versus maximum. With a
                            // maximum of 2: remaining 2 shows both unused, 1 shows the first used
                            // and the second unused, and 0 shows both used.
                            presentationModel.remainingDailyDrivingExtensions?.let {
                                driveTimeDailyDrivingViewExtensionsGroup.show()
                                driveTimeDailyDrivingViewExtension1.setExtensionIcon(it.extensionsRemaining == it.extensionsMaximum)
                                driveTimeDailyDrivingViewExtension2.setExtensionIcon(it.extensionsRemaining >= it.extensionsMaximum - 1)
                            } ?: driveTimeDailyDrivingViewExtensionsGroup.hide()
                        }
                    }
                    // The spinner stops only after all sections are bound.
                    binding.swipeRefresh.isRefreshing = false
                }
            }
            is FailureState -> {
                binding.swipeRefresh.isRefreshing = false
            }
            is EmptyState -> {
                binding.swipeRefresh.isRefreshing = false
            }
        }
    }

    override fun initContent() {
        // Base-class hook, implemented here to show the RETRIEVE_DATA banner.
        showBanner(BannerType.RETRIEVE_DATA)
    }

    override fun createToolbarConfig(): ToolbarBase {
        // The title comes from the application context's string resource, not from the fragment's
        // own context.
        return DefaultToolbar(
            requireContext(),
            layoutInflater,
            DriverApplication.instance.getString(R.string.DrivingTime_MyDrivingTimes, *emptyArray<Any>()),
            true
        )
    }

    /**
     * Fills one progress section. The bar's max is the maximum remaining minutes and its progress
     * the actual remaining minutes, so 1200 of 3360 fills about 36%. The indicator turns to the
     * warning colour once actual minutes are at or below model.limit, and is blue otherwise.
     */
    private fun bindRemainingTime(
        sectionView: DriveTimeProgressBinding,
        model: DriveTimeRemainingTimeUiModelWrapper
    ) {
        with(sectionView) {
            detailView.text = model.actualRemainingTimeAsString
            secondaryTextView.text = model.maximumRemainingTimeAsString
            progressView.max = model.maximumRemainingTimeInMinutes
            progressView.progress = model.actualRemainingTimeInMinutes
            progressView.setIndicatorColor(if (model.actualRemainingTimeInMinutes <= model.limit) {
                ContextCompat.getColor(
                    DriverApplication.instance,
                    R.color.warning)
            } else {
                ContextCompat.getColor(
                    DriverApplication.instance,
                    R.color.blue_400)
            })
        }
    }

    /**
     * true selects the unused-extension drawable and false the used one; the drawable is loaded
     * through the application context.
     */
    private fun ImageView.setExtensionIcon(condition: Boolean) {
        setImageDrawable(ContextCompat.getDrawable(DriverApplication.instance, if (condition) {
            R.drawable.ic_drive_time_extension_unused
        } else {
            R.drawable.ic_drive_time_extension_used
        }))
    }
}
