/*
 * Inflates the workshop details layout into this ConstraintLayout and fills it from a
 * WorkshopUiModel. The constructor checks that each required child view exists and gathers them
 * into a QuestBinding. bindWorkshop then uses that binding to show the address and load the map
 * image. It also shows or hides the phone and website sections depending on the model, and
 * attaches click listeners that receive this widget and an index. bindWorkshop can be called again
 * with another model, because every call explicitly shows or hides each optional section.
 */
package com.garvivik.driverapp.android.mobile.ui.workshopbookservice

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.workshop.WorkshopDetailsClickListener as DispatchingClickListener
import listeners.IndexedClickListener
import app.ui.binding.QuestBinding
import com.garvivik.driverapp.android.R
import com.garvivik.driverapp.android.mobile.utils.hide
import com.garvivik.driverapp.android.mobile.utils.loadImageWithViewPlaceholder
import com.garvivik.driverapp.android.mobile.utils.show
import dealer.workshop.WorkshopUiModel

// The address line under "get directions" (tv_get_direction_description) in the widget's binding.
private val QuestBinding.headerText get() = detailText

class WorkshopDetailsWidget(
    context: Context,
    attrs: AttributeSet?
) : ConstraintLayout(context, attrs, 0) {

    /**
     * Set only by bindWorkshop; reading it before the first bind throws
     * UninitializedPropertyAccessException.
     */
    lateinit var workshopModel: WorkshopUiModel
    private val binding: QuestBinding

    init {
        LayoutInflater.from(context).inflate(R.layout.layout_workshop_details, this)
        // Every listed view must exist in the layout; the first missing one is reported by its resource name.
        fun <T : View> requireView(id: Int): T =
            findViewById<T>(id)
                ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(id))
        // These two icons are only checked for existence; they are not kept in the binding.
        requireView<ImageView>(R.id.icon_location)
        requireView<ImageView>(R.id.icon_more_info)
        binding = QuestBinding(
            this,
            requireView<ImageView>(R.id.icon_smartphone),
            requireView<ConstraintLayout>(R.id.image_workshop_map_container),
            requireView<ImageView>(R.id.image_workshop_map_view),
            requireView<ConstraintLayout>(R.id.more_info_container),
            requireView<TextView>(R.id.tv_contact_phone),
            requireView<TextView>(R.id.tv_contact_workshop_title),
            requireView<TextView>(R.id.tv_get_direction_description),
            requireView<TextView>(R.id.tv_more_info_description_website),
            requireView<TextView>(R.id.tv_more_info_title),
            requireView<TextView>(R.id.tv_more_info_visit_our_website),
            requireView<TextView>(R.id.tv_workshop_item_get_direction),
            requireView<View>(R.id.view_separator),
            requireView<FrameLayout>(R.id.workshop_progress_bar_layout)
        )
    }

    /**
     * The address and map both register index 0 and the phone number registers index 1, all with
     * the same listener type, while the website section uses IndexedClickListener with index 27.
     */
    fun bindWorkshop(workshopUiModel: WorkshopUiModel) {
        this.workshopModel = workshopUiModel
        with(binding) {
            headerText.text = workshopModel.address
            headerText.setOnClickListener(
                DispatchingClickListener(headerText, this@WorkshopDetailsWidget, 0)
            )
            with(questHeader) {
                // Clips the drawn map image to the view's outline.
                clipToOutline = true
                loadImageWithViewPlaceholder(
                    view = questHeader,
                    imagePath = workshopModel.mapUrl,
                    placeholderView = frameView,
                    loadImageAsBitmap = false,
                    loadPlaceholderImageAsBitmap = false,
                    useBlurImage = false,
                    setVisibilityToGone = false
                )
                // Tapping the map image opens directions to the workshop, as the address does.
                setOnClickListener(
                    DispatchingClickListener(headerText, this@WorkshopDetailsWidget, 0)
                )
            }
            // Only an exactly empty string hides the phone section; a number made only of spaces
            // is still shown.
            if (workshopModel.phoneNumber.isEmpty()) {
                subtitleText.hide()
                titleText.hide()
                iconView.hide()
                dividerView.hide()
            } else {
                // Shown explicitly so that a section hidden by an earlier bind reappears when the
                // new model has a number.
                subtitleText.show()
                titleText.show()
                iconView.show()
                dividerView.show()
                titleText.text = workshopModel.phoneNumber
                titleText.setOnClickListener(
                    DispatchingClickListener(titleText, this@WorkshopDetailsWidget, 1)
                )
            }
            with(contentLayout) {
                // Unlike the phone check, a null, empty or whitespace-only website all hide the
                // section.
                if (!workshopModel.website.isNullOrBlank()) {
                    show()
                    setOnClickListener(
                        IndexedClickListener(this@WorkshopDetailsWidget, 27)
                    )
                    footerText.text = workshopModel.website
                } else {
                    hide()
                }
            }
        }
    }
}
