/*
 * Shows a list of service needs, either repairs or maintenance items, as RecyclerView rows with a
 * title and an optional details line. onCreateViewHolder inflates the row layout, checks that both
 * text views exist and wraps them in a binding held by a LinearLayoutViewHolder. onBindViewHolder
 * casts each holder back to that type and fills it from the item at the same position in items.
 */
package com.garvivik.driverapp.android.mobile.ui.servicebooking

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import androidx.core.text.buildSpannedString
import com.garvivik.driverapp.android.mobile.DriverApplication
import com.garvivik.driverapp.android.R
import com.garvivik.driverapp.android.mobile.data.servicebooking.MaintenanceType
import com.garvivik.driverapp.android.mobile.data.servicebooking.ServiceNeedMaintenance
import com.garvivik.driverapp.android.mobile.data.servicebooking.ServiceNeedRepair
import com.garvivik.driverapp.android.mobile.utils.hideView
import com.garvivik.driverapp.android.mobile.utils.showView

import app.ui.binding.PowerSpinnerBodyBinding as ListItemServiceNeedBinding
import melradex.ServiceNeedItem
import app.navigation.LinearLayoutViewHolder

import androidx.viewbinding.ViewBindings

// The row binding's fields under the names of the service-need row.
private val ListItemServiceNeedBinding.serviceNeedTitle get() = recyclerView as TextView
private val ListItemServiceNeedBinding.serviceNeedDetails get() = secondaryView as TextView

class ServiceNeedAdapter(values: List<ServiceNeedItem>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    val items: List<ServiceNeedItem> = values

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.list_item_service_need, parent, false)
        // Id of the child view that is reported when it cannot be found
        var missingId = R.id.service_need_details
        val detailsView = ViewBindings.findChildViewById<TextView>(view, R.id.service_need_details)
        if (detailsView != null) {
            // Switched before the title lookup so that a failed title lookup names the title view,
            // while a failed details lookup still names the details view.
            missingId = R.id.service_need_title
            val titleView = ViewBindings.findChildViewById<TextView>(view, R.id.service_need_title)
            if (titleView != null) {
                val binding = ListItemServiceNeedBinding(view as LinearLayout, detailsView, titleView, 5)
                return LinearLayoutViewHolder(binding)
            }
        }
        // Reached when either view is absent; a layout without service_need_title, for example,
        // reports that id by its full resource name.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Expects holders made by onCreateViewHolder; the cast fails for any other holder type.
        val viewHolder = holder as LinearLayoutViewHolder
        val serviceNeed: ServiceNeedItem = items[position]
        // Items that are neither a repair nor a maintenance keep these empty defaults, so they
        // show a blank title and no details line.
        var title = ""
        var details = ""
        when (serviceNeed) {
            is ServiceNeedRepair -> {
                title = serviceNeed.title
                details = serviceNeed.details
            }
            is ServiceNeedMaintenance -> {
                // Maintenance items never set details, so their details line is hidden. The codes
                // FLEX and PROCARE become the app's localized strings, and any other title is
                // shown as it is.
                title = when (serviceNeed.title) {
                    "FLEX" -> {
                        DriverApplication.instance.getString(MaintenanceType.FLEX.stringRes)
                    }
                    "PROCARE" -> {
                        DriverApplication.instance.getString(MaintenanceType.PROCARE.stringRes)
                    }
                    else -> {
                        serviceNeed.title
                    }
                }
            }
        }
        val sbTitle: CharSequence = buildSpannedString { append(title) }
        // Drops at most one leading newline: "\nBrake check" shows as "Brake check", while
        // "\n\nBrake check" still keeps one newline.
        viewHolder.binding.serviceNeedTitle.text =
            if (sbTitle.startsWith("\n")) sbTitle.subSequence(1, sbTitle.length)
            else sbTitle.subSequence(0, sbTitle.length) //Removing new line from service need section
        // Visibility is set both ways because rows are recycled: a holder that last showed a
        // repair with details must hide that line for an item without any.
        if (details.isNotEmpty()) {
            viewHolder.binding.serviceNeedDetails.text = details
            viewHolder.binding.serviceNeedDetails.showView()
        } else {
            viewHolder.binding.serviceNeedDetails.hideView()
        }
    }
}
