/*
 * Renders the next-departure card of VehicleInfoFragment from a UiState. Loading hides the card's
 * content behind a spinner. Success fills the scheduled and earliest plug-in rows from a
 * NextDepartureUiModel, then restyles the card by the ordinal of its departure state. Empty or
 * failure show only the header and the scheduling button. Every branch works on views under
 * fragment.binding.departureSection and calls back into the fragment's hideStateInfo,
 * displayErrorLayout, showActionButton and showStartDepartureButton. Within success the steps run
 * in order, so a later show or hide on the same view overrides an earlier one.
 */
package com.garvivik.driverapp.android.mobile.ui.vehicleinfo

import android.widget.TextView
import com.google.android.material.progressindicator.CircularProgressIndicator
import com.garvivik.driverapp.android.mobile.DriverApplication
import com.garvivik.driverapp.android.R
import com.garvivik.driverapp.android.mobile.utils.ViewUtils
import com.garvivik.driverapp.android.databinding.VehicleInfoDepartureItemBinding as DepartureItemBinding
import com.garvivik.driverapp.android.databinding.VehicleInfoDepartureDetailsBinding as DetailsBinding
import com.garvivik.driverapp.android.databinding.VehicleInfoDepartureActionBinding as ItemViewBinding
import com.garvivik.driverapp.android.databinding.VehicleInfoDepartureStateBinding as ListItemViewBinding
import app.departure.NextDepartureUiModel
import androidx.core.content.res.ResourcesCompat
import extensions.configText
import app.result.EmptyState
import app.result.FailureState
import app.result.LoadingState
import app.result.SuccessState
import result.UiState
import app.util3.ResourceStrings as StringResources

