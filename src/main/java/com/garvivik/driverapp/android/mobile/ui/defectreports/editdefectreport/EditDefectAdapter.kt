/*
 * Shows the edit-defect screen's mixed rows in a RecyclerView, mapping each row's data class to a
 * view type number that picks both the layout and the view holder class. onCreateViewHolder builds
 * each holder once and attaches its click, text and severity listeners there, so onBindViewHolder
 * only copies row data into views. setItems keeps a live reference to the view model's list, and
 * updateCarouselPosition resubmits a copy of that list and redraws one row after the rows were
 * changed in place. Defect image loads first fetch an access token, and imageRequests makes sure a
 * late token reply only loads into a view that still belongs to the same bind.
 */
package com.garvivik.driverapp.android.mobile.ui.defectreports.editdefectreport

import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.defect.ui.IndexSelectionListener
import com.garvivik.driverapp.android.R
import app.defect.editdata.EditDefectButtonData
import app.defect.editdata.EditDefectDetailsData
import app.defect.editdata.EditDefectImageCarouselData
import app.defect.editdata.EditDefectImageData
import app.defect.editdata.EditDefectNoImageCarouselData
import app.defect.editdata.EditDefectSubmitData
import app.defect.editdata.EditEquipmentNameData
import com.garvivik.driverapp.android.mobile.ui.common.InputView
import com.garvivik.driverapp.android.mobile.ui.defectreports.DefectImagesAdapter
import com.garvivik.driverapp.android.mobile.ui.defectreports.SeverityPickerWidget
import com.garvivik.driverapp.android.mobile.utils.hideView
import com.garvivik.driverapp.android.mobile.utils.loadImageWithViewPlaceholder
import com.garvivik.driverapp.android.mobile.utils.setViewVisible
import app.ui.binding.DefectEquipmentItemBinding
import app.ui.binding.ItemViewBinding
import app.ui.binding.ListItemViewBinding
import app.ui.binding.PrimaryButtonItemBinding
import app.ui.binding.ViewHolderBinding
import app.result.SuccessState
import app.propertybinding.SpacingItemDecoration
import defectdetails.DefectDetailsImageCarouselData
import app.dordator.BaseViewHolder
import app.dordator.ConstraintContentViewHolder
import app.dordator.ConstraintFooterViewHolder
import app.dordator.ConstraintLayoutViewHolder
import app.dordator.DefectItemDiffCallback
import items.AddDefectItemDiff
import app.dordator.DefectTextListener
import app.dordator.FrameLayoutViewHolder
import app.dordator.LinearLayoutViewHolder
import app.dordator.ListItemContract
import app.dordator.TextViewHolder
import app.dordator.ViewOnlyViewHolder
import app.bridevex.fromStringValue
import shared.library.authentication.usecase.GetAccessTokenUseCase
import shared.library.brideVex.domain.DefectSeverity
import app.util3.DebouncingTextWatcher
import java.util.WeakHashMap

/**
 * editDefectListener also serves as fragment and receives severity picks directly;
 * carouselImageListener is handed to every inner carousel adapter.
 */
