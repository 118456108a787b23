/*
 * Loads the workshop list for one filter source and tracks the filter edits made on that list. The
 * constructor copies the stored country and distance as the applied filter and starts a load right
 * away. applyFilter compares the edited values with the applied ones, logs an analytics event on
 * any change and reloads only in some cases. Each load cancels the previous collection, and
 * WorkshopListStateHandler receives the results.
 */
package com.garvivik.driverapp.android.mobile.ui.workshopbookservice;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import com.garvivik.driverapp.android.mobile.data.workshop.WorkshopWrapper;
import com.garvivik.driverapp.android.mobile.ui.workshopsfilter.FilterDataSourceType;

import dealer.workshop.CountryUiModel;
import dealer.workshop.FindWorkshopsFilterModel;
import dealer.workshop.LocationModel;

import app.workshops.filter.OwnerRef;

import java.util.LinkedHashMap;

import kotlin.NoWhenBranchMatchedException;

import analytics.MapUtils;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.Job;

import shared.library.analytics.AnalyticsAction;
import shared.library.analytics.WorkshopFilterType;
import shared.library.dealerLocator.usecase.GetWorkshopListUseCase;

import app.dashboard.PreferencesFacade;

import analytics.AnalyticsTracker3;
import analytics.WorkshopFilter;

import workshop.WorkshopModel;

/**
 * Keeps the filter choice the user is editing (selectedCountry, selectedDistance) apart from the one
 * used for the last load (appliedCountry, appliedDistance).
 */
public final class FindWorkshopViewModel extends ViewModel {

    public boolean locationSettingsOpened;
    public boolean appSettingsOpened;
    /**
     * Passed to the use case as the location, and still null for the load the constructor starts.
     */
    public LocationModel request;

    public WorkshopModel selectedWorkshop;

    public CountryUiModel appliedCountry;

    public Double appliedDistance;

    public final MutableLiveData workshops = new MutableLiveData();
    public final MutableLiveData<String> toggledWorkshopId = new MutableLiveData<>();
    public final MutableLiveData<CountryUiModel> selectedCountry = new MutableLiveData<>();
    public final MutableLiveData<Double> selectedDistance = new MutableLiveData<>();
    public final OwnerRef filter;

    public WorkshopWrapper workshopWrapper;

    // The last load's collection: a newer load cancels it, so that only the latest filter's result is shown.
    private Job workshopsJob;

    public FindWorkshopViewModel(FilterDataSourceType filterDataSourceType) {
        super();

        this.filter = new OwnerRef(filterDataSourceType);

        this.appliedCountry = this.filter.getCountry();
        this.appliedDistance = this.filter.getDistance();

        loadWorkshops();
    }

    public final void applyFilter() {
        MutableLiveData mutableLiveData = this.selectedCountry;
        boolean changedType = !Intrinsics.areEqual(mutableLiveData.getValue(), this.appliedCountry);
        MutableLiveData mutableLiveData2 = this.selectedDistance;
        boolean changedDistance = !Intrinsics.areEqual((Double) mutableLiveData2.getValue(), this.appliedDistance);
        // True when the edited distance has been cleared.
        boolean resetDistance = mutableLiveData2.getValue() == null;
        if (changedType || changedDistance) {
            OwnerRef ownerRef = this.filter;
            boolean hasDistance = ownerRef.hasDistance();
            boolean hasLocation = ownerRef.getCountry() != null;
            // The analytics type is read from the OwnerRef's stored state, not from the edited
            // values. Example: a stored distance with no country gives DISTANCE.
            WorkshopFilterType filter = hasDistance && hasLocation ? WorkshopFilterType.DISTANCE_AND_LOCATION : hasDistance ? WorkshopFilterType.DISTANCE : hasLocation ? WorkshopFilterType.LOCATION : WorkshopFilterType.NONE;
            AnalyticsTracker3 tracker = AnalyticsTracker3.INSTANCE;
            LinkedHashMap dictionary = new LinkedHashMap();
            MapUtils.addValue(dictionary, new WorkshopFilter(filter));
            tracker.track(AnalyticsAction.FILTER, dictionary);
        }
        // && binds tighter than ||, so a reload happens only when the country changed, or when the
        // distance changed to null. Example: with the same country and a distance that moves from
        // null to 10, the change is tracked but not applied or loaded.
        if (changedType || changedDistance && resetDistance) {
            this.appliedCountry = (CountryUiModel) mutableLiveData.getValue();
            this.appliedDistance = (Double) mutableLiveData2.getValue();
            loadWorkshops();
        }
    }

    /**
     * Clears the edited values and the OwnerRef before applyFilter runs, so the comparison sees
     * nulls and reloads if a country was applied. Because setValue is used, this must run on the
     * main thread.
     */
    public final void clearFilters() {
        this.selectedDistance.setValue(null);
        this.selectedCountry.setValue(null);
        OwnerRef ownerRef = this.filter;
        ownerRef.setCountry(null);
        ownerRef.setLocationEnabled(false);
        applyFilter();
    }

    public final void loadWorkshops() {
        GetWorkshopListUseCase getWorkshopListUseCase = new GetWorkshopListUseCase();
        LocationModel locationModel = this.request;
        FilterDataSourceType filterDataSourceType = (FilterDataSourceType) this.filter.filterType;
        int ordinal = filterDataSourceType.ordinal();
        PreferencesFacade instance = PreferencesFacade.INSTANCE;
        FindWorkshopsFilterModel findWorkshopsFilterModel;
        // Ordinal 0 reads the service-booking filter and ordinal 1 reads the find-workshops
        // filter, and any other ordinal throws.
        switch (ordinal) {
            case 0:
                findWorkshopsFilterModel = instance.getDealerServiceBookingWorkshopsFilter();
                break;
            case 1:
                findWorkshopsFilterModel = instance.getDealerFindWorkshopsFilter();
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        if (findWorkshopsFilterModel == null) {
            // Uses a default model when nothing has been saved for this source.
            findWorkshopsFilterModel = new FindWorkshopsFilterModel(null, 7);
        }
        if (workshopsJob != null) {
            workshopsJob.cancel(null);
        }
        // The returned Job is kept so that the next load can cancel it.
        workshopsJob = getWorkshopListUseCase.execute(locationModel, findWorkshopsFilterModel).subscribe(ViewModelKt.getViewModelScope(this), new WorkshopListStateHandler(this));
    }

}
