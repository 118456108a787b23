package app.assistance

import android.view.View
import app.cache.EquipmentUiModel
import app.calderio.MultiTypeAdapter
import app.ui.binding.CircularProgressBinding
import app.ui.binding.ItemViewBinding
import com.garvivik.driverapp.android.mobile.ui.elnevio.ElneVioViewModel
import shared.library.elnevio.domain.DrivingProfileIntervalType
import com.garvivik.driverapp.android.R
import com.garvivik.driverapp.android.mobile.ui.dashboard.DashboardViewModel
import logging.getIdentifier
import androidx.lifecycle.MutableLiveData
import com.garvivik.driverapp.android.mobile.data.calderio.ChecklistItem
import com.garvivik.driverapp.android.mobile.data.calderio.ChecklistWrapper
import com.garvivik.driverapp.android.mobile.ui.calderio.ChecklistViewModel

/** The members ClickDispatcher reads under the names its branches use. */

/** Kind 7: trucks and buses are checked as the selected vehicle. */
internal val DashboardViewModel.vehicle: EquipmentUiModel?
    get() = truck

/** Kind 7: the equipment picked for a check goes out through the dashboard's service events. */
internal val DashboardViewModel.equipmentToCheck
    get() = serviceEvents

internal val EquipmentUiModel.displayName: String
    get() = getIdentifier(vehicleIdentifierType)

internal val EquipmentUiModel.equipmentId: String?
    get() = externalEquipmentReference

/** Kind 6: the dashboard callback is the done-check list's listener, the adapter's first slot (its rows are the second). */
internal val MultiTypeAdapter.callback: Any?
    get() = first

/** Kind 13: the limited-scope info row of the departure list, looked up inside the screen. */
internal val CircularProgressBinding.departureSchedulingLimitedScopeInfoIcon: View
    get() = root.findViewById(R.id.departure_scheduling_limited_scope_info_icon) ?: View(root.context)

internal val CircularProgressBinding.departureSchedulingLimitedScopeInfoTitle: View
    get() = root.findViewById(R.id.departure_scheduling_limited_scope_info_title) ?: View(root.context)

internal val CircularProgressBinding.departureSchedulingLimitedScopeInfoMessage: View
    get() = root.findViewById(R.id.departure_scheduling_limited_scope_info_message) ?: View(root.context)

/** Kind 2: the map style's highlight is the item's content view. */
internal val ItemViewBinding.highlightedView: View
    get() = content

/** Kind 16: the interval the driving profile shows. */
internal var ElneVioViewModel.selectedIntervalType: DrivingProfileIntervalType
    get() = intervalType
    set(value) {
        intervalType = value
    }

/** Kind 16: the list position to scroll to (-1 when there is none). */
internal fun ElneVioViewModel.setScrollPosition(position: Int) = postIndex(position)

/** Kind 16: reloads the driving profile for the selected interval. */
internal fun ElneVioViewModel.refresh(reset: Boolean) = loadElneVio(reset)

/** Kind 1: the checklists loaded for the equipment (LoadAvailableCheckListUseCase posts them). */
@Suppress("UNCHECKED_CAST")
internal val ChecklistViewModel.checklists: MutableLiveData<List<ChecklistWrapper>>
    get() = checklistItems as MutableLiveData<List<ChecklistWrapper>>

internal val ChecklistWrapper.checklistId: String
    get() = id

internal val ChecklistWrapper.title: String
    get() = name

internal val ChecklistItem.title: String
    get() = name

/** Kind 1: an item's photos (their storage keys). */
internal val ChecklistItem.options: List<String>
    get() = imageBucketKeys
