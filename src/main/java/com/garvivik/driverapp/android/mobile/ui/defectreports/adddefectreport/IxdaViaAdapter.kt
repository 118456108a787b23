/*
 * Shows the add-defect screen as a RecyclerView list of mixed row objects: getItemViewType maps
 * each data class to a view type, onCreateViewHolder inflates the matching holder and attaches its
 * listeners, and onBindViewHolder copies the row's fields into the views. Clicks and text edits
 * come back through listeners that hold this adapter and a fixed index, and fragment exposes the
 * AddDefectListener given at construction. setItems keeps the latest rows and submits a copy;
 * setSeverityIndex resubmits a copy of the same rows and then notifies one position, because rows
 * changed in place look unchanged to the diff and would otherwise not redraw.
 */
package com.garvivik.driverapp.android.mobile.ui.defectreports.adddefectreport

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import androidx.constraintlayout.widget.Group
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.DefectEquipmentItemBinding
import app.ui.binding.ItemViewBinding
import app.ui.binding.ListItemViewBinding
import app.ui.binding.PrimaryButtonItemBinding
import app.ui.binding.ViewHolderBinding
import defectdetails.DefectDetailsImageCarouselData
import com.garvivik.driverapp.android.R
import app.ixdavia.IxdaViaButtonData
import app.ixdavia.IxdaViaDetailsData
import app.ixdavia.IxdaViaImageCarouselData
import app.ixdavia.IxdaViaImageData
import com.garvivik.driverapp.android.mobile.data.defectreports.ixdavia.IxdaViaCarouselPlaceholderData as IxdaViaNoImageData
import app.ixdavia.AddEquipmentNameData
import com.garvivik.driverapp.android.mobile.data.defectreports.ixdavia.IxdaViaImageButtonData as AddImageButtonData
import com.garvivik.driverapp.android.mobile.ui.common.InputView
import com.garvivik.driverapp.android.mobile.ui.defectreports.DefectImagesAdapter
import com.garvivik.driverapp.android.mobile.ui.defectreports.SeverityPickerWidget
import com.garvivik.driverapp.android.mobile.utils.ViewUtils
import app.propertybinding.SpacingItemDecoration
import app.bridevex.fromStringValue
import items.AddDefectItemDiff
import app.defect.ui.SeveritySelectionListener as AddDefectListener
import items.AddDefectViewHolder
import items.AddImageButtonViewHolder
import items.ButtonViewHolder
import items.DefectDetailsViewHolder
import items.DefectImageViewHolder
import items.DetailsTextListener
import items.EquipmentNameViewHolder
import items.ImageCarouselViewHolder
import items.NoImageCarouselViewHolder
import app.defect.ui.IndexSelectionListener
import shared.library.authentication.usecase.GetAccessTokenUseCase
import shared.library.brideVex.domain.DefectSeverity
import app.util3.DebouncingTextWatcher

