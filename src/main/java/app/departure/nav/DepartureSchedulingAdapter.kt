/*
 * Feeds a RecyclerView with a mixed list of scheduled departures and limited-scope info labels,
 * told apart by their runtime type. getItemViewType maps each item to 0 or 1, onCreateViewHolder
 * inflates and checks the layout for that number, and onBindViewHolder fills the holder from the
 * item at the position. Departure rows get their time, an optional charging-from time, a status
 * text and a tinted dot chosen from the departure state, while label rows read nothing from their
 * item. Submitted lists are compared through DepartureListDiffCallback.INSTANCE, so ListAdapter
 * diffs them instead of redrawing everything.
 */
package app.departure.nav

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.ListAdapter
import androidx.viewbinding.ViewBindings
import com.garvivik.driverapp.android.mobile.DriverApplication
import com.garvivik.driverapp.android.R
import com.garvivik.driverapp.android.mobile.utils.hideView
import com.garvivik.driverapp.android.mobile.utils.setViewVisible
import com.garvivik.driverapp.android.mobile.utils.showView
import app.ui.binding.DriveTimeProgressBinding
import app.ui.binding.ExpandableItemBinding
import extensions.setDateText
import app.assistance.ClickDispatcher
import shared.library.departureSchedule.domain.DepartureStateEnum
import app.departure.ScheduledDepartureUiModel
import androidx.recyclerview.widget.RecyclerView.ViewHolder as BindingViewHolder

/**
 * Any item that is neither a ScheduledDepartureUiModel nor a LimitedScopeInfoUiModel makes
 * getItemViewType throw, so lists submitted here must hold only those two types.
 */
