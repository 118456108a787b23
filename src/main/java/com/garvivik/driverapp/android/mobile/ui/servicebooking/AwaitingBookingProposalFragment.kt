/*
 * Shows details for a booking that is still waiting for the workshop's proposal. It uses the same
 * layout and arguments as the accept screen, but the labels read as requested drop-off and pick-up
 * times. The accept button appears disabled with a waiting message, and the booking is marked as
 * seen on each view creation.
 */
package com.garvivik.driverapp.android.mobile.ui.servicebooking

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.navigation.fragment.navArgs

import app.navigation.AcceptServiceBookingFragmentArgs
import app.ui.binding.ServiceBookingsBinding
import com.garvivik.driverapp.android.mobile.utils.string as asString

import com.garvivik.driverapp.android.mobile.DriverApplication
import com.garvivik.driverapp.android.R
import com.garvivik.driverapp.android.mobile.data.servicebooking.ServiceBookingDetailsWrapper
import com.garvivik.driverapp.android.mobile.utils.showView

import androidx.core.content.ContextCompat

class AwaitingBookingProposalFragment : ServiceDetailsFragment() {

  private val navArgs: AcceptServiceBookingFragmentArgs by navArgs()

  override fun bindServiceDetails(detailsWrapper: ServiceBookingDetailsWrapper, equipmentName: String) {
    super.bindServiceDetails(detailsWrapper, equipmentName)
    with(binding) {
      dropOffLabel.text = R.string.ServiceBooking_RequestedDropOff.asString()
      pickUpLabel.text = R.string.ServiceBooking_RequestedPickUp.asString()
      // The button stays visible but disabled, so the pending state is shown without allowing an
      // accept.
      acceptBookingProposalButton.run {
        showView()
        isEnabled = false
      }
      serviceBookingNoticeText.showView()
      // The label is grey, non-clickable text saying a proposal from the workshop is awaited.
      acceptBookingProposalTextButton.run {
        text = R.string.ServiceBooking_AwaitingProposalFromWorkshop.asString()
        setTextColor(ContextCompat.getColor(DriverApplication.instance, R.color.grey_700))
        isClickable = false
        showView()
      }
    }
  }

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
    super.onCreateView(inflater, container, savedInstanceState)
    // The superclass's returned view is discarded; the root of this fragment's own binding is
    // returned instead.
    binding = ServiceBookingsBinding.inflate(inflater, container)
    val wrapper = navArgs.serviceDetailsWrapper
    val equipment = navArgs.equipmentName
    bindServiceDetails(wrapper, equipment)
    viewModel.markServiceEventAsSeen(navArgs.serviceDetailsWrapper.externalBookingReference)
    return binding.root
  }
}
