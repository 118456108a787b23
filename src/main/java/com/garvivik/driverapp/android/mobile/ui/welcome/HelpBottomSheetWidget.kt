/*
 * Hosts a help bottom sheet inside a CoordinatorLayout and drives its visibility through a
 * BottomSheetBehavior. The layout is inflated into the widget itself at construction.
 * setupBottomSheet must run before hideHelpBottomSheet or displayHelpBottomSheet, because both use
 * the behavior it creates. Showing the sheet expands it, reveals its content, fills three
 * expandable question cards with resource strings and attaches analytics tracking to them. Taps on
 * the close button and the email row are handed to HelpClickListener together with this widget.
 */
package com.garvivik.driverapp.android.mobile.ui.welcome

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.garvivik.driverapp.android.R
import com.garvivik.driverapp.android.mobile.utils.hideView
import com.garvivik.driverapp.android.mobile.utils.showView
import com.garvivik.driverapp.android.databinding.HelpBottomSheetCoordinatorLayoutBinding as DetailsBinding
import com.garvivik.driverapp.android.databinding.ItemHelpSheetInnerBinding as HelpSheetInnerBinding
import com.garvivik.driverapp.android.databinding.ItemHelpSheetHeaderBinding as HelpSheetItemBinding
import app.util3.ResourceStrings
import app.welcome.ui.HelpClickListener
import analytics.AnalyticsTracker3
import shared.library.analytics.AnalyticsAction

class HelpBottomSheetWidget @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?)
    : CoordinatorLayout(context, attrs, DEFAULT_STYLE_ATTR) {

    /**
     * Assigned exactly once in init, after the layout is inflated.
     */
    private val binding: DetailsBinding

    /**
     * Only set by setupBottomSheet, so reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var helpBottomSheetBehavior: BottomSheetBehavior<LinearLayout>

    init {
        // Passing this as the root attaches the inflated views to this widget and returns the
        // widget, so bind searches its new children.
        val view = LayoutInflater
            .from(context)
            .inflate(R.layout.help_bottom_sheet_coordinator_layout, this)

        binding = DetailsBinding.bind(view)
    }

    private val bottomSheetCallback = object : BottomSheetBehavior.BottomSheetCallback() {
        override fun onSlide(view: View, slideOffset: Float) {
        }

        override fun onStateChanged(view: View, state: Int) {
        }
    }

    /**
     * The integer passed to HelpClickListener is how it tells the close button (0) from the email
     * row (1).
     */
    fun setupClickListeners() {
        binding.helpSheetClose.setOnClickListener(HelpClickListener(this, 0))

        binding.brideVex.emailLayout.setOnClickListener(HelpClickListener(this, 1))
    }

    /**
     * The sheet may grow to at most 95% of the given height, truncated by toInt; for example, 2000
     * px gives a maxHeight of 1900.
     */
    fun setupBottomSheet(screenHeight: Int) {
        binding.helpSheetLayout.apply {
            helpBottomSheetBehavior = BottomSheetBehavior.from(this)
            helpBottomSheetBehavior.addBottomSheetCallback(bottomSheetCallback)
            // The sheet starts hidden, so nothing shows until displayHelpBottomSheet expands it.
            helpBottomSheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN
            helpBottomSheetBehavior.maxHeight = (screenHeight * 0.95f).toInt()
            helpBottomSheetBehavior.isHideable = true
        }
    }

    /**
     * The inner content view is hidden along with the sheet, and displayHelpBottomSheet shows it
     * again.
     */
    fun hideHelpBottomSheet() {
        helpBottomSheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN
        binding.brideVex.root.hideView()
    }

    /**
     * Every call re-attaches the expand listeners and rebinds all header and body texts before the
     * cards are used.
     */
    fun displayHelpBottomSheet() {
        helpBottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
        binding.brideVex.root.showView()

        // An analytics action is tracked only when a card expands; collapsing it tracks nothing.
        binding.brideVex.scaniaIdExpandableCard.setOnExpandedListener { _, isExpanded ->
            if (isExpanded) {
                AnalyticsTracker3.trackAction(AnalyticsAction.WHAT_IS_SCANIA_ID_QUESTION, null)
            }
        }

        binding.brideVex.connectScaniaIdExpandableCard.setOnExpandedListener { _, isExpanded ->
            if (isExpanded) {
                AnalyticsTracker3.trackAction(AnalyticsAction.CONNECT_SCANIA_ID_TO_COMPANY_QUESTION, null)
            }
        }

        binding.brideVex.needSubscriptionExpandableCard.setOnExpandedListener { _, isExpanded ->
            if (isExpanded) {
                AnalyticsTracker3.trackAction(AnalyticsAction.NEED_SUBSCRIPTION_QUESTION, null)
            }
        }

        // Each card's header and body are separate inflated views, so ViewBinding binds them here
        // to reach their text fields.
        val scaniaIdHeader =
            HelpSheetItemBinding.bind(binding.brideVex.scaniaIdExpandableCard.innerHeaderView)
        scaniaIdHeader.itemHelpSheetHeaderTitle.text =
            ResourceStrings.getString(R.string.Splash_HelpExpandableScaniaIdTitle)

        val connectScaniaIdHeader =
            HelpSheetItemBinding.bind(binding.brideVex.connectScaniaIdExpandableCard.innerHeaderView)
        connectScaniaIdHeader.itemHelpSheetHeaderTitle.text =
            ResourceStrings.getString(R.string.Splash_HelpExpandableConnectScaniaIdTitle)

        val needSubscriptionHeader =
            HelpSheetItemBinding.bind(binding.brideVex.needSubscriptionExpandableCard.innerHeaderView)
        needSubscriptionHeader.itemHelpSheetHeaderTitle.text =
            ResourceStrings.getString(R.string.Splash_HelpExpandableNeedSubscriptionTitle)

        val scaniaIdBody =
            HelpSheetInnerBinding.bind(binding.brideVex.scaniaIdExpandableCard.innerBodyView)
        scaniaIdBody.itemHelpSheetInnerViewFirstText.text =
            ResourceStrings.getString(R.string.Splash_HelpExpandableScaniaIdInfo1)
        scaniaIdBody.itemHelpSheetInnerViewSecondText.text =
            ResourceStrings.getString(R.string.Splash_HelpExpandableScaniaIdInfo2)

        val connectScaniaIdBody =
            HelpSheetInnerBinding.bind(binding.brideVex.connectScaniaIdExpandableCard.innerBodyView)
        connectScaniaIdBody.itemHelpSheetInnerViewFirstText.text =
            ResourceStrings.getString(R.string.Splash_HelpExpandableConnectScaniaIdInfo1)
        connectScaniaIdBody.itemHelpSheetInnerViewSecondText.text =
            ResourceStrings.getString(R.string.Splash_HelpExpandableConnectScaniaIdInfo2)

        val needSubscriptionBody =
            HelpSheetInnerBinding.bind(binding.brideVex.needSubscriptionExpandableCard.innerBodyView)
        needSubscriptionBody.itemHelpSheetInnerViewFirstText.text =
            ResourceStrings.getString(R.string.Splash_HelpExpandableNeedSubscriptionInfo)
        // The subscription card only has a single line of info
        needSubscriptionBody.itemHelpSheetInnerViewSecondText.hideView()
    }

    companion object {
        /**
         * Passing 0 as defStyleAttr means no theme attribute supplies default values for this
         * view.
         */
        private const val DEFAULT_STYLE_ATTR = 0
    }
}
