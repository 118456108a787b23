/*
 * Shows a service booking's details. onCreateView inflates the binding, reads the booking wrapper
 * and equipment name from the navigation args, fills the views through bindServiceDetails, and
 * then observes the view model's bannerEvent. bindServiceDetails shows each of the drop-off and
 * pick-up times, or its no-date text when the time is empty. It shows the repair, maintenance and
 * message groups only when they have content, and passes a WorkshopUiModel built from the workshop
 * to the workshop details view. The binding is assigned before bindServiceDetails reads it, and
 * subclasses may override that method.
 */
package com.garvivik.driverapp.android.mobile.ui.servicebooking

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.RecyclerView
import app.ui.base.BaseToolbarFragment
import com.garvivik.driverapp.android.R
import app.ui.binding.ServiceBookingsBinding as FragmentServiceBookingsBinding
import app.ui.binding.ViewHolderBinding
import delegates.createHelper
import com.garvivik.driverapp.android.mobile.DriverApplication
import com.garvivik.driverapp.android.mobile.data.servicebooking.ServiceBookingDetailsWrapper
import com.garvivik.driverapp.android.mobile.enums.BannerType
import com.garvivik.driverapp.android.mobile.utils.hideView
import com.garvivik.driverapp.android.mobile.utils.setViewVisible
import com.garvivik.driverapp.android.mobile.utils.showView
import livedata.observeEvent as observeWith
import app.navigation.ServiceDetailsFragmentArgs
import strings.StringCodec
import app.common.util.CommonUtils
import dealer.workshop.WorkshopUiModel

// The booking screens' names for the fields of the details binding.
internal val FragmentServiceBookingsBinding.serviceDropOffNoDate get() = dropOffNoDate
internal val FragmentServiceBookingsBinding.servicePickUpTime get() = pickUpTime
internal val FragmentServiceBookingsBinding.servicePickUpNoDate get() = pickUpNoDate
internal val FragmentServiceBookingsBinding.serviceReportedProblemsGroup get() = reportedProblemsGroup
internal val FragmentServiceBookingsBinding.serviceMaintenanceGroup get() = maintenanceGroup
internal val FragmentServiceBookingsBinding.serviceMessageGroup get() = messageGroup
internal val FragmentServiceBookingsBinding.acceptBookingProposalButton get() = acceptProposalButton
internal val FragmentServiceBookingsBinding.acceptBookingProposalTextButton get() = acceptProposalTextButton
internal val FragmentServiceBookingsBinding.serviceBookingNoticeText get() = noticeText
/**
 * The type of this property follows secondaryView, so the lists below cast it to RecyclerView,
 * which throws ClassCastException if the view is of another type.
 */
internal val ViewHolderBinding.recyclerView get() = secondaryView

/**
 * The string passed to the base class is looked up from the application's resources once, when the
 * fragment is constructed.
 */
