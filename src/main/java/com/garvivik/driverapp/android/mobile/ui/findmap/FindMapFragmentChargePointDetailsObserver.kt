/*
 * Renders one charge point's details into the map's bottom sheet, based on the UiState passed to
 * invoke. A loading state collapses the sheet and hides the detail views. A success state fills in
 * the address, charging grade, navigation button, distance, a tiered explanation for an Unknown
 * grade, two support contact cards and the connector list, then half-expands the sheet and
 * animates its height. A failure resets the selected marker and shows an error on the fragment.
 * Every view and the sheet behavior come from fragment.mapChargePointBottomSheetController, so
 * that controller and its binding must exist before the first call. The views a branch touches are
 * set again by the next state, so the calls may arrive in any order.
 */
package com.garvivik.driverapp.android.mobile.ui.findmap

import android.animation.ValueAnimator
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.View
import androidx.core.content.ContextCompat
import app.calderio.ChecklistAdapter
import app.findmap.sheet.PhoneCallClickListener
import app.assistance.ClickDispatcher
import app.findmap.sheet.SheetHeightAnimatorListener
import app.chargepoints.ChargePointDetailsUiModel
import app.result.FailureState
import app.result.LoadingState
import app.result.SuccessState
import app.result.UiState
import app.util.StringResources
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.garvivik.driverapp.android.R
import com.garvivik.driverapp.android.mobile.DriverApplication
import com.garvivik.driverapp.android.mobile.utils.hideView
import com.garvivik.driverapp.android.mobile.utils.showView
import shared.library.chargepoints.domain.TruckChargingGradeType
import shared.library.map.MapMarkersError

/**
 * Implements Function1 so an instance can be passed wherever a
 * (UiState<ChargePointDetailsUiModel>) -> Unit callback is expected; it holds no state beyond the
 * fragment reference.
 */
