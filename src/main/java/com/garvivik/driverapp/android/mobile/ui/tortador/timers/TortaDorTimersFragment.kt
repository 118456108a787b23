/*
 * Shows the heater timer list for the selected truck, driven by the activity-scoped view model's
 * state. onCreateView inflates the layout, attaches the adapter and observes viewModel.state,
 * switching between a progress bar, the list, a next-timer status line, an error panel and a
 * no-timers prompt. Success data is copied from RHTimerUiModel entries into wrapper objects before
 * being handed to the adapter. onResume requests the timers again, and onPause stops polling and
 * observing unless suppressRefresh is set; onResume clears that flag.
 */
package com.garvivik.driverapp.android.mobile.ui.tortador.timers

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.dashboard.PreferencesFacade
import app.tortador.timers.TimerAdapter as TortaDorTimersAdapter
import app.tortador.timers.TortaDorTimersFragmentArgs
import app.tortador.uimodels.RHTimerListUiModel
import app.tortador.uimodels.RHTimerUiModel
import shared.library.tortador.timers.domain.uimodels.WeekDays
import app.result.EmptyState
import app.result.FailureState
import app.result.LoadingState
import app.result.SuccessState
import app.ui.base.BaseToolbarFragment
import com.garvivik.driverapp.android.R
import com.garvivik.driverapp.android.databinding.FragmentTortaDorTimersBinding
import com.garvivik.driverapp.android.mobile.DriverApplication
import com.garvivik.driverapp.android.mobile.data.tortador.timers.TortaDorSettingsUiModelWrapper
import com.garvivik.driverapp.android.mobile.data.tortador.timers.TimerDepartureTimeUiModelWrapper
import com.garvivik.driverapp.android.mobile.data.tortador.timers.TimerStartTimeUiModelWrapper
import com.garvivik.driverapp.android.mobile.data.tortador.timers.TimerUiModelWrapper
import com.garvivik.driverapp.android.mobile.enums.BannerType
import com.garvivik.driverapp.android.mobile.utils.hideView
import com.garvivik.driverapp.android.mobile.utils.setViewVisible
import com.garvivik.driverapp.android.mobile.utils.showView
import delegates.autoCleared
import livedata.observeData
import shared.library.veldaria.domain.RtcType

class TortaDorTimersFragment : BaseToolbarFragment(false), TortaDorTimersScreen {
    private var binding: FragmentTortaDorTimersBinding by autoCleared()
    /**
     * activityViewModels shares one view model instance with the host activity and its other
     * fragments, so the loaded state outlives this fragment's view.
     */
    val viewModel: TortaDorTimersViewModel by activityViewModels()
    private var adapter: TortaDorTimersAdapter by autoCleared()
    /**
     * Supplies nextScheduledTimerIndex, which alone decides whether the next-timer line is shown.
     */
    private val navArgs by navArgs<TortaDorTimersFragmentArgs>()
    companion object {
        // Used both for EmptyState and for a success whose entries are all null or placeholders.
        // The list stays visible so placeholder rows still appear, and the status line shows the
        // set-a-timer prompt.
        fun showNoTimersState(fragment: TortaDorTimersFragment) {
            with(fragment.binding) {
                progressBar.hideView()
                rvTimersList.showView()
                tvNextTimerStatus.showView()
                tvNextTimerStatus.text = DriverApplication.context.getString(R.string.Heater_SetATimerToGetStarted)
                error.root.hideView()
                fragment.showBanner(BannerType.RETRIEVE_DATA)
            }
        }
    }

    @JvmField
    var suppressRefresh = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        binding =
            FragmentTortaDorTimersBinding.inflate(inflater)
        adapter = TortaDorTimersAdapter(this)

        binding.rvTimersList.adapter = adapter

        binding.ivBack.setOnClickListener {
            findNavController().popBackStack()
        }

        val selectedTruck = PreferencesFacade.instance.getSelectedTruck()
        // The C400 info group gets true only when a truck is selected and its rtcType is C400; a
        // null truck compares as false.
        binding.rhC400InfoGroup.setViewVisible(selectedTruck?.rtcType == RtcType.C400)

