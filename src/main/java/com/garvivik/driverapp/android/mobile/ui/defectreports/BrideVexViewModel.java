/*
 * Holds the loaded defect reports and exposes four LiveData values: the shown items, a load
 * status, a one-shot external reference of the selected defect, and a hasDefects flag derived from
 * the items and status. Loading runs GetDefectReportsUseCase in the view model scope, and results
 * come back through DefectReportsStateCallback. filterDefects copies one report list for a filter,
 * and selectDefect turns a row index into a selection event. The no-argument constructor loads at
 * once; with loadOnInit true the caller must call fetchDefectReports.
 */
package com.garvivik.driverapp.android.mobile.ui.defectreports;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelKt;

import app.util3.SingleLiveEvent;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;

import app.bridevex.BrideVexListsModel;
import app.bridevex.BrideVexUIModel;

import shared.library.brideVex.domain.DefectFilterTypeEnum;
import shared.library.brideVex.usecase.GetDefectReportsUseCase;

import app.result.LoadingState;
import app.result.UiState;


public final class BrideVexViewModel extends ViewModel {
    public DefectFilterTypeEnum filter;
    public BrideVexListsModel defectReports;
    public final MutableLiveData<java.util.List<Object>> defectItems;
    public final boolean loadOnInit;
    public final MutableLiveData status;
    public final SingleLiveEvent<String> selection;
    public final MediatorLiveData hasDefects;

    public BrideVexViewModel() {
        this(false);
    }

    public BrideVexViewModel(boolean loadOnInit) {
        super();
        this.loadOnInit = loadOnInit;
        this.filter = DefectFilterTypeEnum.ACTIVE;
        this.defectItems = new MutableLiveData<>();
        this.status = new MutableLiveData();
        this.selection = new SingleLiveEvent<>();
        // MediatorLiveData listens to its sources only while it has an active observer, so
        // hasDefects follows the items and status only while something observes it.
        MediatorLiveData mediator = new MediatorLiveData();
        HasDefectsListCallback source1 = new HasDefectsListCallback(this);
        // No reports (an empty load with nothing to filter) set the items to null: the flag is still recomputed.
        mediator.addSource(this.defectItems, value -> source1.invoke(value == null ? java.util.Collections.emptyList() : (List) value));
        HasDefectsStateCallback source2 = new HasDefectsStateCallback(this);
        mediator.addSource(this.status, value -> source2.invoke((UiState) value));
        this.hasDefects = mediator;
        if (!loadOnInit) {
            this.fetchDefectReports();
        }
    }

    /**
     * Each call starts a new subscription, so calling it again while a load runs starts a second
     * one.
     */
    public final void fetchDefectReports() {
        new GetDefectReportsUseCase().execute().subscribe(ViewModelKt.getViewModelScope(this), new DefectReportsStateCallback(this));
    }

    /**
     * Returns null when no reports are loaded or the matching list is null. Otherwise it returns
     * a new ArrayList copy of that list.
     */
    public final ArrayList filterDefects(DefectFilterTypeEnum defectFilterTypeEnum) {
        ArrayList filtered = null;
        BrideVexListsModel reports = this.defectReports;
        // A null filter fails here with a NullPointerException from the switch.
        switch (defectFilterTypeEnum) {
            case ACTIVE:
                if (reports != null && reports.activeDefects != null) {
                    filtered = new ArrayList((Collection) reports.activeDefects);
                }
                break;
            case CLOSED:
                if (reports != null && reports.closedDefects != null) {
                    filtered = new ArrayList((Collection) reports.closedDefects);
                }
                break;
            case ALL:
                if (reports != null && reports.allDefects != null) {
                    filtered = new ArrayList((Collection) reports.allDefects);
                }
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }

        return filtered;
    }

    /**
     * A null index does nothing. Otherwise the item at the index gives its externalReference; for
     * example, index 2 of three items emits the third item's reference. A null list or a null item
     * emits null, and an index outside the list throws IndexOutOfBoundsException.
     */
    public final void selectDefect(Integer index) {
        if (index != null) {
            int position = index.intValue();
            List items = (List) this.defectItems.getValue();
            BrideVexUIModel item;
            String externalReference;
            if (items != null && (item = (BrideVexUIModel) items.get(position)) != null) {
                externalReference = item.externalReference;
            } else {
                externalReference = null;
            }
            this.selection.setValue(externalReference);
        }
    }

    /**
     * hasDefects is true when the items list is non-empty or the status is a LoadingState. An
     * empty list during loading gives true, and an empty or null list in any other state gives
     * false.
     */
    public static final void updateHasDefects(BrideVexViewModel viewModel) {
        List items = (List) viewModel.defectItems.getValue();
        viewModel.hasDefects.setValue(items != null && !((Collection) items).isEmpty()
                || viewModel.status.getValue() instanceof LoadingState);
    }
}
