package com.garvivik.driverapp.android.mobile.ui.defectreports.defectreportdetails;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.MutableLiveData;

import shared.library.brideVex.usecase.GetBrideVexDetailsUseCase;

import app.util3.SingleLiveEvent;

public final class BrideVexDetailsViewModel extends ViewModel {
    public boolean canLoad = true;
    public final MutableLiveData details = new MutableLiveData();
    public final MutableLiveData loading = new MutableLiveData();
    public final SingleLiveEvent refreshEvent = new SingleLiveEvent();
    public final MutableLiveData state = new MutableLiveData();
    public final MutableLiveData errors = new MutableLiveData();

    /**
     * Does nothing while canLoad is false. Otherwise the result goes to the getDefectDetails
     * callback, subscribed in the view model's scope.
     */
    public final void getDefectDetails(String externalRef) {
        if (canLoad) {
            new GetBrideVexDetailsUseCase().execute(externalRef).subscribe(ViewModelKt.getViewModelScope(this), new GetDefectDetailsHandler(this));
        }
    }
}