class DepartureStateObserver(
    private val fragment: VehicleInfoFragment
): (UiState) -> Unit {
    /**
     * Branches are tried top to bottom; LoadingState and EmptyState are matched by equality and
     * the other two by type, so a state matching none of them leaves the card unchanged.
     */
    override fun invoke(state: UiState) {
        when {
            // Loading hides the header and both items; the success branch shows them again, and the
            // empty and failure branch the header and the button's item.
            state == LoadingState -> {
                with(fragment.binding.departureSection) {
                    (extraItem as CircularProgressIndicator).show()
                    (primaryItem as DepartureItemBinding).root.apply { ViewUtils.hideView(this) }
                    (secondaryItem as ItemViewBinding).root.apply { ViewUtils.hideView(this) }
                    (headerView as TextView).apply { ViewUtils.hideView(this) }
                }
            }
            state is SuccessState<*> -> {
                // The success payload is cast without a check, so data of any other type throws
                // ClassCastException here.
                val departure = state.data as NextDepartureUiModel
                // The spinner goes off, the header and both items are shown, and then each row's
                // opacity returns to 1 and the strike-through is hidden. The disabled branch dims
                // rows to 0.38 and the sync-error branch shows the strike-through, so without this
                // reset a later success would keep that look.
                val departureCard = fragment.binding.departureSection
                (departureCard.extraItem as CircularProgressIndicator).hide()
                (departureCard.headerView as TextView).apply { ViewUtils.showView(this) }
                val departureItem = departureCard.primaryItem as DepartureItemBinding
                departureItem.root.apply { ViewUtils.showView(this) }
                (departureCard.secondaryItem as ItemViewBinding).root.apply { ViewUtils.showView(this) }
                (departureItem.secondaryItem as DetailsBinding).root.alpha = 1f
                (departureItem.primaryItem as DetailsBinding).root.alpha = 1f
                (departureItem.extraItem as ListItemViewBinding).root.alpha = 1f
                ViewUtils.hideView((departureItem.primaryItem as DetailsBinding).strikeThrough)

                (departureItem.secondaryItem as DetailsBinding).apply {
                    // The earliest plug-in row depends on departureDate. When it is present, the
                    // row's title, day and time are filled and the state row is hidden. When it is
                    // null, the row is hidden and the fragment shows its error layout for this
                    // departure.
                    departure.departureDate?.let {
                        ViewUtils.showView(root)
                        ViewUtils.showView(departureTimeDetailsContainer)
                        // The array holds the format arguments, and the number after it equals the
                        // array's length in every call here: 0 for an empty array, 1 in the
                        // delayed card below.
                        departureTitle.text = StringResources.getString(
                            arrayOf<Any>(),
                            0,
                            DriverApplication.instance,
                            R.string.Departure_PlugInEarliestTitle,
                            "getString(...)"
                        )
                        // The day label is set through the configText extension from the whole
                        // date object, while the time label takes the object's time field
                        // directly.
                        departureDay.configText(it)
                        departureTime.text = it.time
                        (departureItem.extraItem as ListItemViewBinding).root.apply { ViewUtils.hideView(this) }
                    } ?: kotlin.run {
                        ViewUtils.hideView(root)
                        fragment.displayErrorLayout(departure)
                    }
                }

                //set departure date
                (departureItem.primaryItem as DetailsBinding).apply {
                    // The scheduled row is touched only when scheduledDepartureDate is non-null;
                    // when it is null, the row keeps whatever visibility and texts it had before
                    // this update.
                    departure.scheduledDepartureDate?.let {
                        ViewUtils.showView(root)
                        ViewUtils.showView(departureTimeDetailsContainer)
                        departureTitle.text = StringResources.getString(
                            arrayOf<Any>(),
                            0,
                            DriverApplication.instance,
                            R.string.Departure_DepartureTimeTitle,
                            "getString(...)"
                        )
                        departureDay.configText(it)
                        departureTime.text = it.time
                    }
                }

                // branches are grouped by the ordinal of the departure state
                when (departure.departureState.ordinal) {
                    // Both date rows are forced visible and the header is hidden. This overrides
                    // the hide from the missing-departureDate path above: for example, a null
                    // departureDate with ordinal 4 still ends with the plug-in row shown.
                    1, 4, 14 -> {
                        (departureItem.headerView as TextView).apply { ViewUtils.hideView(this) }
                        ViewUtils.showView((departureItem.secondaryItem as DetailsBinding).root)
                        ViewUtils.showView((departureItem.primaryItem as DetailsBinding).root)
                        fragment.apply {
                            hideStateInfo()
                            showActionButton()
                        }
                    }
                    // In this delayed card, the plug-in row is hidden, the fragment shows its
                    // error layout and action button, and the header carries a delay message with
                    // an info icon.
                    5 -> {
                        ViewUtils.hideView((departureItem.secondaryItem as DetailsBinding).root)
                        ViewUtils.showView((departureItem.primaryItem as DetailsBinding).root)
                        fragment.apply {
                            hideStateInfo()
                            displayErrorLayout(departure)
                            showActionButton()
                        }
                        val delayedTime = departure.delayedTime?.time
                        (departureItem.headerView as TextView).apply {
                            ViewUtils.showView(this)
                            // delayedTime?.time is null when either delayedTime or its time is
                            // null, and then the unknown-time text is used with no arguments.
                            // Otherwise that time is the single format argument of
                            // Departure_DelayedStateCard.
                            text = if (delayedTime != null) {
                                StringResources.getString(
                                    arrayOf<Any>(delayedTime),
                                    1,
                                    DriverApplication.instance,
                                    R.string.Departure_DelayedStateCard,
                                    "getString(...)"
                                )
                            } else {
                                StringResources.getString(
                                    arrayOf<Any>(),
                                    0,
                                    DriverApplication.instance,
                                    R.string.Departure_DelayedStateUnknownTimeCard,
                                    "getString(...)"
                                )
                            }
                            // The icon goes in the left slot at its intrinsic size; the top, right
                            // and bottom slots are cleared to null.
                            setCompoundDrawablesWithIntrinsicBounds(
                                ResourcesCompat.getDrawable(
                                    context.resources,
                                    R.drawable.ic_info,
                                    context.theme
                                ),
                                null,
                                null,
                                null
                            )
                        }
                    }
                    // The header and plug-in row are hidden, and the scheduled row keeps what was
                    // filled above. The fragment then shows its error layout and action button.
                    2, 16, 17 -> {
                        (departureItem.headerView as TextView).apply { ViewUtils.hideView(this) }
                        ViewUtils.hideView((departureItem.secondaryItem as DetailsBinding).root)
                        fragment.apply {
                            hideStateInfo()
                            displayErrorLayout(departure)
                            showActionButton()
                        }
                    }
                    // The header shows the disabled-from-vehicle text with an info icon, and all
                    // three inner rows are dimmed to 0.38. The reset at the start of the success
                    // branch restores full opacity on the next success.
                    3 -> {
                        (departureItem.headerView as TextView).apply {
                            ViewUtils.showView(this)
                            text = StringResources.getString(
                                arrayOf<Any>(),
                                0,
                                DriverApplication.instance,
                                R.string.Departure_DisabledFromVehicle,
                                "getString(...)"
                            )
                            setCompoundDrawablesWithIntrinsicBounds(
                                ResourcesCompat.getDrawable(
                                    context.resources,
                                    R.drawable.ic_info,
                                    context.theme
                                ),
                                null,
                                null,
                                null
                            )
                        }
                        (fragment.binding.departureSection.primaryItem as DepartureItemBinding).apply {
                            (secondaryItem as DetailsBinding).root.alpha = 0.38f //disabled state opacity
                            (primaryItem as DetailsBinding).root.alpha = 0.38f
                            (extraItem as ListItemViewBinding).root.alpha = 0.38f
                        }
                        fragment.showActionButton()
                    }
                    // The header shows the sync-error text with the error icon, state info is
                    // hidden, and the scheduled time's strike-through is shown. No button method
                    // of the fragment is called in this branch.
                    7, 6 -> {
                        val departureDetails = fragment.binding.departureSection.primaryItem as DepartureItemBinding
                        (departureDetails.headerView as TextView).apply {
                            ViewUtils.showView(this)
                            text = StringResources.getString(
                                arrayOf<Any>(),
                                0,
                                DriverApplication.instance,
                                R.string.Departure_VehicleErrorSync,
                                "getString(...)"
                            )
                            setCompoundDrawablesWithIntrinsicBounds(
                                ResourcesCompat.getDrawable(
                                    departureDetails.root.context.resources,
                                    R.drawable.ic_whisper_error,
                                    departureDetails.root.context.theme
                                ), null, null, null
                            )
                        }
                        fragment.hideStateInfo()
                        ((fragment.binding.departureSection.primaryItem as DepartureItemBinding).primaryItem as DetailsBinding)
                            .strikeThrough.apply {
                                ViewUtils.showView(this)
                            }
                    }
                    // These ordinals only switch the fragment to the start-departure button; the
                    // rows keep whatever the code above set.
                    0, 8, 9, 10, 11, 13, 15, 18, 12 -> {
                        fragment.showStartDepartureButton()
                    }
                }
            }
            // Empty and failure are handled alike: the loader stops, and the card shows its header and
            // the button that schedules a departure, with no departure under them.
            state == EmptyState || state is FailureState -> {
                with(fragment.binding.departureSection) {
                    (extraItem as CircularProgressIndicator).hide()
                    (primaryItem as DepartureItemBinding).root.apply { ViewUtils.hideView(this) }
                    (secondaryItem as ItemViewBinding).root.apply { ViewUtils.showView(this) }
                    (headerView as TextView).apply { ViewUtils.showView(this) }
                }
                // The button switch runs after the views change, matching the success branches
                // that also end with a fragment button call.
                fragment.showStartDepartureButton()
            }
        }
    }
}
