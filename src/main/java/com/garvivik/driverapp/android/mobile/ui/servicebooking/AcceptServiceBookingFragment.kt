package com.garvivik.driverapp.android.mobile.ui.servicebooking

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.navArgs

import app.dashboard.AppStore
import app.navigation.AcceptServiceBookingFragmentArgs
import app.result.LoadingState
import app.result.SuccessState
import app.ui.binding.ServiceBookingsBinding
import com.garvivik.driverapp.android.mobile.utils.string as asString

import com.garvivik.driverapp.android.mobile.DriverApplication
import app.dashboard.ComponentRefreshState
import shared.library.AppErrorType
import shared.library.GenericError
import com.garvivik.driverapp.android.R
import com.garvivik.driverapp.android.mobile.data.servicebooking.ServiceBookingDetailsWrapper
import com.garvivik.driverapp.android.mobile.utils.setViewVisible
import com.garvivik.driverapp.android.mobile.utils.showView

import androidx.core.content.ContextCompat

import extensions.showFragmentError
import extensions.showSuccessWhisperFragment

import livedata.observeNotNull as observeChanges

import shared.library.serviceevents.AcceptServiceBookingError
import shared.library.serviceevents.usecases.AcceptServiceBookingUseCase

/**
 * Booking details screen with an accept action; the outcome arrives through
 * viewModel.acceptBookingState.
 */
class AcceptServiceBookingFragment : ServiceDetailsFragment() {
  /**
   * Supplies serviceDetailsWrapper and equipmentName for binding and for the booking reference.
   */
  private val navArgs: AcceptServiceBookingFragmentArgs by navArgs()

  /**
   * Binds the base details, then reveals the accept button, its label and the notice text.
   */
  override fun bindServiceDetails(detailsWrapper: ServiceBookingDetailsWrapper, equipmentName: String) {
    super.bindServiceDetails(detailsWrapper, equipmentName)
    binding.acceptBookingProposalButton.showView()
    binding.serviceBookingNoticeText.showView()
    binding.acceptBookingProposalTextButton.showView()
  }

  /**
   * The view returned by the superclass is not used; this fragment inflates its own binding and
   * returns that binding's root.
   */
  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
    super.onCreateView(inflater, container, savedInstanceState)

    binding = ServiceBookingsBinding.inflate(inflater, container)
    val wrapper = navArgs.serviceDetailsWrapper
    val equipment = navArgs.equipmentName
    bindServiceDetails(wrapper, equipment)

    // Loading switches the button to its applying look. Success treats data as the accepted flag,
    // shows the outcome, restores the button and navigates back. Any other state is reported as a
    // failed accept.
    viewModel.acceptBookingState.observeChanges(viewLifecycleOwner) {
      when (it) {
        LoadingState -> setApplyingState(true)
        is SuccessState<*> -> {
          showAcceptResult(it.data as Boolean)
          setApplyingState(false)
          requireActivity().onBackPressed()
          // Inside let the lambda parameter is named state, so it still refers to the observed
          // SuccessState. The first three refresh flags are kept and the fourth is set to the
          // accepted flag, e.g. true after a successful accept.
          AppStore.componentRefreshState = AppStore.componentRefreshState.let { state -> ComponentRefreshState(state.isDashboardRefreshNeeded, state.isVehicleInfoRefreshNeeded, state.isAssistanceRefreshNeeded, it.data as Boolean) }
        }
        else -> {
          setApplyingState(false)
          showAcceptResult(false)
          requireActivity().onBackPressed()
        }
      }
    }
    binding.acceptBookingProposalButton.setOnClickListener {
      acceptBookingProposal()
    }

    // Marks the booking's external reference as seen each time the view is created.
    BookServiceViewModel.markServiceEventAsSeen(navArgs.serviceDetailsWrapper.externalBookingReference)
    return binding.root
  }

  /**
   * With true the button shows the applying label, grey text on a grey background and the spinner;
   * with false it shows the accept label, white text on blue, and no spinner.
   */
  private fun setApplyingState(isApplying: Boolean) = with(binding) {
    acceptBookingProposalTextButton.text = if (isApplying) {
      DriverApplication.instance.getString(R.string.General_Applying, *arrayOf<Any>())
    } else {
      DriverApplication.instance.getString(R.string.ServiceBooking_AcceptProposal, *arrayOf<Any>())
    }
    val color = if (isApplying) R.color.grey_700 else R.color.white
    val buttonColor = if (isApplying) R.color.grey_868 else R.color.blue_200
    acceptBookingProposalTextButton.setTextColor(ContextCompat.getColor(DriverApplication.instance, color))
    acceptBookingProposalButton.setBackgroundColor(ContextCompat.getColor(DriverApplication.instance, buttonColor))
    // Disabling clicks while applying blocks repeated accept requests during a pending call.
    acceptBookingProposalButton.isClickable = !isApplying
    applyingSpinner.setViewVisible(isApplying)
  }

  /**
   * True shows a success whisper; false shows a booking error whose detail is the failure message
   * followed by the retry-later text on a new line.
   */
  private fun showAcceptResult(isAccepted: Boolean) {
    if (isAccepted) {
      showSuccessWhisperFragment(
          R.string.ServiceBooking_ServiceBookingAcceptedTitle.asString(),
          R.string.ServiceBooking_ServiceBookingAcceptedMessage.asString(),
      )
    } else {
      showFragmentError(
          GenericError(AppErrorType.SERVICE_BOOKINGS_ERROR, R.string.ServiceBooking_ServiceBookingAcceptFailed.asString()),
          R.string.ErrorMsgs_SomethingWentWrong.asString(),
          "${R.string.ServiceBooking_ServiceBookingAcceptFailed.asString()}\n${R.string.ErrorMsgs_RetryLater.asString()}",
      )
    }
  }

  /**
   * The result goes to BookServiceViewModelAcceptBookingProposal1 in viewModelScope, so the
   * subscription is tied to the view model's lifetime rather than the fragment view's.
   */
  private fun acceptBookingProposal() {
    AcceptServiceBookingUseCase().acceptBooking(navArgs.serviceDetailsWrapper.externalBookingReference)
        .subscribe(viewModel.viewModelScope, BookServiceViewModelAcceptBookingProposal1(viewModel))
  }
}
