/*
 * Loads defect reports once, when the view model is created, and exposes them as observable state
 * for a view. Each result from the use case updates fetchStateLiveData. When the result carries
 * reports, they are stored in reportsData, and the list chosen by filter is posted to
 * defectsLiveData. hasDefectsMediator listens to both of those sources and recomputes its value
 * when either changes. filterByType reads reportsData, so it returns null until a fetch has stored
 * reports.
 */
package com.garvivik.driverapp.android.mobile.ui.defectreports

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.bumptech.glide.e_2
import com.garvivik.driverapp.android.mobile.vo.Status
import reports.DefectReports
import shared.library.brideVex.domain.DefectFilterTypeEnum
import shared.library.brideVex.usecase.GetDefectReportsUseCase
import util.StateHelper
import viewstate.ViewState

class BrideVexViewModel : ViewModel() {

    var reportsData: DefectReports? = null
    var filter: DefectFilterTypeEnum = DefectFilterTypeEnum.ACTIVE
    val defectsLiveData: MutableLiveData<MutableList<Any>?> = MutableLiveData<MutableList<Any>?>()
    val fetchStateLiveData: MutableLiveData<ViewState> =
        MutableLiveData<ViewState>()
    private val stateHelper: StateHelper =
        StateHelper()

    /**
     * A mediator variable used to indicate if defect reports view to be shown in the view.
     */
    val hasDefectsMediator = MediatorLiveData<Boolean>()

    init {
        // Add the defectsLiveData as a source to the mediator
        hasDefectsMediator.addSource(defectsLiveData) {
            updateLoading()
        }
        // Add the fetchStateLiveData as a source to the mediator
        hasDefectsMediator.addSource(fetchStateLiveData) {
            updateLoading()
        }

        // Fetch the defect reports data.
        fetchDefectReports()
    }

    private fun updateLoading() {
        // The result is true while a non-empty list is present, or while the list is null or empty
        // and a fetch is running; an empty list after success gives false.
        this.hasDefectsMediator.value = if (defectsLiveData.value.isNullOrEmpty()) {
            fetchStateLiveData.value?.status == Status.RUNNING
        } else {
            true
        }
    }

    private fun fetchDefectReports() {
        GetDefectReportsUseCase().execute().watch(
            e_2.a0(this)) {

            if (it.isLoading) {
                fetchStateLiveData.value = ViewState.loading(null)
            } else if (it.isSuccess) {
                // Stores the reports carried by the result, then filters reportsData.
                if (it.data != null) reportsData = it.data
                fetchStateLiveData.value = ViewState.success(null)
                val data = filterByType(filter)
                // postValue applies the list later on the main thread, so observers see the
                // success state before they see the new list.
                defectsLiveData.postValue(data)
            } else if (it.error != null) {
                fetchStateLiveData.value = ViewState.error(it.error!!, null)
            } else if (it.data != null) {
                reportsData = it.data

                val data = filterByType(filter)
                defectsLiveData.postValue(data)
                fetchStateLiveData.value = ViewState.success(null)
            }
        }
    }

    fun filterByType(type: DefectFilterTypeEnum): ArrayList<Any>? {
        val data: List<Any>? = when (type) {
            DefectFilterTypeEnum.CLOSED -> {
                reportsData?.closed
            }

            DefectFilterTypeEnum.ACTIVE -> {
                reportsData?.active
            }

            DefectFilterTypeEnum.ALL -> {
                reportsData?.all
            }
        }
        if (data == null) {
            return null
        }
        // The selected list is copied into a new ArrayList, so the returned list is separate from
        // the lists held in reportsData.
        return ArrayList<Any>(data)
    }
}