internal class FindMapFragmentChargePointDetailsObserver(
    val fragment: FindMapFragment,
) : Function1<UiState<ChargePointDetailsUiModel>, Unit> {
    override fun invoke(chargePointDetailsState: UiState<ChargePointDetailsUiModel>) {
        with(fragment.mapChargePointBottomSheetController) {
            // Any UiState other than loading, success or failure falls into the empty else branch
            // and leaves the sheet exactly as it was.
            when (chargePointDetailsState) {
                is LoadingState -> {
                    // While loading, the close button, distance, scroll content, address and
                    // navigation button are hidden and fourthSchedule is shown. The success branch
                    // reverses each of these, but it shows the address and distance only when they
                    // have values.
                    binding.run {
                        imageClose.hideView()
                        distanceToMarker.hideView()
                        bottomSheetNestedScroll.hideView()
                        address.hideView()
                        fourthSchedule.visibility = View.VISIBLE
                        navigateToMapApp.hideView()
                    }
                    // The success branch later animates the sheet from peekHeight, which is the
                    // height a collapsed sheet shows.
                    bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
                }

                is SuccessState<ChargePointDetailsUiModel> -> {
                    val chargePointDetails = chargePointDetailsState.data
                    binding.run {
                        // Here fourthSchedule is set to GONE directly, so it takes no layout space
                        // while the details are visible.
                        fourthSchedule.visibility = View.GONE
                        bottomSheetNestedScroll.showView()
                        imageClose.showView()

                        // Set the chargepoint address
                        val hasAddress = chargePointDetails.address.isNotBlank()
                        // isNotBlank is false for both empty and whitespace-only addresses, so an
                        // address of "  " hides the label just as "" does.
                        if (hasAddress.not()) {
                            address.hideView()
                        } else {
                            address.showView()
                            address.text = chargePointDetails.address
                            address.setTextAndShow(
                                DriverApplication.instance.getString(R.string.Map_AddressCopied),
                                isAccessible = true
                            )
                        }

                        // Show the charging grade type
                        if (chargePointDetails.chargingGradeType?.let {
                                // let runs only for a non-null grade and then returns
                                // truckChargingGrade, so the == null test is true only when
                                // chargingGradeType is null. For example, a null grade skips the
                                // block and hides the view, while Unknown is shown here and also
                                // triggers the explanation text further down.
                                truckChargingGrade.showView()
                                truckChargingGrade.setChargingGrade(it)
                                truckChargingGrade
                            } == null
                        ) {
                            truckChargingGrade.hideView()
                        }

                        // Show navigate to map app button
                        navigateToMapApp.showView()
                        // The click goes through a ClickDispatcher built from the details model
                        // and this binding; each success replaces the listener set by the previous
                        // one.
                        navigateToMapApp.setOnClickListener(
                            ClickDispatcher(chargePointDetails, 28, this)
                        )

                        // Show the distance
                        val displayDistance = chargePointDetails.location?.let {
                            distanceFormatter.getDistanceToDisplay(it)
                        }
                        // displayDistance is null at least when location is null, and a null value
                        // from any cause hides the distance label rather than showing stale text.
                        if (displayDistance != null) {
                            distanceToMarker.text = displayDistance
                            distanceToMarker.showView()
                        } else {
                            distanceToMarker.hideView()
                        }
                        // show the charging point is not specified and what to do in this scenario
                        if (chargePointDetails.chargingGradeType == TruckChargingGradeType.Unknown) {
                            // The tiered explanation is built only for the Unknown grade. Any
                            // other grade, including null, goes to the else branch and hides the
                            // warning group.
                            firstSchedule.run {
                                unspecifiedConnectorsWarningGroup.showView()
                                unspecifiedConnectorsSeparatorView.showView()
                                unspecifiedConnectorsTitleView.run {
                                    // Each heading is made bold by recording length before
                                    // appending it and spanning from that mark to the new length.
                                    // For example, in the empty builder a 6-character first
                                    // heading gets a bold span from 0 to 6, while the newline and
                                    // description after it stay regular.
                                    text = SpannableStringBuilder().apply {
                                        val accessibilityColorText = ForegroundColorSpan(
                                            ContextCompat.getColor(
                                                DriverApplication.instance,
                                                R.color.white_60
                                            )
                                        )
                                        // the color span covers the whole text
                                        val colorStartPosition = length
                                        var initialPosition: Int
                                        initialPosition = length
                                        append(StringResources.getString(R.string.Map_ScaniaAccess_Tier1))
                                        setSpan(
                                            StyleSpan(Typeface.BOLD),
                                            initialPosition,
                                            length,
                                            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                                        )
                                        append("\n")
                                        append(StringResources.getString(R.string.Map_ScaniaAccess_Tier1Desc))
                                        append("\n\n")

                                        // The mark moves to the current end, so the second bold
                                        // span starts after the first block and its blank line
                                        // rather than at 0.
                                        initialPosition = length
                                        append(StringResources.getString(R.string.Map_ScaniaAccess_Tier2))
                                        setSpan(
                                            StyleSpan(Typeface.BOLD),
                                            initialPosition,
                                            length,
                                            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                                        )
                                        append("\n")
                                        append(StringResources.getString(R.string.Map_ScaniaAccess_Tier2Desc))
                                        append("\n\n")
                                        // Each of the five limit lines is written as a tab, a
                                        // bullet, a tab and then the text on its own line, with a
                                        // blank line before the third heading.
                                        append("\t•\t" + StringResources.getString(R.string.Map_ScaniaAccessTier2Lim1))
                                        append("\n")
                                        append("\t•\t" + StringResources.getString(R.string.Map_ScaniaAccessTier2Lim2))
                                        append("\n")
                                        append("\t•\t" + StringResources.getString(R.string.Map_ScaniaAccessTier2Lim3))
                                        append("\n")
                                        append("\t•\t" + StringResources.getString(R.string.Map_ScaniaAccessTier2Lim4))
                                        append("\n")
                                        append("\t•\t" + StringResources.getString(R.string.Map_ScaniaAccessTier2Lim5))
                                        append("\n\n")

                                        initialPosition = length
                                        append(StringResources.getString(R.string.Map_ScaniaAccess_Tier3))
                                        setSpan(
                                            StyleSpan(Typeface.BOLD),
                                            initialPosition,
                                            length,
                                            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                                        )

                                        append("\n")
                                        // The description and the payment text are joined with a
                                        // single space into one paragraph, which is the last text
                                        // before the color span is set.
                                        append(
                                            StringResources.getString(R.string.Map_ScaniaAccessTier3Desc) +
                                                    " " + StringResources.getString(R.string.Map_ScaniaAccess_Tier3Payment)
                                        )

                                        // The color span is set after every append, so length here
                                        // is the final end. Because the span is
                                        // SPAN_INCLUSIVE_EXCLUSIVE, it does not grow over text
                                        // added at the end later.
                                        setSpan(
                                            accessibilityColorText,
                                            colorStartPosition,
                                            length,
                                            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                                        )
                                    }

                                    showView()
                                }
                            }
                        } else {
                            firstSchedule.unspecifiedConnectorsWarningGroup.hideView()
                        }

                        // Support contacts
                        chargePointDetails.supportInfo.run {
                            // Scania support
                            scaniaSupport.run {
                                // The phone and email are read once into locals, so the rows and
                                // click listeners below all use the values from this model.
                                val phone = phone
                                val email = email
                                val isPhoneEmpty = phone.isBlank()
                                // The card is hidden only when both values are blank. With phone
                                // "" and a non-blank email, the card still shows and the phone row
                                // is bound with the blank value.
                                if (isPhoneEmpty && email.isBlank()) {
                                    firstSchedule.scaniaSupportView.root.hideView()
                                } else {
                                    firstSchedule.scaniaSupportView.root.showView()
                                    // The support name string is fetched first and passed as the
                                    // format argument of the title string.
                                    firstSchedule.scaniaSupportView.titleView.text =
                                        DriverApplication.instance.getString(R.string.map_charge_point_scania_support).let {
                                            DriverApplication.instance.getString(R.string.Map_ScaniaAccessSupportTitle, it)
                                        }

                                    firstSchedule.scaniaSupportView.secondaryTextView.setText(
                                        R.string.Map_ScaniaAccessSupportDescription
                                    )

                                    firstSchedule.scaniaSupportView.supportPhoneItem.run {
                                        bindStatusCard(
                                            iconRes = R.drawable.ic_phone_call,
                                            labelRes = R.string.Profile_PhoneNumber,
                                            value = phone
                                        )

                                        // A new PhoneCallClickListener built from this row and the
                                        // captured phone replaces any listener set on an earlier
                                        // success.
                                        root.setOnClickListener(
                                            PhoneCallClickListener(this, phone, 0)
                                        )
                                    }

                                    firstSchedule.scaniaSupportView.supportEmailItem.run {
                                        bindStatusCard(
                                            iconRes = R.drawable.ic_mail,
                                            labelRes = R.string.Profile_Email,
                                            value = email
                                        )

                                        // this@with is the bottom sheet controller from the outer
                                        // with block, not the email row that this refers to inside
                                        // run.
                                        root.setOnClickListener(
                                            ClickDispatcher(this@with, 29, email)
                                        )
                                    }
                                }
                            }

                            // charge point support
                            val phone = chargePointSupportPhone
                            // A null phone hides the charge point support view; of the strings,
                            // only an empty string hides it. A whitespace-only number counts as
                            // present here, unlike the isBlank checks above.
                            if (phone != null) {
                                if (phone.isEmpty()) {
                                    firstSchedule.chargePointSupportView.root.hideView()
                                } else {
                                    firstSchedule.chargePointSupportView.run {
                                        root.showView()
                                        titleView.setText(R.string.Map_ChargingPointSupportTitle)

                                        secondaryTextView.setText(R.string.Map_ChargingPointSupportDescription)

                                        supportPhoneItem.run {
                                            bindStatusCard(
                                                iconRes = R.drawable.ic_phone_call,
                                                labelRes = R.string.Profile_PhoneNumber,
                                                value = phone
                                            )

                                            root.setOnClickListener(
                                                PhoneCallClickListener(this, phone, 0)
                                            )
                                        }

                                        // The charge point card reuses the support card layout but
                                        // has no email, so its email row is hidden whenever this
                                        // card is shown.
                                        supportEmailItem.run {
                                            root.hideView()
                                        }
                                    }
                                }
                            } else {
                                firstSchedule.chargePointSupportView.root.hideView()
                            }
                        }

                        // Show connectors information
                        firstSchedule.connectorRecyclerView.adapter = ChecklistAdapter(
                            chargePointDetails.connectors,
                            1
                        )
                    }

                    // The state is set to half expanded before the animation runs. The animation
                    // then drives the container height from peekHeight to half the screen height;
                    // for example, a heightPixels of 2001 gives 1000.5, which toInt truncates to
                    // 1000.
                    with(bottomSheetBehavior) {
                        state = BottomSheetBehavior.STATE_HALF_EXPANDED
                        val startHeight = peekHeight

                        val endHeight = (screenMetrics.heightPixels * 0.5f).toInt()

                        ValueAnimator.ofInt(startHeight, endHeight).run {
                            // The animation lasts 280 ms, and each frame value is delivered to the
                            // SheetHeightAnimatorListener on the sheet view.
                            duration = 280
                            addUpdateListener(
                                SheetHeightAnimatorListener(binding.container)
                            )

                            start()
                        }
                    }
                }

                is FailureState -> {
                    // listener must be a FindMapFragment here; any other type makes the cast throw
                    // ClassCastException.
                    with(listener as FindMapFragment) {
                        resetSelectedMarker(true)
                        // The marker reset runs before the error is shown, and the sheet's views
                        // stay as the loading state left them.
                        showFragmentError(
                            errorType = MapMarkersError.FailedToFetchChargingPoints,
                            message = DriverApplication.instance.getString(R.string.ErrorMsgs_SomethingWentWrong),
                        )
                    }
                }

                else -> {}
            }
        }
    }
}
