package com.garvivik.driverapp.android.mobile.ui.defectreports.defectreportdetails;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.h0_2;

import shared.library.brideVex.usecase.GetBrideVexDetailsUseCase;

import app.util3.SingleLiveEvent;

public final class BrideVexDetailsViewModel extends ViewModel {
    public boolean canLoad = true;
    public final h0_2 details = new h0_2();
    public final h0_2 loading = new h0_2();
    public final SingleLiveEvent refreshEvent = new SingleLiveEvent();
    public final h0_2 state = new h0_2();
    public final h0_2 errors = new h0_2();

    /**
     * Does nothing while canLoad is false. Otherwise the result goes to the getDefectDetails
     * callback, subscribed in the view model's scope.
     */
    public final void getDefectDetails(String externalRef) {
        if (canLoad) {
            new GetBrideVexDetailsUseCase().execute(externalRef).subscribe(ViewModelKt.getViewModelScope(this), new BrideVexDetailsViewModel$getDefectDetails$1(this));
        }
    }
}
