package com.garvivik.driverapp.android.mobile.ui.defectreports;

import androidx.lifecycle.c1_2;
import androidx.lifecycle.f0_2;
import androidx.lifecycle.h0_2;
import androidx.lifecycle.w0_2;

import app.util3.SingleLiveEvent;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.e_2;

import app.bridevex.BrideVexListsModel;
import reports.DefectReportUIModel;

import shared.library.brideVex.domain.DefectFilterTypeEnum;
import shared.library.brideVex.usecase.GetDefectReportsUseCase;

import app.result.LoadingState;

import u3.j_2;

/**
 * Holds the loaded reports and derives defectItems, status and hasDefects from them. The filter
 * starts at ACTIVE.
 */
public final class BrideVexViewModel extends c1_2 {
    public DefectFilterTypeEnum filter;
    public BrideVexListsModel defectReports;
    public final h0_2 defectItems;
    public final boolean loadOnInit;
    public final h0_2 status;
    public final SingleLiveEvent selection;
    public final f0_2 hasDefects;

    public BrideVexViewModel() {
        this(false);
    }

    public BrideVexViewModel(boolean loadOnInit) {
        super();
        this.loadOnInit = loadOnInit;
        this.filter = DefectFilterTypeEnum.ACTIVE;
        this.defectItems = new h0_2();
        this.status = new h0_2();
        this.selection = new SingleLiveEvent();
        // hasDefects gets defectItems and status as sources, so a change to either one updates it.
        f0_2 mediator = new f0_2();
        BrideVexViewModel$_hasDefects$1$1 source1 = new BrideVexViewModel$_hasDefects$1$1(this);
        mediator.l(this.defectItems, new j_2(2, source1));
        BrideVexViewModel$_hasDefects$1$2 source2 = new BrideVexViewModel$_hasDefects$1$2(this);
        mediator.l(this.status, new j_2(2, source2));
        this.hasDefects = mediator;
        // The constructor fetches only when loadOnInit is false, and the no-argument constructor
        // passes false.
        if (!loadOnInit) {
            this.fetchDefectReports();
        }
    }

    public final void fetchDefectReports() {
        new GetDefectReportsUseCase().execute().subscribe(w0_2.f(this), new BrideVexViewModel$getDefectReports$1(this));
    }

    /**
     * Returns null when no reports are loaded or the matching list is null. Otherwise it returns
     * e_2.U0 of that list.
     */
    public final ArrayList filterDefects(DefectFilterTypeEnum defectFilterTypeEnum) {
        ArrayList filtered = null;
        BrideVexListsModel reports = this.defectReports;
        switch (defectFilterTypeEnum) {
            case ACTIVE:
                if (reports != null && reports.activeDefects != null) {
                    filtered = e_2.U0((Collection) reports.activeDefects);
                }
                break;
            case CLOSED:
                if (reports != null && reports.closedDefects != null) {
                    filtered = e_2.U0((Collection) reports.closedDefects);
                }
                break;
            case ALL:
                if (reports != null && reports.allDefects != null) {
                    filtered = e_2.U0((Collection) reports.allDefects);
                }
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }

        return filtered;
    }

    /**
     * A null index does nothing. Otherwise position must lie within the current items, or get
     * throws. A null list or item emits null.
     */
    public final void selectDefect(Integer index) {
        if (index != null) {
            int position = index.intValue();
            List items = (List) this.defectItems.d();
            DefectReportUIModel item;
            String externalReference;
            if (items != null && (item = (DefectReportUIModel) items.get(position)) != null) {
                externalReference = item.externalReference;
            } else {
                externalReference = null;
            }
            this.selection.i(externalReference);
        }
    }

    /**
     * Reports true when there are items or when status is LoadingState, so it stays true during a
     * load even with an empty list.
     */
    public static final void updateHasDefects(BrideVexViewModel viewModel) {
        List items = (List) viewModel.defectItems.d();
        viewModel.hasDefects.k(items != null && !((Collection) items).isEmpty()
                || viewModel.status.d() instanceof LoadingState);
    }
}