class DepartureSchedulingAdapter constructor(
  val listener: ActionContext,
) : ListAdapter<Any, BindingViewHolder>(DepartureListDiffCallback.INSTANCE) {

  // 0: scheduled departure row, 1: limited scope info label
  override fun getItemViewType(position: Int): Int {
    // The numbers returned here must match the branches of onCreateViewHolder; the else branch
    // reads the item again only to name its class in the exception message.
    return when (getItem(position)) {
      is ScheduledDepartureUiModel -> 0
      is LimitedScopeInfoUiModel -> 1
      else -> throw IllegalStateException("Unknown type: ${getItem(position).javaClass.simpleName}")
    }
  }

  /**
   * Dispatches on the holder's class rather than on the view type, so the cast of the item below
   * relies on the holder having been created for the same view type as the item now at this
   * position.
   */
  override fun onBindViewHolder(viewHolder: BindingViewHolder, position: Int) {
    when (viewHolder) {
      is DepartureSchedulingViewHolder -> {
        val departureUiModel = getItem(position) as ScheduledDepartureUiModel
        val item = viewHolder.binding
        val departureTimeView = item.departureTime as TextView
        val departureTime = departureUiModel.departureTime
        // Visibility is reset on every bind because a recycled holder keeps whatever the previous
        // item left; a null departure time then hides the view again.
        departureTimeView.showView()
        if (departureTime != null) departureTimeView.setDateText(departureTime)
        else departureTimeView.hideView()

        val validFrom = departureUiModel.validFrom
        // Comparing with true makes a null flag count as off; the charging-from time shows only
        // when the flag is on and validFrom is present, e.g. flag true with validFrom null hides
        // it.
        if (departureUiModel.isWindowDefrostOn == true && validFrom != null) {
          item.chargingFrom.showView()
          item.chargingFrom.setDateText(validFrom)
        } else {
          item.chargingFrom.hideView()
        }

        val state = departureUiModel.departureState
        val departureStateText = item.departureStateTextView as TextView
        // UNKNOWN hides both the status text and the dot; every other state shows them.
        departureStateText.setViewVisible(state != DepartureStateEnum.UNKNOWN)
        val departureStateIcon = item.departureStateIcon as ImageView
        departureStateIcon.setViewVisible(state != DepartureStateEnum.UNKNOWN)

        // Only the delayed states read this value, passing it as the format argument of the
        // delayed card string.
        val newEstimatedDepartureTime = departureUiModel.newEstimatedDepartureTime?.time
        // This when has no else, so it must stay exhaustive over DepartureStateEnum: a new enum
        // value stops compilation here and in the tint mapping below until it is mapped. Several
        // states share one text, e.g. REJECTED, ACCEPTED_NOT_CONFIRMED and GENERIC_FAILURE all
        // show Departure_NotConfirmed.
        departureStateText.text = when (state) {
          DepartureStateEnum.PLANNED,
          DepartureStateEnum.PENDING,
          DepartureStateEnum.SENT_TO_VEHICLE, DepartureStateEnum.ACCEPTED, DepartureStateEnum.SYNCING -> DriverApplication.instance.getString(R.string.Departure_PlannedStateCard)
          DepartureStateEnum.DISABLED -> DriverApplication.instance.getString(R.string.Departure_DisabledStateCard)
          DepartureStateEnum.CONFIRMED, DepartureStateEnum.CONFIRMED_IN_PAST -> DriverApplication.instance.getString(R.string.Departure_ConfirmedStateCard)
          DepartureStateEnum.COMPLETE_UNCONFIRMED, DepartureStateEnum.INCOMPLETE -> DriverApplication.instance.getString(R.string.Departure_CompletionUnknown)
          DepartureStateEnum.REJECTED_BY_VEHICLE, DepartureStateEnum.ERROR -> DriverApplication.instance.getString(R.string.Departure_VehicleErrorSync)
          DepartureStateEnum.COMPLETED, DepartureStateEnum.DONE -> DriverApplication.instance.getString(R.string.Departure_Completed)
          DepartureStateEnum.COMPLETED_DELAYED, DepartureStateEnum.DONE_DELAYED -> DriverApplication.instance.getString(R.string.Departure_CompletedWithDelay)
          DepartureStateEnum.CHARGING_STOPPED -> DriverApplication.instance.getString(R.string.Departure_ChargingStopped)
          DepartureStateEnum.NOT_STARTED, DepartureStateEnum.CANCELED -> DriverApplication.instance.getString(R.string.Departure_NotStarted)
          DepartureStateEnum.REJECTED, DepartureStateEnum.ACCEPTED_NOT_CONFIRMED -> DriverApplication.instance.getString(R.string.Departure_NotConfirmed)
          // Example: DELAYED with a new estimated departure present yields
          // Departure_DelayedStateCard formatted with that value; with none it falls back to the
          // unknown-time text.
          DepartureStateEnum.DELAYED, DepartureStateEnum.DEPARTURE_DELAYED ->
            if (newEstimatedDepartureTime != null)
              DriverApplication.instance.getString(R.string.Departure_DelayedStateCard, newEstimatedDepartureTime)
            else DriverApplication.instance.getString(R.string.Departure_DelayedStateUnknownTimeCard)
          DepartureStateEnum.REMOVING, DepartureStateEnum.PENDING_CANCEL -> DriverApplication.instance.getString(R.string.Departure_Removing)
          DepartureStateEnum.WINDOW_DEFROST, DepartureStateEnum.VALID_IN_PAST -> DriverApplication.instance.getString(R.string.Departure_ValidFromPassedDepartureStateCard)
          DepartureStateEnum.DEPARTURE_TIME_PASSED, DepartureStateEnum.DEPARTURE_IN_PAST -> DriverApplication.instance.getString(R.string.Departure_DepartureTimePassedDepartureStateCard)
          DepartureStateEnum.STOPPED, DepartureStateEnum.DONE_STOPPED -> DriverApplication.instance.getString(R.string.Departure_DoneStoppedDepartureStateCard)
          DepartureStateEnum.GENERIC_FAILURE -> DriverApplication.instance.getString(R.string.Departure_NotConfirmed)
          DepartureStateEnum.UNKNOWN -> ""
        }

        // The dot drawable is mutated before tinting, so the tint lands on this row's own copy and
        // not on the state shared with other drawables loaded from the same resource.
        departureStateIcon.setImageDrawable(
          ResourcesCompat.getDrawable(
            item.root.context.resources,
            R.drawable.ic_white_dot,
            item.root.context.theme
          )?.mutate()?.apply {
            setTint(
              ContextCompat.getColor(
                item.root.context,
                when (state) {
                  // Colour groups do not follow the text groups: DISABLED has its own text but the
                  // info colour, and WINDOW_DEFROST shares its text with VALID_IN_PAST and takes
                  // the positive colour.
                  DepartureStateEnum.PLANNED,
                  DepartureStateEnum.PENDING,
                  DepartureStateEnum.SENT_TO_VEHICLE,
                  DepartureStateEnum.DISABLED,
                  DepartureStateEnum.COMPLETE_UNCONFIRMED,
                  DepartureStateEnum.NOT_STARTED,
                  DepartureStateEnum.REJECTED,
                  DepartureStateEnum.DELAYED,
                  DepartureStateEnum.REMOVING,
                  DepartureStateEnum.DEPARTURE_TIME_PASSED,
                  DepartureStateEnum.STOPPED,
                  DepartureStateEnum.ACCEPTED,
                  DepartureStateEnum.SYNCING,
                  DepartureStateEnum.INCOMPLETE,
                  DepartureStateEnum.DONE_STOPPED,
                  DepartureStateEnum.CANCELED,
                  DepartureStateEnum.ACCEPTED_NOT_CONFIRMED,
                  DepartureStateEnum.DEPARTURE_DELAYED,
                  DepartureStateEnum.PENDING_CANCEL,
                  DepartureStateEnum.DEPARTURE_IN_PAST -> R.color.info
                  DepartureStateEnum.CONFIRMED,
                  DepartureStateEnum.COMPLETED,
                  DepartureStateEnum.COMPLETED_DELAYED,
                  DepartureStateEnum.WINDOW_DEFROST,
                  DepartureStateEnum.CONFIRMED_IN_PAST,
                  DepartureStateEnum.DONE,
                  DepartureStateEnum.DONE_DELAYED,
                  DepartureStateEnum.VALID_IN_PAST -> R.color.positive
                  // Error-like states take the negative colour; UNKNOWN maps to transparent, which
                  // keeps the when exhaustive even though the icon is hidden for that state.
                  DepartureStateEnum.REJECTED_BY_VEHICLE,
                  DepartureStateEnum.CHARGING_STOPPED,
                  DepartureStateEnum.GENERIC_FAILURE,
                  DepartureStateEnum.ERROR -> R.color.negative
                  DepartureStateEnum.UNKNOWN -> R.color.transparent
                }
              )
            )
          }
        )
      }

      is ItemBindingViewHolder -> {
        // Label rows only have their root made visible; no field of the item is read.
        viewHolder.binding.root.showView()
      }
    }
  }

  /**
   * Each row binding is built by hand: required child ids are looked up in a fixed order, and the
   * first one that is not found stops creation with an exception.
   */
  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder {
    val inflater = LayoutInflater.from(parent.context)
    val binding = when (viewType) {
      0 -> {
        val view = inflater.inflate(R.layout.list_item_departure_scheduling, parent, false)
        // missingId always holds the id about to be looked up, so the exception names the first
        // absent child; e.g. with arrow found but charging_from missing, the message names
        // charging_from.
        var missingId = R.id.arrow
        val arrow = ViewBindings.findChildViewById<ImageView>(view, R.id.arrow)
        if (arrow != null) {
          missingId = R.id.charging_from
          val chargingFrom = ViewBindings.findChildViewById<TextView>(view, R.id.charging_from)
          if (chargingFrom != null) {
            missingId = R.id.departure_state_icon
            val stateIcon = ViewBindings.findChildViewById<ImageView>(view, R.id.departure_state_icon)
            if (stateIcon != null) {
              missingId = R.id.departure_state_text_view
              val stateText = ViewBindings.findChildViewById<TextView>(view, R.id.departure_state_text_view)
              if (stateText != null) {
                missingId = R.id.departure_time
                val departureTime = ViewBindings.findChildViewById<TextView>(view, R.id.departure_time)
                if (departureTime != null) {
                  // The layout root must be a ConstraintLayout, otherwise the cast throws
                  // ClassCastException.
                  val holder = DepartureSchedulingViewHolder(
                    DriveTimeProgressBinding(
                      view as ConstraintLayout,
                      arrow,
                      chargingFrom,
                      stateIcon,
                      stateText,
                      departureTime,
                      6
                    )
                  )
                  // The click listener is attached once, when the holder is created, and receives
                  // the adapter and the holder rather than an item, so rebinding a recycled holder
                  // needs no new listener.
                  holder.binding.root.setOnClickListener(ClickDispatcher(this, 12, holder))
                  return holder
                }
              }
            }
          }
        }
        // Reached only when one of the lookups above returned null; getResourceName turns the
        // stored id into its resource name for the message.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
      }
      1 -> {
        val view = inflater.inflate(R.layout.list_item_departure_scheduling_label, parent, false)
        // Uses the same ordered lookup as departure rows: icon, then message, then title.
        var missingId = R.id.departure_scheduling_limited_scope_info_icon
        val icon = ViewBindings.findChildViewById<ImageView>(view, R.id.departure_scheduling_limited_scope_info_icon)
        if (icon != null) {
          missingId = R.id.departure_scheduling_limited_scope_info_message
          val message = ViewBindings.findChildViewById<TextView>(view, R.id.departure_scheduling_limited_scope_info_message)
          if (message != null) {
            missingId = R.id.departure_scheduling_limited_scope_info_title
            val title = ViewBindings.findChildViewById<TextView>(view, R.id.departure_scheduling_limited_scope_info_title)
            if (title != null) {
              return ItemBindingViewHolder(
                ExpandableItemBinding(view as ConstraintLayout, icon, message, title, 0)
              )
            }
          }
        }
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
      }
      else -> throw IllegalArgumentException("Invalid viewType")
    }
    return binding
  }
}
