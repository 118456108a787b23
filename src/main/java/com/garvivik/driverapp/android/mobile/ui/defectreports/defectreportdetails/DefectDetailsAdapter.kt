/*
 * Turns a heterogeneous list of defect detail items into RecyclerView rows. getItemViewType maps
 * each item's class to one of the companion constants, onCreateViewHolder inflates the layout for
 * that constant and wraps the required child views in a binding and holder, and onBindViewHolder
 * picks a branch by the holder's class and casts the item back to its data class. The data class,
 * view type and holder class must stay paired across all three methods, or binding fails with a
 * ClassCastException. The edit button row reports clicks to callbacks, and the image carousel
 * reports to carouselImageListener.
 */
package com.garvivik.driverapp.android.mobile.ui.defectreports.defectreportdetails

import androidx.recyclerview.widget.ListAdapter
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.ConstraintLayoutBinding
import app.ui.binding.DefectEquipmentItemBinding
import app.ui.binding.DetailsBinding
import app.ui.binding.PrimaryButtonItemBinding as FrameLayoutBinding
import app.ui.binding.PowerSpinnerBodyBinding
import app.ui.binding.ViewHolderBinding
import app.defect.ui.IndexSelectionListener
import checks.TextChecks
import com.google.android.material.imageview.ShapeableImageView
import com.garvivik.driverapp.android.R
import com.garvivik.driverapp.android.mobile.DriverApplication
import com.garvivik.driverapp.android.mobile.ui.defectreports.DefectImagesAdapter
import com.garvivik.driverapp.android.mobile.utils.ViewUtils
import app.propertybinding.SpacingItemDecoration as ItemSpacingHelper
import defectdetails.DefectDetailsButtonData
import defectdetails.DefectDetailsCommentData
import defectdetails.DefectDetailsEquipmentNameData
import defectdetails.DefectDetailsImageCarouselData
import defectdetails.DefectDetailsImageData
import defectdetails.DefectDetailsNoImageData
import app.bridevex.BrideVexUIModel
import extensions.setTextAndShow
import shared.library.authentication.usecase.GetAccessTokenUseCase
import shared.library.brideVex.domain.DefectSeverity
import shared.library.brideVex.domain.DefectStatus
import app.util3.ResourceStrings
import bridevex.ui.BaseViewHolder
import bridevex.ui.ConstraintLayoutItemViewHolder
import bridevex.ui.ConstraintLayoutRootViewHolder
import bridevex.ui.ConstraintLayoutViewHolder
import bridevex.BrideVexDetailsScreen as DetailsCallbacks
import bridevex.ui.FrameLayoutViewHolder
import bridevex.ui.ItemDiffCallback
import bridevex.ui.LinearLayoutViewHolder
import viewholders.NoImageViewHolder
import bridevex.ui.TextViewHolder
import views.ViewLookup

/**
 * List diffing is delegated to the shared ItemDiffCallback.INSTANCE, so submitList computes row
 * changes from that callback's rules rather than from list identity.
 */