        // Each state picks which views are visible. CanceledState and any other value reach the
        // else branch and leave the screen unchanged.
        observeData(viewModel.state, viewLifecycleOwner) {
            when (it) {
                LoadingState -> {
                    this.binding.apply {
                        progressBar.showView()
                        rvTimersList.hideView()
                        tvNextTimerStatus.hideView()
                        error.root.hideView()
                    }
                }
                is SuccessState<*> -> {
                    // The data arrives unchanged from ObserveTimerListAction's success branch and
                    // must be an RHTimerListUiModel.
                    val uiModels = it.data as RHTimerListUiModel
                    // Null entries stay null in the adapter list. Each non-null timer is copied
                    // field by field, and its nested start time, departure time and heater
                    // settings stay null when the source value is null.
                    val adapterList = uiModels.timerList.map { model ->
                        (model as RHTimerUiModel?)?.let { timer ->
                            TimerUiModelWrapper(
                                timer.timerIndex,
                                timer.startTime?.let { startTime ->
                                    TimerStartTimeUiModelWrapper(startTime.startTimeHours, startTime.startTimeMinutes, startTime.durationInMinutes)
                                },
                                timer.departureTime?.let { departureTime ->
                                    TimerDepartureTimeUiModelWrapper(departureTime.hours, departureTime.minutes)
                                },
                                timer.schedule as Map<WeekDays, Boolean>?,
                                timer.heaterSettings?.let { settings ->
                                    TortaDorSettingsUiModelWrapper(
                                        settings.isPreStartEnabled,
                                        settings.isCabinHeaterEnabled,
                                        settings.initialCabTemperature,
                                        settings.durationInMinutes
                                    )
                                },
                                timer.errorType,
                                timer.state,
                                timer.isPlaceholder,
                                timer.isEnabled,
                                timer.isRepeatedWeekly
                            )
                        }
                    }
                    // The list is submitted before the placeholder check, so placeholder rows are
                    // still filled in when the no-timers prompt is shown.
                    this.adapter.submitList(adapterList)

                    // Only shows the timers screen if timers are set
                    if (uiModels.timerList.any { timerList -> (timerList as RHTimerUiModel?)?.isPlaceholder == false }) {
                        this.binding.apply {
                            progressBar.hideView()
                            rvTimersList.showView()
                            // The index comes from the navigation arguments, not from the loaded
                            // list, and zero or below hides the line. For example, index 2 is
                            // formatted into Heater_Timer, and that text is then inserted into
                            // Heater_NextTimer.
                            if (navArgs.nextScheduledTimerIndex > 0) {
                                tvNextTimerStatus.showView()
                                tvNextTimerStatus.text =
                                    DriverApplication.context.getString(R.string.Heater_NextTimer,
                                        DriverApplication.context.getString(R.string.Heater_Timer,
                                            navArgs.nextScheduledTimerIndex
                                        )
                                    )
                            } else {
                                tvNextTimerStatus.hideView()
                            }
                            error.root.hideView()
                            showBanner(BannerType.RETRIEVE_DATA)
                        }
                    } else {
                        // Reached when no entry is a non-null non-placeholder. This covers an
                        // empty list, one with only null entries and one made up only of
                        // placeholder slots.
                        showNoTimersState(this)
                    }
                }
                is FailureState -> {
                    // On failure, the list and status line are hidden and the error panel is
                    // shown. Tapping the panel's content retries the request.
                    this.binding.apply {
                        progressBar.hideView()
                        rvTimersList.hideView()
                        tvNextTimerStatus.hideView()
                        error.root.showView()
                        showBanner(BannerType.RETRIEVE_DATA)
                    }
                }
                // EmptyState gets the same prompt as a success that holds only placeholders.
                EmptyState -> {
                    showNoTimersState(this)
                }
                else -> Unit
            }
        }
        // Retry only re-requests the timers. The resulting LoadingState then hides the error panel
        // again.
        binding.error.content.setOnClickListener {
            viewModel.getTimers()
        }
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Repository updates reach viewModel.state through ObserveTimerListAction, and the state
        // observer above redraws the view; getTimers subscribes to the timer list.
        viewModel.getTimers()
        // The flag is reset on every resume, so a suppression covers a single pause only.
        suppressRefresh = false
    }

    override fun onPause() {
        // Without suppression, the timer use case stops polling and observing here, and the
        // getTimers call in onResume subscribes again.
        if (!suppressRefresh) {
            viewModel.timerUseCase.stopPollingAndObserving()
        }
        super.onPause()
    }

    /**
     * Every non-loading state branch shows the same retrieve-data banner; this path shows it as
     * well, next to the timer request.
     */
    override fun initContent() {
        viewModel.getTimers()
        showBanner(BannerType.RETRIEVE_DATA)
    }
}
