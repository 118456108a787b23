/*
 * Renders service and support cards from ServiceCard items, with diffing left to the callback the
 * caller passes in. onCreateViewHolder checks each required child and wraps them in a
 * DriveTimeProgressBinding. onBindViewHolder sets the icon and title, hides the subtitle when it
 * is null and shows the test label from the card's flag. It also makes a root tap call the card's
 * own onCardClicked.
 */
package app.vehicleinfo2

import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.DriveTimeProgressBinding
import android.view.LayoutInflater
import com.garvivik.driverapp.android.mobile.DriverApplication
import com.garvivik.driverapp.android.R
import com.garvivik.driverapp.android.mobile.utils.visible
import androidx.viewbinding.ViewBindings
import androidx.recyclerview.widget.ListAdapter
import app.vehicleinfo.ServiceCard as VehicleInfoServiceSupport
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil

class ServiceSupportAdapter(diffCallback: DiffUtil.ItemCallback<Any>) :
    ListAdapter<Any, ActionData>(diffCallback) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ActionData {
        val view = LayoutInflater.from(parent.context).inflate(
            R.layout.list_item_vehicle_info_service_and_support,
            parent,
            false
        )
        // The root must be a LinearLayout; it fills both of the binding's first two slots.
        val layout = view as LinearLayout
        // Views are looked up one by one; the first missing one is reported by its resource name
        var missingId = R.id.service_and_support_card_icon
        val iconView = ViewBindings.findChildViewById<android.view.View>(view, missingId) as ImageView?
        if (iconView != null) {
            missingId = R.id.service_and_support_card_subtitle
            val subtitleView = ViewBindings.findChildViewById<android.view.View>(view, missingId) as TextView?
            if (subtitleView != null) {
                missingId = R.id.service_and_support_card_test_label
                val testLabelView = ViewBindings.findChildViewById<android.view.View>(view, missingId) as TextView?
                if (testLabelView != null) {
                    missingId = R.id.service_and_support_card_title
                    val titleView = ViewBindings.findChildViewById<android.view.View>(view, missingId) as TextView?
                    if (titleView != null) {
                        return ActionData(
                            DriveTimeProgressBinding(layout, layout, iconView, subtitleView, testLabelView, titleView)
                        )
                    }
                }
            }
        }
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    override fun onBindViewHolder(holder: ActionData, position: Int) {
        with(holder as ActionData) {
            // Items must be ServiceCard, or this cast throws ClassCastException.
            val card = getItem(position) as VehicleInfoServiceSupport
            (binding.iconView as ImageView).setImageResource(card.iconResource)
            (binding.title as TextView).text = card.title

            binding.root.setOnClickListener {
                // The lambda captures the card bound now; a rebind sets a new listener for the new
                // card.
                card.onCardClicked()
            }

            // Showing subtitle only if secondary text is not null
            binding.secondaryTextView.apply {
                val secondaryText = card.subtitle
                visible(secondaryText != null)
                text = secondaryText
                if (secondaryText == null) {
                    val additionalSpacing =
                        DriverApplication.instance.resources.getDimensionPixelSize(R.dimen.vehicle_info_service_support_item_additional_padding_vertical)
                    // Left and right padding are set to 0 and the dimension goes on top and
                    // bottom, e.g. a dimension of 8 px gives 8 px above and below the title.
                    binding.title.setPadding(0, additionalSpacing, 0, additionalSpacing)
                }
            }

            binding.serviceAndSupportCardTestLabel.visible(card.shouldShowTestLabel)
        }
    }

    /** Shows [items], the cards in their order. */
    fun setItems(items: List<Any>) = submitList(items)
}
