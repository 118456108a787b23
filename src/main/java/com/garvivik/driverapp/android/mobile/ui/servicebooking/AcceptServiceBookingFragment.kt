package com.garvivik.driverapp.android.mobile.ui.servicebooking

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.viewModelScope
import androidx.navigation.navArgs

import app.dashboard.AppStore
import app.navigation.AcceptServiceBookingFragmentArgs
import app.result.LoadingState
import app.result.SuccessState
import app.ui.binding.ServiceBookingsBinding
import app.util3.asString

import com.launchdarkly.sdk.o_2
import com.garvivik.driverapp.android.R
import com.garvivik.driverapp.android.mobile.data.servicebooking.ServiceBookingDetailsWrapper
import com.garvivik.driverapp.android.mobile.utils.setViewVisible
import com.garvivik.driverapp.android.mobile.utils.showView

import compat.ColorCompat

import feedback.showFragmentError
import feedback.showSuccessWhisperFragment

import livedata.observeChanges

import shared.library.serviceevents.AcceptServiceBookingError
import shared.library.serviceevents.usecases.AcceptServiceBookingUseCase

/**
 * Booking details screen with an accept action; the outcome arrives through
 * viewModel.badgeCountState.
 */
class AcceptServiceBookingFragment : ServiceDetailsFragment() {
  private val navArgs: AcceptServiceBookingFragmentArgs by navArgs()

  override fun bindDetails(detailsWrapper: ServiceBookingDetailsWrapper, equipmentName: String) {
    super.bindDetails(detailsWrapper, equipmentName)
    binding.acceptBookingProposalButton.showView()
    binding.serviceBookingNoticeText.showView()
    binding.acceptBookingProposalTextButton.showView()
  }

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
    super.onCreateView(inflater, container, savedInstanceState)

    // The binding is assigned after super.onCreateView, replacing any binding the parent set
    // there.
    binding = ServiceBookingsBinding.inflate(inflater, container)
    val wrapper = navArgs.serviceDetailsWrapper
    val equipment = navArgs.equipmentName
    bindDetails(wrapper, equipment)

    viewModel.badgeCountState.observeChanges(viewLifecycleOwner) {
      when (it) {
        // LoadingState is matched by equality, not by type.
        LoadingState -> setApplyingState(true)
        is SuccessState -> {
          // The Boolean result drives both the feedback shown and the departure list refresh flag.
          showAcceptResult(it.data)
          setApplyingState(false)
          // The screen is left after every outcome, success or failure.
          requireActivity().onBackPressed()
          // copy keeps the other refresh flags and changes only the departure list one.
          AppStore.componentRefreshState = AppStore.componentRefreshState.copy(isDepartureListRefreshNeeded = it.data)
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

    // Runs on every view creation, so the event is marked as seen again whenever the view is
    // recreated.
    viewModel.markServiceEventAsSeen(navArgs.serviceDetailsWrapper.externalBookingReference)
    return binding.root
  }

  /**
   * Switches the button between its applying and idle look; idle restores the accept label and
   * colours.
   */
  private fun setApplyingState(isApplying: Boolean) = with(binding) {
    acceptBookingProposalTextButton.text = if (isApplying) {
      o_2.u().getString(R.string.General_Applying, *arrayOf<Any>())
    } else {
      o_2.u().getString(R.string.ServiceBooking_AcceptProposal, *arrayOf<Any>())
    }
    val color = if (isApplying) R.color.grey_700 else R.color.white
    val buttonColor = if (isApplying) R.color.grey_868 else R.color.blue_200
    acceptBookingProposalTextButton.setTextColor(ColorCompat.getColor(o_2.u(), color))
    acceptBookingProposalButton.setBackgroundColor(ColorCompat.getColor(o_2.u(), buttonColor))
    // Not clickable while applying, so repeated taps do not send the request twice.
    acceptBookingProposalButton.isClickable = !isApplying
    applyingSpinner.setViewVisible(isApplying)
  }

  private fun showAcceptResult(isAccepted: Boolean) {
    if (isAccepted) {
      showSuccessWhisperFragment(
          R.string.ServiceBooking_ServiceBookingAcceptedTitle.asString(),
          R.string.ServiceBooking_ServiceBookingAcceptedMessage.asString(),
      )
    } else {
      showFragmentError(
          AcceptServiceBookingError.code.toAppError(null),
          R.string.ErrorMsgs_SomethingWentWrong.asString(),
          "${R.string.ServiceBooking_ServiceBookingAcceptFailed.asString()}\n${R.string.ErrorMsgs_RetryLater.asString()}",
      )
    }
  }

  private fun acceptBookingProposal() {
    // Collected in viewModelScope, so the request keeps running after this fragment's view is
    // destroyed.
    AcceptServiceBookingUseCase().acceptBooking(navArgs.serviceDetailsWrapper.externalBookingReference)
        .collectIn(viewModel.viewModelScope, AcceptBookingProposalCallback(viewModel))
  }
}
