/*
 * Adds each non-empty list to the fragment's defectsAdapter and then shows the defect container
 * and its RecyclerView. For an empty or null list, only the container is hidden.
 */
package com.garvivik.driverapp.android.mobile.ui.vehicleinfo

import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import com.garvivik.driverapp.android.mobile.utils.ViewUtils

class BrideVexListObserver(
    private val fragment: VehicleInfoFragment
) : (List<Any?>?) -> Unit {
    override fun invoke(brideVexList: List<Any?>?) {
        val binding = fragment.binding.brideVexSection
        brideVexList?.let { reportList ->
            if(reportList.isEmpty()){
                binding.apply {
                    ViewUtils.hideView(defectReports as FrameLayout)
                }
            } else {
                // Items reach the adapter before the views are shown, so the list appears already
                // filled.
                fragment.defectsAdapter.addItemsToList(reportList)
                binding.apply {
                    ViewUtils.showView(defectReports as FrameLayout)
                    ViewUtils.showView(brideVexRecyclerView as RecyclerView)
                }
            }
        } ?: kotlin.run {
            // A null list gets the same treatment as an empty one.
            binding.apply {
                ViewUtils.hideView(defectReports as FrameLayout)
            }
        }
    }
}
