/*
 * Loads a defect report's details for the details screen. loadDefectDetails passes the external
 * reference to getDefectDetails, which runs GetBrideVexDetailsUseCase in the view model's scope.
 * GetDefectDetailsHandler receives the result, and a request starts only while canLoad is true.
 */
package com.garvivik.driverapp.android.mobile.ui.defectreports.defectreportdetails;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.MutableLiveData;

import shared.library.brideVex.usecase.GetBrideVexDetailsUseCase;

import app.util3.SingleLiveEvent;

public final class BrideVexDetailsViewModel extends ViewModel {
    /**
     * Starts true; while false, getDefectDetails starts no request.
     */
    public boolean canLoad = true;
    public final MutableLiveData<java.util.List<Object>> details = new MutableLiveData<>();
    public final MutableLiveData loading = new MutableLiveData();
    public final SingleLiveEvent<com.garvivik.driverapp.android.mobile.data.defectreports.defectdetails.DefectDetailsWrapper> editReportEvent = new SingleLiveEvent<>();
    public final MutableLiveData<Integer> selectedImageIndex = new MutableLiveData<>();
    public final MutableLiveData<Integer> changedItemPosition = new MutableLiveData<>();

    public final void loadDefectDetails(String externalRef) {
        getDefectDetails(externalRef);
    }

    public final void getDefectDetails(String externalRef) {
        if (canLoad) {
            new GetBrideVexDetailsUseCase().execute(externalRef).subscribe(ViewModelKt.getViewModelScope(this), new GetDefectDetailsHandler(this));
        }
    }
}
