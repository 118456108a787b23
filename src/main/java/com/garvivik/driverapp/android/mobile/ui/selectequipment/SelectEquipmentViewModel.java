/*
 * Holds the equipment selection screen's state as LiveData: the list, save and fetch results, and
 * hasChanges, which starts at FALSE. The constructor routes search text through a 250 ms debouncer
 * to SelectEquipmentSearchListener. It then subscribes ObserveEquipmentListHandler to the observed
 * list before starting the first fetch, so that observer is already in place when the fetch
 * begins. isSelectionChanged compares currentSelection with originalSelection, and updateSelection
 * replaces the filters and runs the filter use case.
 */
package com.garvivik.driverapp.android.mobile.ui.selectequipment;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import app.cache.EquipmentFilters;
import app.cache.EquipmentListUiState;
import app.dashboard.PreferencesFacade;
import app.result.DataState;
import app.result.UiState;
import app.util3.DebouncingTextWatcher;
import app.util3.SingleLiveEvent;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import shared.library.veldaria.usecases.FetchEquipmentListUseCase;
import shared.library.veldaria.usecases.SaveSelectedEquipmentsUseCase;
import shared.library.veldaria.usecases.FilterEquipmentsUseCase;
import shared.library.veldaria.usecases.ObserveEquipmentListUseCase;

public final class SelectEquipmentViewModel extends ViewModel {

    public final MutableLiveData<UiState<EquipmentListUiState>> equipmentListState;

    public final MutableLiveData<UiState<Boolean>> saveState;

    public final MutableLiveData<DataState<?>> fetchState;

    /**
     * Starts at FALSE; the back button's listener reads it to decide between warning the user and
     * navigating up.
     */
    public final MutableLiveData<Boolean> hasChanges;

    /**
     * Either selection may be null; isSelectionChanged treats a null selection as having null
     * lists.
     */
    public EquipmentListUiState currentSelection;

    public EquipmentListUiState originalSelection;

    public String equipmentNameFilter;

    /**
     * Replaced with a copy on each updateSelection call and passed to the filter use case.
     */
    public EquipmentFilters veldaRia;

    public final DebouncingTextWatcher debouncer;

    public SelectEquipmentViewModel() {
        SingleLiveEvent selectedTruckEvent = new SingleLiveEvent();
        this.equipmentListState = new MutableLiveData<>();
        this.saveState = new MutableLiveData<>();
        this.fetchState = new MutableLiveData<>();
        this.hasChanges = new MutableLiveData<>(Boolean.FALSE);
        this.veldaRia = new EquipmentFilters().copy();
        // Search text reaches SelectEquipmentSearchListener only through this debouncer with a 250
        // ms delay.
        this.debouncer = new DebouncingTextWatcher(new SelectEquipmentSearchListener(this), 250L);
        selectedTruckEvent.setValue(PreferencesFacade.INSTANCE.getSelectedTruck());
        new ObserveEquipmentListUseCase().execute().subscribe(ViewModelKt.getViewModelScope(this), new ObserveEquipmentListHandler(this));
        fetchEquipmentList();
    }

    public final boolean isSelectionChanged() {
        SelectEquipmentViewModel viewModel = this;
        EquipmentListUiState current = viewModel.currentSelection;
        List list = null;
        // Intrinsics.areEqual is a null-safe equals, so two null lists count as equal, and List
        // equality is order-sensitive; for example, selected [A, B] against original [A] returns
        // true here.
        if (!Intrinsics.areEqual(current != null ? current.selectedEquipmentList : null, viewModel.originalSelection != null ? viewModel.originalSelection.selectedEquipmentList : null)) {
            return true;
        }
        EquipmentListUiState currentFavorites = viewModel.currentSelection;
        List favorites = currentFavorites != null ? currentFavorites.favoriteEquipmentList : null;
        EquipmentListUiState originalFavorites = viewModel.originalSelection;
        if (originalFavorites != null) {
            list = originalFavorites.favoriteEquipmentList;
        }
        // Favorites are compared only when the selected lists match, and any difference in them
        // also counts as a change.
        return !Intrinsics.areEqual(favorites, list);
    }

    public final void updateSelection(EquipmentFilters updatedSelection) {
        this.veldaRia = updatedSelection.copy();
        // The use case receives the stored copy, and its result is not read here.
        new FilterEquipmentsUseCase().execute(this.veldaRia);
    }

    /**
     * Saves the current selection; SaveSelectedEquipmentHandler publishes the states on saveState.
     */
    public final void updateEquipmentsSelection() {
        new SaveSelectedEquipmentsUseCase().execute().subscribe(ViewModelKt.getViewModelScope(this), new SaveSelectedEquipmentHandler(this));
    }

    public final void fetchEquipmentList() {
        // Each call starts a new subscription in viewModelScope, and its states go to
        // TriggerEquipmentListFetchHandler.
        new FetchEquipmentListUseCase().execute().subscribe(ViewModelKt.getViewModelScope(this), new TriggerEquipmentListFetchHandler(this));
    }
}