class DefectDetailsAdapter(
    private val callbacks: DetailsCallbacks,
    private val carouselImageListener: IndexSelectionListener
) :
    ListAdapter<Any, BaseViewHolder>(ItemDiffCallback.INSTANCE) {

    /** Shows the view model's rows (null: none). */
    @Suppress("UNCHECKED_CAST")
    fun setItems(items: Any?) = submitList((items as List<Any>?)?.toList())

    /**
     * Any item class without a branch here throws IllegalStateException naming the class, so
     * adding a new row type needs a branch here plus matching ones in onCreateViewHolder and
     * onBindViewHolder.
     */
    override fun getItemViewType(position: Int) = when (getItem(position)) {
        is DefectDetailsEquipmentNameData -> EQUIPMENT_NAME_VIEW_TYPE
        is DefectDetailsImageData -> DETAILS_IMAGE_VIEW_TYPE
        is DefectDetailsNoImageData -> NO_IMAGE_VIEW_TYPE
        is DefectDetailsImageCarouselData -> DETAILS_IMAGE_CAROUSEL_VIEW_TYPE
        is BrideVexUIModel -> DEFECT_REPORT_DATA_VIEW_TYPE
        is DefectDetailsButtonData -> BUTTON_VIEW_TYPE
        is DefectDetailsCommentData -> COMMENT_SECTION_TYPE
        else -> throw IllegalStateException("Unknown type: ${getItem(position).javaClass.simpleName}")
    }

    /**
     * Dispatch is on the holder's class, not on the view type, and each branch trusts that
     * getItem(position) is the data class paired with that holder; the pairing comes from
     * getItemViewType and onCreateViewHolder.
     */
    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        when (holder) {
            is TextViewHolder -> {
                val bindingData = getItem(position) as DefectDetailsEquipmentNameData

                val text = bindingData.text
                // The builder wraps the label text so only part of it can be recoloured while the
                // rest keeps the layout's colour.
                val spannable = SpannableStringBuilder(text)

                // The colour is resolved through the label's own context, so it follows that
                // view's resources and theme.
                val color = ContextCompat.getColor(holder.binding.label.context, R.color.blue_200)
                // The span runs from just after the first colon to the end. For example, in
                // "Equipment: Truck 12" the colon is at index 9, so " Truck 12" (indices 10 to 19)
                // is coloured. With no colon, indexOf returns -1, the start becomes 0 and the
                // whole text is coloured.
                spannable.setSpan(
                    ForegroundColorSpan(color),
                    bindingData.text.indexOf(":") + 1,
                    bindingData.text.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )

                holder.binding.label.text = spannable
            }

            is ConstraintLayoutItemViewHolder -> {
                val bindingData = getItem(position) as DefectDetailsImageData

                // A null or empty image list shows a bundled placeholder drawable at once and
                // starts no token request.
                if (bindingData.images.isNullOrEmpty()) {
                    (holder.binding.secondaryView as ShapeableImageView).setImageDrawable(
                        ContextCompat.getDrawable(
                            DriverApplication.instance,
                            R.drawable.ic_no_image_available
                        )
                    )
                } else {
                    (bindingData.index ?: 0).let {
                        BindImageCallback(holder, bindingData, it)
                    }.also {
                        // A new GetAccessTokenUseCase runs on every bind, and the
                        // BindImageCallback is passed as the second argument to subscribe, so what
                        // ends up drawn in the holder is decided inside that callback once the
                        // request completes, not here.
                        GetAccessTokenUseCase().execute().subscribe(null, it)
                    }
                }
            }

            is NoImageViewHolder -> Unit

            is LinearLayoutViewHolder -> {
                val bindingData = getItem(position) as DefectDetailsImageCarouselData

                holder.binding.run {
                    // With no images, the nested list is left as it is: no adapter or decoration
                    // is set.
                    if (bindingData.images.isNotEmpty()) {
                        (secondaryView as RecyclerView).adapter =
                            DefectImagesAdapter(carouselImageListener, bindingData)

                        // Each addItemDecoration call stacks another decoration, so a recycled
                        // holder being bound again would gain extra spacing every time without
                        // this count check.
                        if ((secondaryView as RecyclerView).itemDecorationCount == 0) {
                            (secondaryView as RecyclerView).addItemDecoration(
                                ItemSpacingHelper(
                                    0,
                                    3
                                )
                            )
                        }
                    }
                }
            }

            is ConstraintLayoutRootViewHolder -> {
                val bindingData = getItem(position) as BrideVexUIModel

                // The fields below are written as plain TextViews. Severity is matched on its
                // stringValue, and any value that matches none of the four listed severities shows
                // the None label. A reporter name that fails TextChecks.hasText is shown as "-".
                holder.binding.run {
                    // with a comment item in the list the bottom corners stay square,
                    // otherwise the data section gets rounded bottom corners
                    for (i in 0 until itemCount) {
                        // The first comment row found in the whole list makes the background flat
                        // grey and ends the scan. Because this check runs before the last-index
                        // check for the same i, a comment that is the last item still gives grey.
                        if (getItemViewType(i) == COMMENT_SECTION_TYPE) {
                            root.setBackgroundResource(R.color.grey_900)
                            break
                        }

                        // This is reached only when no index up to the last held a comment. For
                        // example, a list of name, image, carousel, data and button has itemCount
                        // 5 and no comment, so at i = 4 the rounded drawable is set. The
                        // background is set on every bind, so a recycled holder never keeps the
                        // previous row's choice.
                        if (i == itemCount - 1) {
                            root.setBackgroundResource(R.drawable.corner_bottom_grey_900_background)
                        }
                    }

                    (headerView as TextView).text = bindingData.defectTitle

                    // The else branch makes the view visible again because a recycled holder may
                    // still be hidden from an earlier bind with an empty description.
                    if (bindingData.defectDescription.isEmpty()) {
                        ViewUtils.hideView(valueView as TextView)
                    } else {
                        (valueView as TextView).visibility = View.VISIBLE
                        (valueView as TextView).text = bindingData.defectDescription
                    }

                    (scrollView as TextView).text =
                        "${ResourceStrings.getString(R.string.DefectReports_SeverityColon)} ${
                            when (bindingData.severity.stringValue) {
                                DefectSeverity.NONE.stringValue -> ResourceStrings.getString(R.string.DefectReports_None)
                                DefectSeverity.MINOR.stringValue -> ResourceStrings.getString(R.string.DefectReports_Mild)
                                DefectSeverity.MAJOR.stringValue -> ResourceStrings.getString(R.string.DefectReports_Severe)
                                DefectSeverity.CRITICAL.stringValue -> ResourceStrings.getString(R.string.DefectReports_High)
                                else -> ResourceStrings.getString(R.string.DefectReports_None)
                            }
                        }"

                    (detailsSection as TextView).text =
                        "${ResourceStrings.getString(R.string.DefectReports_ReportedBy)} ${
                            bindingData.reporterName.run {
                                if (!TextChecks.hasText(this)) "-" else this
                            }
                        }"

                    (chipGroup as TextView).visibility = View.VISIBLE
                    // The chip was just made visible, and each status then sets a leading icon and
                    // a label. Only NONE hides the chip, and the visibility reset before this when
                    // brings it back on the next bind.
                    when (bindingData.defectStatus) {
                        DefectStatus.UNREVIEWED -> {
                            (chipGroup as TextView).apply {
                                // The icon goes in the start slot only, at its intrinsic size, and
                                // is resolved with the root view's theme so themed attributes in
                                // the drawable apply.
                                setCompoundDrawablesWithIntrinsicBounds(
                                    ResourcesCompat.getDrawable(
                                        root.context.resources,
                                        R.drawable.ic_defect_report_status_new,
                                        root.context.theme
                                    ), null, null, null
                                )
                                setText(R.string.DefectReports_NewSingular)
                            }
                        }

                        // ACCEPTED is shown with the reviewed icon and string.
                        DefectStatus.ACCEPTED -> {
                            (chipGroup as TextView).apply {
                                setCompoundDrawablesWithIntrinsicBounds(
                                    ResourcesCompat.getDrawable(
                                        root.context.resources,
                                        R.drawable.ic_defect_report_status_reviewed,
                                        root.context.theme
                                    ), null, null, null
                                )
                                setText(R.string.DefectReports_ReviewedSingular)
                            }
                        }
                        DefectStatus.REJECTED -> {
                            (chipGroup as TextView).apply {
                                setCompoundDrawablesWithIntrinsicBounds(
                                    ResourcesCompat.getDrawable(
                                        root.context.resources,
                                        R.drawable.ic_defect_report_status_rejected,
                                        root.context.theme
                                    ), null, null, null
                                )
                                setText(R.string.DefectReports_DefectRejected)
                            }
                        }
                        // RESOLVED is shown with the performed icon and string.
                        DefectStatus.RESOLVED -> {
                            (chipGroup as TextView).apply {
                                setCompoundDrawablesWithIntrinsicBounds(
                                    ResourcesCompat.getDrawable(
                                        root.context.resources,
                                        R.drawable.ic_defect_report_status_performed,
                                        root.context.theme
                                    ), null, null, null
                                )
                                setText(R.string.DefectReports_DefectPerformed)
                            }
                        }
                        DefectStatus.BOOKED -> {
                            (chipGroup as TextView).apply {
                                setCompoundDrawablesWithIntrinsicBounds(
                                    ResourcesCompat.getDrawable(
                                        root.context.resources,
                                        R.drawable.ic_defect_report_status_booked,
                                        root.context.theme
                                    ), null, null, null
                                )
                                setText(R.string.DefectReports_DefectBooked)
                            }
                        }
                        DefectStatus.NONE -> {
                            (chipGroup as TextView).visibility = View.GONE
                        }
                    }

                    (titleView as TextView).setTextAndShow(bindingData.reportedDate)
                }
            }

            is FrameLayoutViewHolder -> {
                // Only the text is bound here; the click listener is attached once, in
                // onCreateViewHolder.
                val bindingData = getItem(position) as DefectDetailsButtonData
                holder.binding.button.text = bindingData.text
            }

            is ConstraintLayoutViewHolder -> {
                // Only the description is filled; the comment title and icon keep whatever the
                // inflated layout gives them.
                val bindingData = getItem(position) as DefectDetailsCommentData
                holder.binding.description.text = bindingData.text
            }
        }
    }

    /**
     * Layouts are inflated against the parent with attachToRoot false, leaving attachment to
     * RecyclerView. Each required child is looked up, and a missing one throws a
     * NullPointerException naming its resource. An unknown view type throws
     * IllegalArgumentException.
     */
    override fun onCreateViewHolder(parent: android.view.ViewGroup, viewType: Int): BaseViewHolder {
        val inflater = LayoutInflater.from(parent.context)

        return when (viewType) {
            EQUIPMENT_NAME_VIEW_TYPE -> TextViewHolder(
                DefectEquipmentItemBinding.inflate(
                    inflater,
                    parent
                )
            )

            DETAILS_IMAGE_VIEW_TYPE -> {
                val view = inflater.inflate(
                    R.layout.list_item_defect_details_image_view,
                    parent,
                    false
                )
                // The nullable cast makes a child of the wrong type fail with ClassCastException,
                // while an absent child gets the more descriptive NullPointerException from the
                // elvis.
                val image = ViewLookup.findChildView(view, R.id.defect_image) as ShapeableImageView?
                    ?: throw NullPointerException(
                        "Missing required view with ID: ${view.resources.getResourceName(R.id.defect_image)}"
                    )
                val progressBar =
                    ViewLookup.findChildView(view, R.id.defect_image_progress_bar) as ProgressBar?
                        ?: throw NullPointerException(
                            "Missing required view with ID: ${view.resources.getResourceName(R.id.defect_image_progress_bar)}"
                        )
                ConstraintLayoutItemViewHolder(
                    PowerSpinnerBodyBinding(view as ConstraintLayout, image, progressBar, 1)
                )
            }

            // The children here are only checked for presence; the holder keeps just the root, and
            // binding does nothing, so this row shows the layout as inflated.
            NO_IMAGE_VIEW_TYPE -> {
                val view = inflater.inflate(
                    R.layout.list_item_defect_details_no_image_view,
                    parent,
                    false
                )
                if (ViewLookup.findChildView(view, R.id.defect_image) as ImageView? == null) {
                    throw NullPointerException(
                        "Missing required view with ID: ${view.resources.getResourceName(R.id.defect_image)}"
                    )
                }
                if (ViewLookup.findChildView(view, R.id.defect_report_text) as TextView? == null) {
                    throw NullPointerException(
                        "Missing required view with ID: ${view.resources.getResourceName(R.id.defect_report_text)}"
                    )
                }
                NoImageViewHolder(view as ConstraintLayout)
            }

            DETAILS_IMAGE_CAROUSEL_VIEW_TYPE -> {
                val view = inflater.inflate(
                    R.layout.list_item_defect_details_image_carousel_view,
                    parent,
                    false
                )
                // The nested RecyclerView is the only child the carousel binding needs; its
                // adapter and spacing are set at bind time.
                val imagesView = ViewLookup.findChildView(view, R.id.defect_images_rv) as RecyclerView?
                    ?: throw NullPointerException(
                        "Missing required view with ID: ${view.resources.getResourceName(R.id.defect_images_rv)}"
                    )
                LinearLayoutViewHolder(
                    ViewHolderBinding(view as LinearLayout, imagesView, 2)
                )
            }

            // All six children must exist and be TextViews, or inflation of this row fails
            // immediately rather than at bind time.
            DEFECT_REPORT_DATA_VIEW_TYPE -> {
                val view = inflater.inflate(
                    R.layout.list_item_defect_details_data_view,
                    parent,
                    false
                )
                val date = ViewLookup.findChildView(view, R.id.date) as TextView?
                    ?: throw NullPointerException(
                        "Missing required view with ID: ${view.resources.getResourceName(R.id.date)}"
                    )
                val details = ViewLookup.findChildView(view, R.id.details) as TextView?
                    ?: throw NullPointerException(
                        "Missing required view with ID: ${view.resources.getResourceName(R.id.details)}"
                    )
                val reportedLabel = ViewLookup.findChildView(view, R.id.reported_label) as TextView?
                    ?: throw NullPointerException(
                        "Missing required view with ID: ${view.resources.getResourceName(R.id.reported_label)}"
                    )
                val severityLabel = ViewLookup.findChildView(view, R.id.severity_label) as TextView?
                    ?: throw NullPointerException(
                        "Missing required view with ID: ${view.resources.getResourceName(R.id.severity_label)}"
                    )
                val statusText = ViewLookup.findChildView(view, R.id.status_text) as TextView?
                    ?: throw NullPointerException(
                        "Missing required view with ID: ${view.resources.getResourceName(R.id.status_text)}"
                    )
                val title = ViewLookup.findChildView(view, R.id.title) as TextView?
                    ?: throw NullPointerException(
                        "Missing required view with ID: ${view.resources.getResourceName(R.id.title)}"
                    )
                // The arguments are positional, so their order must match the DetailsBinding
                // constructor; swapping two would send bound text into the wrong views.
                ConstraintLayoutRootViewHolder(
                    DetailsBinding(
                        view as ConstraintLayout,
                        date,
                        details,
                        reportedLabel,
                        severityLabel,
                        statusText,
                        title
                    )
                )
            }

            COMMENT_SECTION_TYPE -> {
                val view = inflater.inflate(
                    R.layout.list_item_defect_details_comment_view,
                    parent,
                    false
                )
                // The container is accepted as any View, without a cast.
                val commentContainer = ViewLookup.findChildView(view, R.id.comment_container)
                    ?: throw NullPointerException(
                        "Missing required view with ID: ${view.resources.getResourceName(R.id.comment_container)}"
                    )
                val commentIcon = ViewLookup.findChildView(view, R.id.comment_icon) as ImageView?
                    ?: throw NullPointerException(
                        "Missing required view with ID: ${view.resources.getResourceName(R.id.comment_icon)}"
                    )
                val description = ViewLookup.findChildView(view, R.id.description) as TextView?
                    ?: throw NullPointerException(
                        "Missing required view with ID: ${view.resources.getResourceName(R.id.description)}"
                    )
                val title = ViewLookup.findChildView(view, R.id.title) as TextView?
                    ?: throw NullPointerException(
                        "Missing required view with ID: ${view.resources.getResourceName(R.id.title)}"
                    )
                ConstraintLayoutViewHolder(
                    ConstraintLayoutBinding(
                        view as ConstraintLayout,
                        commentContainer,
                        commentIcon,
                        description,
                        title,
                        0
                    )
                )
            }

            BUTTON_VIEW_TYPE -> {
                val view = inflater.inflate(
                    R.layout.list_item_outline_button_view,
                    parent,
                    false
                )
                val button = ViewLookup.findChildView(view, R.id.button) as Button?
                    ?: throw NullPointerException(
                        "Missing required view with ID: ${view.resources.getResourceName(R.id.button)}"
                    )
                // The binding's view type must stay FrameLayout, because the root is cast to it.
                val binding = FrameLayoutBinding(view as FrameLayout, button, 0)
                // The listener is attached once per holder, so rebinding never reassigns it; it
                // passes no position or item to onEditClick.
                button.setOnClickListener { callbacks.onEditClick() }
                FrameLayoutViewHolder(binding)
            }

            else -> throw IllegalArgumentException("Invalid viewType")
        }
    }

    /**
     * These values are what getItemViewType returns and onCreateViewHolder switches on; they must
     * stay distinct so that each maps to exactly one layout and holder.
     */
    companion object {
        private const val EQUIPMENT_NAME_VIEW_TYPE = 0
        private const val DETAILS_IMAGE_VIEW_TYPE = 1
        private const val NO_IMAGE_VIEW_TYPE = 2
        private const val DETAILS_IMAGE_CAROUSEL_VIEW_TYPE = 3
        private const val DEFECT_REPORT_DATA_VIEW_TYPE = 4
        private const val BUTTON_VIEW_TYPE = 5
        private const val COMMENT_SECTION_TYPE = 6
    }
}