class IxdaViaAdapter(
    private val ixdaViaListener: AddDefectListener,
    private val carouselImageListener: IndexSelectionListener
) : ListAdapter<Any, AddDefectViewHolder>(
    AddDefectItemDiff
) {

    /** The fragment that hosts the list; the click listeners call back into it. */
    @JvmField
    val fragment: Any = ixdaViaListener

    /** The view model's rows; the screen replaces and changes them in place, then names the row to redraw. */
    private var rows: List<Any> = emptyList()

    /** Shows the view model's rows; rows changed in place are redrawn through setSeverityIndex. */
    fun setItems(items: List<Any>) {
        rows = items
        // Submits a copy because ListAdapter ignores a submit of the very list instance it already
        // holds; rows keeps the original for later redraws.
        submitList(items.toList())
    }

    /** Redraws the row at index (the view model posts 1 for the photo, 2 for the carousel, 4 for the button), as the rows now stand. */
    fun setSeverityIndex(index: Any) = submitList(rows.toList()) { notifyItemChanged(index as Int) }

    override fun getItemViewType(position: Int): Int {
        // Each of the seven row classes maps to one view type; any other item throws, so the
        // submitted list may hold only these classes.
        return when (val item = getItem(position)) {
            is AddEquipmentNameData -> EQUIPMENT_NAME_TYPE
            is IxdaViaImageData -> IMAGE_TYPE
            is IxdaViaImageCarouselData -> IMAGE_CAROUSEL_TYPE
            is IxdaViaNoImageData -> NO_IMAGE_CAROUSEL_TYPE
            is AddImageButtonData -> ADD_IMAGE_BUT_CAROUSEL_TYPE
            is IxdaViaDetailsData -> DETAILS_TYPE
            is IxdaViaButtonData -> BUTTON_TYPE
            else -> {
                throw IllegalStateException("Unknown type: ${item::class.java.simpleName}")
            }
        }
    }

    /**
     * Binds by holder class, reading the item at position and casting it to the data class that
     * getItemViewType paired with that holder's view type.
     */
    override fun onBindViewHolder(holder: AddDefectViewHolder, position: Int) {
        when (holder) {
            is EquipmentNameViewHolder -> {
                val item = getItem(position) as AddEquipmentNameData

                val binding = holder.binding
                val text = item.name
                val spanned = SpannableStringBuilder(text)

                val color = ContextCompat.getColor(binding.label.context, R.color.blue_200)

                // Colors everything after the first colon: "Name: Truck 7" has the colon at 4, so
                // the span 5..13 colors " Truck 7"; with no colon indexOf gives -1 and the whole
                // name is colored.
                val startIndex = text.indexOf(":") + 1
                spanned.setSpan(
                    ForegroundColorSpan(color),
                    startIndex,
                    text.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )

                binding.label.text = spanned
            }

            is DefectImageViewHolder -> {
                val item = getItem(position) as IxdaViaImageData

                val binding = holder.binding
                // While loading, the progress bar shows over a grey fill and the action view is
                // hidden; afterwards the action view returns and, with no images, the image view
                // is left as it was.
                if (item.isLoading) {
                    ViewUtils.setViewVisible(binding.title as ProgressBar, true)
                    (binding.content as ImageView).setImageResource(R.color.grey_900)
                    ViewUtils.setViewVisible(binding.action as ImageView, false)
                } else {
                    ViewUtils.setViewVisible(binding.title as ProgressBar, false)
                    ViewUtils.setViewVisible(binding.action as ImageView, true)
                    if (item.imageDataList.isNotEmpty()) {
                        val selectedItem =
                            item.imageDataList[item.selectedImageIndex ?: ADD_DEFECT_FIRST_SELECTED_INDEX]
                        // A URL image first fetches an access token and is loaded by
                        // BindImageCallback once the token arrives; a bitmap is shown at once and
                        // hides the progress bar, so with both set the URL load can replace the
                        // bitmap later.
                        selectedItem.url?.let { imageUrl ->
                            GetAccessTokenUseCase().execute()
                                .subscribe(null, BindImageCallback(binding, imageUrl))
                        }
                        selectedItem.bitmap?.let {
                            (binding.content as ImageView).setImageBitmap(it)
                            ViewUtils.hideView(binding.title as ProgressBar)
                        }
                    }
                }
            }

            is ImageCarouselViewHolder -> {
                val item = getItem(position) as IxdaViaImageCarouselData

                val binding = holder.binding
                val carouselDataItem =
                    DefectDetailsImageCarouselData(item.imageDataList, item.selectedPosition)
                // A new DefectImagesAdapter is built on each bind from the current images and
                // selected position.
                val carouselAdapter = DefectImagesAdapter(carouselImageListener, carouselDataItem)
                (binding.fourthView as RecyclerView).apply {
                    adapter = carouselAdapter
                    // The count check keeps rebinds of a recycled holder from stacking extra
                    // spacing decorations on the same RecyclerView.
                    if (itemDecorationCount == 0)
                        addItemDecoration(SpacingItemDecoration(0, 3))
                }

                // The add group shows only below five images, e.g. visible with 4 and hidden with
                // 5.
                ViewUtils.setViewVisible(
                    view = binding.secondView as Group,
                    visible = item.imageDataList.size < MAXIMUM_DEFECT_REPORT_IMAGES
                )
                (binding.firstView as ImageView).isEnabled = item.isAddButtonEnabled
            }

            is NoImageCarouselViewHolder, is AddImageButtonViewHolder -> {}

            is DefectDetailsViewHolder -> {
                val item = getItem(position) as IxdaViaDetailsData

                val binding = holder.binding
                // Null fields leave their views untouched; a non-null severity string is parsed by
                // fromStringValue and set with shouldUpdateListener true, which checks its chip.
                item.severity?.let { severity ->
                    (binding.action as SeverityPickerWidget).setSeverity(DefectSeverity.fromStringValue(severity), true)
                }
                item.heading?.let { heading ->
                    (binding.title as InputView).setText(heading)
                }
                item.description?.let { description ->
                    (binding.content as InputView).setText(description)
                }
            }

            is ButtonViewHolder -> {
                val item = getItem(position) as IxdaViaButtonData

                val binding = holder.binding
                binding.button.text = item.buttonTitle
                // Shows the enabled flag that checkIfButtonShouldBeEnabled writes onto the button
                // data.
                binding.button.isEnabled = item.isEnabled
            }
        }
    }

    /**
     * Listeners are attached here once per holder, not on each bind; each IxdaViaClickListener
     * carries the adapter and a fixed index: 0 photo action, 1 carousel add view, 2 add-image
     * button view, 3 primary button.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AddDefectViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)

        return when (viewType) {
            EQUIPMENT_NAME_TYPE -> {
                val binding = DefectEquipmentItemBinding.inflate(layoutInflater, parent)
                EquipmentNameViewHolder(binding)
            }

            IMAGE_TYPE -> {
                val binding = ItemViewBinding.inflateDefectImage(layoutInflater, parent)
                binding.action.setOnClickListener(IxdaViaClickListener(this, 0))
                DefectImageViewHolder(binding)
            }

            IMAGE_CAROUSEL_TYPE -> {
                val binding = ListItemViewBinding.inflateCarouselItem(layoutInflater, parent)
                binding.firstView.setOnClickListener(IxdaViaClickListener(this, 1))
                ImageCarouselViewHolder(binding)
            }

            NO_IMAGE_CAROUSEL_TYPE -> {
                val itemView = layoutInflater.inflate(
                    R.layout.list_item_add_edit_defect_no_image_carousel_view,
                    parent,
                    false
                ) ?: throw NullPointerException("rootView")
                NoImageCarouselViewHolder(ViewHolderBinding(itemView, itemView, 1).root)
            }

            ADD_IMAGE_BUT_CAROUSEL_TYPE -> {
                val binding = ListItemViewBinding.inflateNoImageItem(layoutInflater, parent)
                val viewHolder = AddImageButtonViewHolder(binding)
                (viewHolder.binding.secondView as android.view.View).setOnClickListener(
                    IxdaViaClickListener(
                        this,
                        2
                    )
                )
                viewHolder
            }

            DETAILS_TYPE -> {
                val binding = ItemViewBinding.inflateDefectDetails(layoutInflater, parent)
                // Heading edits report with index 0 and description edits with index 1, each
                // wrapped in a DebouncingTextWatcher with DEBOUNCE_INTERVAL; severity picks go
                // straight to ixdaViaListener rather than through the adapter.
                val viewHolder = DefectDetailsViewHolder(binding)

                (viewHolder.binding.title as InputView).setTextWatcher(
                    DebouncingTextWatcher(
                        DetailsTextListener(this, 0),
                        DEBOUNCE_INTERVAL
                    )
                )

                (viewHolder.binding.content as InputView).setTextWatcher(
                    DebouncingTextWatcher(
                        DetailsTextListener(this, 1),
                        DEBOUNCE_INTERVAL
                    )
                )

                (viewHolder.binding.action as SeverityPickerWidget).setOnSeveritySelectedListener(ixdaViaListener)
                viewHolder
            }

            BUTTON_TYPE -> {
                val binding = PrimaryButtonItemBinding.inflate(layoutInflater, parent)
                val viewHolder = ButtonViewHolder(binding)
                viewHolder.binding.button.setOnClickListener(IxdaViaClickListener(this, 3))
                viewHolder
            }

            else -> throw IllegalArgumentException("Invalid viewType")
        }
    }

}

/**
 * View type ids; getItemViewType and onCreateViewHolder must agree on them, and they only need to
 * be distinct.
 */
private const val EQUIPMENT_NAME_TYPE = 0
private const val IMAGE_TYPE = 1
private const val IMAGE_CAROUSEL_TYPE = 2
private const val NO_IMAGE_CAROUSEL_TYPE = 3
private const val ADD_IMAGE_BUT_CAROUSEL_TYPE = 4
private const val DETAILS_TYPE = 5
private const val BUTTON_TYPE = 6

/**
 * Image shown when a photo row has images but no selected index.
 */
private const val ADD_DEFECT_FIRST_SELECTED_INDEX = 0
/**
 * Image count at which the carousel hides its add group.
 */
private const val MAXIMUM_DEFECT_REPORT_IMAGES = 5
/**
 * Interval passed to both details text watchers' DebouncingTextWatcher.
 */
private const val DEBOUNCE_INTERVAL = 250L
