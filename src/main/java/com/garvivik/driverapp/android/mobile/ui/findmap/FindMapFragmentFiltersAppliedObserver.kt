/*
 * Re-syncs the filter bottom sheet after filters are applied. It rebinds the sheet from the view
 * model's current filters, then shows the charging stations filter container only while the
 * charging stations chip is checked.
 */
package com.garvivik.driverapp.android.mobile.ui.findmap

import com.garvivik.driverapp.android.mobile.utils.setViewVisible

internal class FindMapFragmentFiltersAppliedObserver(
    val fragment: FindMapFragment,
) : Function1<Unit, Unit> {
    override fun invoke(result: Unit) {
        fragment.mapFiltersBottomSheetController.bindFilterState(
            fragment.viewModel.currentFilters
        )

        val chargingPointsFiltersSelected =
            fragment.binding.filterChips.tvChipScaniaChargingStations.isChecked

        with(fragment.mapFiltersBottomSheetController) {
            binding.chargingStationsFilterContainer.setViewVisible(chargingPointsFiltersSelected)
        }
    }
}