open class ServiceDetailsFragment : BaseToolbarFragment(
    true,
    DriverApplication.instance.getString(R.string.ServiceBooking_Title),
    9
) {
    protected var binding: FragmentServiceBookingsBinding by createHelper()
    /**
     * The view model is scoped to this fragment, so it survives view recreation.
     */
    protected val viewModel by viewModels<BookServiceViewModel>()
    /**
     * Read lazily from the fragment's arguments bundle, first touched in onCreateView.
     */
    private val args by navArgs<ServiceDetailsFragmentArgs>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The base result is discarded; the view returned is binding.root.
        super.onCreateView(inflater, container, savedInstanceState)

        binding = FragmentServiceBookingsBinding.inflate(inflater, container)
        val serviceBookingDetailsWrapper = args.serviceDetailsWrapper
        val equipmentName = args.equipmentName

        bindServiceDetails(serviceBookingDetailsWrapper, equipmentName)

        // Any change to bannerEvent shows the banner, including the null set after a booking
        // call ends. The observer is tied to the view lifecycle.
        viewModel.bannerEvent.observeWith(viewLifecycleOwner) {
            // The event's payload is ignored; every emission shows the same RETRIEVE_DATA banner.
            showBanner(BannerType.RETRIEVE_DATA)
        }

        return binding.root
    }

    open fun bindServiceDetails(details: ServiceBookingDetailsWrapper, equipmentName: String) {
        binding.equipmentLabel.text =
            DriverApplication.instance.getString(R.string.General_EquipmentLabel, "")
        binding.equipmentName.text = equipmentName
        val workshop = details.workshopModel
        val workshopName = workshop.name

        binding.serviceName.text = workshopName

        val dropOffTimeString = details.dropOffTime
        // Despite its name, this is true when the time has text: "09:00" takes the first branch,
        // while null or empty shows the no-date text.
        val isDropOffTimeNull = !StringCodec.isNullOrEmpty(dropOffTimeString)
        val dropOffTimeText = binding.dropOffTime
        val dropOffNoDateText = binding.serviceDropOffNoDate
        val pickUpTimeText = binding.servicePickUpTime

        if (isDropOffTimeNull) {
            dropOffTimeText.text = dropOffTimeString
            dropOffTimeText.showView()
            dropOffNoDateText.hideView()
        } else {
            // INVISIBLE rather than hidden, so the view keeps its layout space while the no-date
            // text shows.
            dropOffTimeText.visibility = View.INVISIBLE

            dropOffNoDateText.showView()
        }

        val pickUpTimeString = details.pickUpTime
        val isPickUpTimeNull = !StringCodec.isNullOrEmpty(pickUpTimeString)
        val pickUpNoDateText = binding.servicePickUpNoDate

        if (isPickUpTimeNull) {
            pickUpTimeText.text = pickUpTimeString
            pickUpTimeText.showView()
            pickUpNoDateText.hideView()
        } else {
            // pickUpTimeText was fetched earlier, alongside the drop-off views.
            pickUpTimeText.visibility = View.INVISIBLE
            pickUpNoDateText.showView()
        }

        // The group is shown only for a non-empty list, but the adapter below is set either way.
        binding.serviceReportedProblemsGroup.setViewVisible(details.repairs.isNotEmpty())
        val repairList = binding.reportedProblemsList.recyclerView as RecyclerView
        repairList.setBackgroundColor(
            ContextCompat.getColor(
                DriverApplication.instance,
                R.color.service_needs_background_color
            )
        )
        repairList.adapter = ServiceNeedAdapter(details.repairs)

        binding.serviceMaintenanceGroup.setViewVisible(details.maintenance.isNotEmpty())
        val maintenanceList = binding.maintenanceList.recyclerView as RecyclerView
        maintenanceList.setBackgroundColor(
            ContextCompat.getColor(
                DriverApplication.instance,
                R.color.service_needs_background_color
            )
        )
        maintenanceList.adapter = ServiceNeedAdapter(details.maintenance)

        // The visibility check and the text both read workshopMessage, and the text is set even
        // when the group is hidden.
        binding.serviceMessageGroup.setViewVisible(!StringCodec.isNullOrEmpty(details.workshopMessage))
        val messageText = details.workshopMessage
        binding.messageText.text = messageText

        // Arguments are positional, so this order must match the WorkshopUiModel constructor.
        val workshopModel = WorkshopUiModel(
            workshop.id,
            workshop.name,
            workshop.website,
            workshop.address,
            workshop.phoneNumber,
            workshop.workshopLocationLongitude,
            workshop.workshopLocationLatitude,
            workshop.mapUrl,
            workshop.distance
        )

        binding.workshopDetails.bindWorkshop(workshopModel)
    }

    /**
     * Final, so subclasses cannot replace this; it shows the same banner as the bannerEvent
     * observer.
     */
    final override fun initContent() {
        showBanner(BannerType.RETRIEVE_DATA)
    }
}