class EditDefectAdapter(
    @JvmField
    val editDefectListener: ListItemContract,
    val carouselImageListener: IndexSelectionListener
) : ListAdapter<Any, RecyclerView.ViewHolder>(AddDefectItemDiff) {

    /** The fragment that hosts the list; the click listeners call back into it. */
    @JvmField
    val fragment: Any = editDefectListener

    /** The view model's rows; the screen replaces and changes them in place, then names the row to redraw. */
    private var rows: List<Any> = emptyList()

    /** The latest bind of each defect image view; a token reply for an older bind is dropped. */
    private val imageRequests = WeakHashMap<ImageView, Any>()

    /** Shows the view model's rows; rows changed in place are redrawn through updateCarouselPosition. */
    fun setItems(items: List<Any>) {
        // Keeping the same list lets later in-place edits by the view model reach
        // updateCarouselPosition, while submitList gets a new copy because ListAdapter skips
        // diffing when handed the list instance it already holds.
        rows = items
        submitList(items.toList())
    }

    /** Redraws the row at index (the view model posts 1 for the photo, 2 for the carousel, 4 for the button), as the rows now stand. */
    fun updateCarouselPosition(index: Any) = submitList(rows.toList()) { notifyItemChanged(index as Int) }

    // View types: 0 equipment name, 1 defect image, 2 image carousel, 3 no image carousel,
    // 4 add image, 5 defect details, 6 button
    override fun getItemViewType(position: Int) = when (val item = getItem(position)) {
        is EditEquipmentNameData -> 0
        is EditDefectImageData -> 1
        is EditDefectImageCarouselData -> 2
        is EditDefectNoImageCarouselData -> 3
        is EditDefectSubmitData -> 4
        is EditDefectDetailsData -> 5
        is EditDefectButtonData -> 6
        else -> throw IllegalStateException("Unknown type: ${item.javaClass.simpleName}")
    }

    /**
     * Dispatches on the holder class, then casts the item at position to the matching data class;
     * this relies on onCreateViewHolder pairing each view type with exactly one holder class, else
     * the cast throws ClassCastException.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as BaseViewHolder
        // ConstraintFooterViewHolder and ViewOnlyViewHolder need no data, so their branches are
        // empty.
        when (viewHolder) {
            is TextViewHolder -> {
                (getItem(position) as EditEquipmentNameData).apply {
                    with (viewHolder.binding) {

                        val fullText = equipmentName
                        // For "Truck: AB12" the colon is at 5, so the span covers 6 to 11, "
                        // AB12"; with no colon indexOf gives -1, the start becomes 0 and the whole
                        // text is coloured.
                        val spannableString = SpannableStringBuilder(fullText)
                        val color = ContextCompat.getColor(label.context, R.color.blue_200)
                        // Highlight the part after the colon
                        spannableString.setSpan(
                            ForegroundColorSpan(color),
                            fullText.indexOf(":") + 1,
                            fullText.length,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )

                        label.text = spannableString
                    }
                }
            }
            is ConstraintContentViewHolder -> {
                (getItem(position) as EditDefectImageData).apply {
                    with (viewHolder.binding) {
                        // A fresh object per bind, compared later by identity rather than by
                        // value.
                        val request = Any()
                        // Recorded before any async work, so a token reply from an earlier bind of
                        // this recycled view no longer matches; the WeakHashMap drops the entry
                        // once the view itself is gone.
                        imageRequests[content as ImageView] = request
                        // While loading, only the progress bar and a grey placeholder are shown,
                        // and the remove button is hidden.
                        if (isLoading) {
                            defectReportsProgress.setViewVisible(true)
                            (content as ImageView).setImageResource(R.color.grey_900)
                            remove.setViewVisible(false)
                        } else {
                            defectReportsProgress.setViewVisible(false)
                            remove.setViewVisible(true)

                            if (imageDataList.isNotEmpty()) {
                                // A null selectedImageIndex falls back to the first image; the
                                // index must lie within imageDataList or the lookup throws.
                                val selectedImageData =
                                    imageDataList[selectedImageIndex ?: 0]

                                // A remote image needs an access token first; the load starts only
                                // inside the token callback.
                                selectedImageData.url?.let { url ->
                                    GetAccessTokenUseCase().execute().subscribe(
                                        null,
                                        {
                                            // Only a SuccessState reply whose request is still the
                                            // latest for this view loads the image; any other
                                            // state is ignored.
                                            when (it) {
                                                is SuccessState<*> -> if (imageRequests[content as ImageView] === request) {
                                                    (content as ImageView).loadImageWithViewPlaceholder(
                                                        imageUrl = url,
                                                        imageToken = it.data,
                                                        progressView = defectReportsProgress as ProgressBar,
                                                        isFitCenter = true
                                                    )
                                                }
                                                else -> {}
                                            }
                                        }
                                    )
                                }

                                // A local bitmap is drawn right away without waiting for a token,
                                // and the progress bar is hidden.
                                selectedImageData.bitmap?.let {
                                    (content as ImageView).setImageBitmap(it)
                                    defectReportsProgress.hideView()
                                }
                            }
                        }
                    }
                }
            }
            is ConstraintLayoutViewHolder -> {
                (getItem(position) as EditDefectImageCarouselData).apply {
                    // Carousel data and its inner adapter are rebuilt on every bind from the row's
                    // current images and selectedPosition.
                    val viewData = DefectDetailsImageCarouselData(imageDataList, selectedPosition)
                    val adapter = DefectImagesAdapter(carouselImageListener, viewData)

                    with (viewHolder.binding) {
                        (fourthView as RecyclerView).apply {

                            this.adapter = adapter

                            // Rebinding a recycled holder would otherwise add another spacing
                            // decoration each time.
                            if (this.itemDecorationCount == 0) {
                                addItemDecoration(
                                    SpacingItemDecoration(0, 3)
                                )
                            }

                        }

                        // The add group shows while fewer than five images exist: with 4 images it
                        // is visible, with 5 it is hidden.
                        addButtonGroup.setViewVisible(imageDataList.size < 5)
                        // firstView carries click listener 1 from onCreateViewHolder, so this flag
                        // decides whether that click can fire.
                        firstView.isEnabled = isAddButtonEnabled
                    }
                }
            }
            is ConstraintFooterViewHolder -> {}
            is ViewOnlyViewHolder -> {}
            is FrameLayoutViewHolder -> {
                (getItem(position) as EditDefectButtonData).let {
                    with (viewHolder) {
                        // Title and enabled state come straight from the row; updateButtonEnabled
                        // sets isEnabled on the same data object.
                        binding.button.apply {
                            text = it.buttonTitle
                            isEnabled = it.isEnabled
                        }
                    }
                }
            }
            is LinearLayoutViewHolder -> {
                (getItem(position) as EditDefectDetailsData).apply {

                    // A null severity leaves the picker as it is.
                    severity?.let {
                        (viewHolder.binding.remove as SeverityPickerWidget).setSeverity(DefectSeverity.fromStringValue(it), true)
                    }

                    (viewHolder.binding.defectReportsProgress as InputView).setText(this.heading)

                    // A null description leaves the description input untouched.
                    description?.let {
                        (viewHolder.binding.content as InputView).setText(it)
                    }
                }
            }
        }
    }

    /**
     * Listeners are attached here once per holder and hold this adapter plus a fixed number, so
     * rebinding never adds a second listener.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        LayoutInflater.from(parent.context).let { inflater ->
           when (viewType) {
               // equipment name
               0 -> {
                   // View type 0: the equipment name row, bound into the label.
                   TextViewHolder(DefectEquipmentItemBinding.inflate(inflater, parent))
               }
               // add image
               4 -> {
                   // View type 4: the add image row; its holder is skipped in bind, and its add
                   // group click passes 2.
                   ConstraintFooterViewHolder(
                       ListItemViewBinding.inflateNoImageItem(inflater, parent).apply {
                           addButtonGroup.setOnClickListener(
                               EditDefectClickListener(this@EditDefectAdapter, 2)
                           )
                       }
                   )
               }
               // image carousel
               2 -> {
                   // View type 2: the carousel; its firstView click passes 1.
                   ConstraintLayoutViewHolder(
                       ListItemViewBinding.inflateCarouselItem(inflater, parent).apply {
                           firstView.setOnClickListener(
                               EditDefectClickListener(this@EditDefectAdapter, 1)
                           )
                       }
                   )
               }
               // defect image
               1 -> {
                   // View type 1: the selected defect image; its remove click passes 0.
                   ConstraintContentViewHolder(
                       ItemViewBinding.inflateDefectImage(inflater, parent).apply {
                           remove.setOnClickListener(
                               EditDefectClickListener(this@EditDefectAdapter, 0)
                           )
                       }
                   )
               }
               // no image carousel
               3 -> {
                   // View type 3 inflates the no-image layout without attaching it to parent, and
                   // bind sets nothing on it.
                   ViewOnlyViewHolder(
                       inflater.run {
                            inflate(R.layout.list_item_add_edit_defect_no_image_carousel_view, parent, false)
                       }.let { ViewHolderBinding(it, it, 1).root }
                   )
               }
               // defect details
               5 -> {
                   // The input bound to heading gets DefectTextListener 0 and the description
                   // input gets 1, each wrapped in a DebouncingTextWatcher with 250L; the severity
                   // picker reports to editDefectListener.
                   LinearLayoutViewHolder(ItemViewBinding.inflateDefectDetails(inflater, parent)).apply {
                       with (binding) {
                           (defectReportsProgress as InputView).setTextWatcher(DebouncingTextWatcher(DefectTextListener(this@EditDefectAdapter, 0), 250L))
                           (content as InputView).setTextWatcher(DebouncingTextWatcher(DefectTextListener(this@EditDefectAdapter, 1), 250L))
                           (remove as SeverityPickerWidget).setOnSeveritySelectedListener(editDefectListener)
                       }
                   }
               }
               // button
               6 -> {
                   // View type 6: the submit button; its click passes 3.
                   FrameLayoutViewHolder(PrimaryButtonItemBinding.inflate(inflater, parent)).apply {
                       with(binding) {
                           button.setOnClickListener(
                               EditDefectClickListener(this@EditDefectAdapter, 3)
                           )
                       }
                   }
               }
            else -> throw IllegalArgumentException("Invalid viewType")
        }
    }
}
