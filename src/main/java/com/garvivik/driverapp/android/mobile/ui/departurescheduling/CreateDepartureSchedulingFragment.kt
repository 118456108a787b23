/*
 * Screen for adding a new scheduled departure. On first creation it seeds the view model with
 * defaults, then runs the base class's binding and listener setup. Saving formats the view model's
 * startDate and endDate, runs CreateNewDepartureUseCase and posts its loading, success and failure
 * states to chargingDateLiveData. The observer of that LiveData shows progress while loading, and
 * on a true success flags a refresh in AppStore, confirms and navigates back.
 */
package com.garvivik.driverapp.android.mobile.ui.departurescheduling

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import analytics.AnalyticsTracker3
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import com.garvivik.driverapp.android.R
import com.garvivik.driverapp.android.mobile.DriverApplication
import com.garvivik.driverapp.android.mobile.enums.BannerType
import com.garvivik.driverapp.android.mobile.utils.hideView
import com.garvivik.driverapp.android.mobile.utils.showView
import app.ui.binding.CreateDepartureSchedulingBinding as FragmentCreateDepartureSchedulingBinding
import app.coroutines.resume.formatEnglishGmtDate
import app.departure.CreateDepartureUiModel
import extensions.autoCleared
import extensions.showFragmentError
import extensions.showSuccessWhisperFragment
import livedata.observeEvent as observeLiveData
import app.result.FailureState
import app.result.LoadingState
import app.result.SuccessState
import app.departure.nav.DepartureSettingsFragment as BaseDepartureSchedulingFragment
import shared.library.DateFormats
import shared.library.analytics.AnalyticsAction
import shared.library.departureSchedule.CreateDepartureError
import shared.library.departureSchedule.usecase.CreateNewDepartureUseCase
import app.dashboard.AppStore
import app.dashboard.ComponentRefreshState
import app.util3.ResourceStrings

class CreateDepartureSchedulingFragment : BaseDepartureSchedulingFragment() {
    companion object {
        /**
         * Every input is read from the fragment's view model at click time, so later edits do not
         * change a request already sent.
         */
        fun saveDeparture(fragment: CreateDepartureSchedulingFragment) {
            AnalyticsTracker3.track(AnalyticsAction.DEPARTURE_SAVE_CLICKED, null)
            val departureSchedulingViewModel = fragment.viewModel

            val departureDate = formatEnglishGmtDate(
                departureSchedulingViewModel.endDate.get(),
                DateFormats.SCHEDULED_DEPARTURE_TIME.formatString
            )
            val chargerDate = formatEnglishGmtDate(
                departureSchedulingViewModel.startDate.get(),
                DateFormats.SCHEDULED_DEPARTURE_TIME.formatString
            )
            // Arguments are positional. The charger date and minute value are sent only when
            // hasMinute is true, and the hour value and isLoading only when hasHour is true;
            // otherwise those slots are null.
            val requestModel = CreateDepartureUiModel(
                if (departureSchedulingViewModel.hasMinute) chargerDate else null,
                departureDate,
                departureSchedulingViewModel.hasHour,
                departureSchedulingViewModel.hasMinute,
                if (departureSchedulingViewModel.hasHour) departureSchedulingViewModel.hourValue else null,
                if (departureSchedulingViewModel.hasMinute) departureSchedulingViewModel.minuteValue else null,
                if (departureSchedulingViewModel.hasHour) departureSchedulingViewModel.isLoading else null
            )
            departureSchedulingViewModel.apply {
                // The scope passed is viewModelScope, which lasts as long as the view model rather
                // than the view. Failure and success clear loadingState before the final state is
                // posted.
                CreateNewDepartureUseCase().execute(requestModel).collectCommon(viewModelScope) { dataState ->
                    when (dataState) {
                        is LoadingState -> {
                            chargingDateLiveData.postValue(dataState)
                        }
                        is FailureState, is SuccessState<*> -> {
                            loadingState.postValue(null)
                            chargingDateLiveData.postValue(dataState)
                        }
                    }
                }
            }
        }
    }

    override var binding: FragmentCreateDepartureSchedulingBinding by autoCleared()
    override val viewModel: DepartureSchedulingViewModel by viewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The view returned by the base class is discarded; this method returns the root of its
        // own inflated binding.
        super.onCreateView(inflater, container, savedInstanceState)
        binding = FragmentCreateDepartureSchedulingBinding.inflate(inflater)
        binding.titleText.text =
            ResourceStrings.getString(R.string.Departure_AddNewDeparture)
        binding.saveButtonTv.text =
            ResourceStrings.getString(R.string.General_Add)

        // Default values for a new departure
        if (savedInstanceState == null) viewModel.apply {
            // These defaults are written only on first creation. Because viewModels() keeps
            // the view model across rotation, the user's values survive a rotation.
            minuteValue = 80
            hourValue = 21
            hasMinute = true
            hasHour = true
            isLoading = false
            batteryLevel = 80
            temperatureLevel = 21
        }

        bindDepartureTimes()
        bindState()
        setClickListeners()
        // setOnClickListener keeps one listener per view, so setting it after setClickListeners
        // leaves saveDeparture as the handler that stays on this button.
        binding.saveButtonTv.setOnClickListener { saveDeparture(this) }
        // Every value delivered through observeLiveData shows the retrieve-data banner; the value
        // itself is not read.
        viewModel.loadingState.observeLiveData(viewLifecycleOwner) {
            showBanner(BannerType.RETRIEVE_DATA)
        }
        // On every outcome other than loading, the controls and save button come back, so a
        // rejected or failed save can be retried.
        viewModel.chargingDateLiveData.observe(viewLifecycleOwner) {
            when (it) {
                LoadingState -> {
                    setControlsEnabled(false)
                    binding.saveButtonTv.hideView()
                    binding.progress.showView()
                }
                is SuccessState<*> -> {
                    // Only data equal to Boolean true counts as created; null, false or any other
                    // value takes the else branch and only restores the controls.
                    if (it.data == true) {
                        // apply makes the current state the receiver, so the first three flags are
                        // copied from it and only the fourth becomes true.
                        AppStore.componentRefreshState.apply {
                            AppStore.componentRefreshState = ComponentRefreshState(
                                isDashboardRefreshNeeded,
                                isVehicleInfoRefreshNeeded,
                                isAssistanceRefreshNeeded,
                                true
                            )
                        }

                        showSuccessWhisperFragment(
                            DriverApplication.instance.getString(R.string.Departure_ScheduledDepartureCreated)
                        )
                        setControlsEnabled(true)
                        binding.saveButtonTv.showView()
                        binding.progress.hideView()
                        userChanged = false
                        // Back navigation happens only in this branch; a false result or a failure
                        // keeps the user on the screen.
                        requireActivity().onBackPressed()
                    } else {
                        setControlsEnabled(true)
                        binding.saveButtonTv.showView()
                        binding.progress.hideView()
                    }
                }
                is FailureState -> {
                    // The error is built from a null code, so the contents of the failure are not
                    // read.
                    showFragmentError(
                        CreateDepartureError.fromCode(null),
                        ResourceStrings.getString(R.string.ErrorMsgs_SomethingWentWrong),
                        ResourceStrings.getString(R.string.ErrorMsgs_ScheduledDeparture)
                    )
                    userChanged = false
                    setControlsEnabled(true)
                    binding.saveButtonTv.showView()
                    binding.progress.hideView()
                }
            }
        }

        return binding.root
    }

    override fun initContent() {
        // Only the departures list is requested here; none of the defaults set in onCreateView are
        // touched.
        viewModel.getDeparturesList()
    }
}
