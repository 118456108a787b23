/*
 * Toggles the map's zoom-in hint, making zoomInMessage visible exactly when the value is true. A
 * true value also puts the search sheet into its empty state with the zoom-in text, hiding the
 * progress bar and the results list. A false value leaves the search sheet unchanged.
 */
package com.garvivik.driverapp.android.mobile.ui.findmap

import android.view.View
import com.garvivik.driverapp.android.R
import com.garvivik.driverapp.android.mobile.DriverApplication
import com.garvivik.driverapp.android.mobile.utils.hideView
import com.garvivik.driverapp.android.mobile.utils.setViewVisible
import com.garvivik.driverapp.android.mobile.utils.showView

internal class FindMapFragmentZoomInMessageObserver(
    val fragment: FindMapFragment,
) : Function1<Boolean, Unit> {
    override fun invoke(result: Boolean) {
        fragment.binding.zoomInMessage.setViewVisible(result)
        with(fragment.mapSearchBottomSheetController.binding) {
            if (result) {
                searchProgressBar.visibility = View.GONE
                emptyStateContainer.showView()
                rvSearchResult.hideView()
                labelText.text = DriverApplication.instance.getString(R.string.Map_ZoomInMessage)
            }
        }
    }
}
