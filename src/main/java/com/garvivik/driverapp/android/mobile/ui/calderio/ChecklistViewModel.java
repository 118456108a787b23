/*
 * Runs a vehicle check. loadChecklist fetches the checklists available for an equipment type. The
 * single PerformCheckUseCase then runs in steps: START with the chosen checklist, ITEM_CHECK for
 * each answered item, and SEND at the end. Because the same use case instance serves every step,
 * onStartCheck has to come before item checks and sending. handleCheckStepResult sorts a step's
 * result into checkStepEvents or checkStepErrors. setDefectReportingSkipped publishes a success
 * without going through the use case.
 */
package com.garvivik.driverapp.android.mobile.ui.calderio;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import com.garvivik.driverapp.android.mobile.data.calderio.ChecklistItem;
import com.garvivik.driverapp.android.mobile.data.calderio.ChecklistWrapper;
import com.garvivik.driverapp.android.mobile.data.defectreports.ixdavia.IxdaViaReportResult;

import app.dashboard.AppStore;
import app.dashboard.ComponentRefreshState;
import checklist.model.CheckListItemUIModel;
import checklist.model.CheckListUIModel;

import java.util.ArrayList;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import kotlin.collections.CollectionsKt;

import checklist.performcheck.SendCheckDordaTorModel;
import checklist.performcheck.SendCheckUiModel;

import app.result.DataState;
import app.result.FailureState;
import app.result.LoadingState;
import app.result.SuccessState;

import shared.library.checklist.domain.performcheck.CheckStep;
import shared.library.checklist.domain.performcheck.ItemCheckResult;
import shared.library.checklist.domain.performcheck.PerformCheckArgs;
import shared.library.checklist.usecase.LoadAvailableCheckListUseCase;
import shared.library.checklist.usecase.PerformCheckUseCase;
import shared.library.veldaria.domain.EquipmentType;

import app.util3.SingleLiveEvent;

public final class ChecklistViewModel extends ViewModel {
    public final MutableLiveData checklistItems = new MutableLiveData();
    public final MutableLiveData checkResultState = new MutableLiveData();
    public EquipmentType equipmentType;
    /**
     * The chosen checklist, read by onItemChecked and onStartCheck. With no value, onItemChecked
     * sends nothing and onStartCheck starts without a CHECKLIST entry.
     */
    public final SingleLiveEvent selectedChecklist = new SingleLiveEvent();
    public final MutableLiveData checkStepEvents = new MutableLiveData();
    public final MutableLiveData checkStepErrors = new MutableLiveData();
    public final PerformCheckUseCase performCheckUseCase = new PerformCheckUseCase();
    /**
     * When true, loadChecklist returns at once and keeps whatever list is already shown.
     */
    public boolean skipDefectReporting;
    public int checkedCount;
    public int itemCount;

    /**
     * Loading is published only for SEND, so earlier steps show no progress. A failure publishes
     * its error for SEND but null for every other step. A success goes to checkStepEvents whatever
     * the step, and any other result is dropped. postValue lets this run off the main thread.
     */
    public static final void handleCheckStepResult(ChecklistViewModel this$0, CheckStep step, DataState result) {
        if (Objects.equals(result, LoadingState.INSTANCE)) {
            if (step == CheckStep.SEND) {
                this$0.checkStepEvents.postValue(result);
            }
        } else if (result instanceof FailureState) {
            if (step == CheckStep.SEND) {
                this$0.checkStepErrors.postValue(((FailureState) result).error);
            } else {
                this$0.checkStepErrors.postValue(null);
            }
        } else if (result instanceof SuccessState) {
            this$0.checkStepEvents.postValue(result);
        }
    }

    public final void loadChecklist(EquipmentType equipmentType) {
        if (this.skipDefectReporting) {
            return;
        }
        // The old list is dropped before the request, so observers see null until
        // ChecklistListStateHandler delivers a result.
        this.checklistItems.setValue(null);
        new LoadAvailableCheckListUseCase().execute(equipmentType).subscribe(ViewModelKt.getViewModelScope(this), new ChecklistListStateHandler(this));
    }

    public final void setDefectReportingSkipped(boolean isSkipped) {
        // checkStepEvents gets a success with an empty SendCheckUiModel whether or not isSkipped
        // is true.
        this.checkStepEvents.setValue(new SuccessState(new SendCheckUiModel()));
        if (isSkipped) {
            ComponentRefreshState state = AppStore.componentRefreshState;
                        // The refresh state is replaced rather than mutated: the first flag
                        // becomes true and the other three are copied from the current state.
                        AppStore.componentRefreshState = new ComponentRefreshState(true, state.isVehicleInfoRefreshNeeded, state.isAssistanceRefreshNeeded, state.isDepartureListRefreshNeeded);
        }
    }

    public final void onItemChecked(int position, ItemCheckResult result, boolean isSelected, IxdaViaReportResult brideVex) {
        ChecklistWrapper checklistItems = (ChecklistWrapper) this.selectedChecklist.getValue();
        List items;
        ChecklistItem item;
        // position indexes the selected checklist's items and must lie inside that list. With no
        // checklist or no items, nothing is sent.
        if (checklistItems != null && (items = checklistItems.getItems()) != null) {
            item = (ChecklistItem) items.get(position);
        } else {
            item = null;
        }
        if (item != null) {
            Map state = new LinkedHashMap<>();
            state.put(PerformCheckArgs.ITEM_ID, item.getId());
            state.put(PerformCheckArgs.ITEM_CHECK_RESULT, result);
            // The isSelected argument is sent under IS_DEFECT_REPORTING_SKIPPED.
            state.put(PerformCheckArgs.IS_DEFECT_REPORTING_SKIPPED, Boolean.valueOf(isSelected));
            // A defect report result becomes a one-element list holding its external reference and
            // header; without one, DEFECTS is null.
            state.put(PerformCheckArgs.DEFECTS, brideVex != null
                    ? CollectionsKt.listOf(new SendCheckDordaTorModel(brideVex.getExternalReference(), brideVex.getHeader()))
                    : null);
            this.performCheckUseCase.execute(CheckStep.ITEM_CHECK, state).subscribe(null, new ItemCheckedHandler(this));
        }
    }

    /**
     * Starts the check of the checklist chosen on the list (selectedChecklist) for the equipment type
     * being checked; START throws away the answers of an earlier check.
     */
    public final void onStartCheck() {
        ChecklistWrapper checklist = (ChecklistWrapper) this.selectedChecklist.getValue();
        Map state = new LinkedHashMap<>();
        state.put(PerformCheckArgs.EQUIPMENT_TYPE, this.equipmentType);
        if (checklist != null) {
            List items = new ArrayList<>();
            // Each item is copied, in list order, into a CheckListItemUIModel with its id, name,
            // description and image keys.
            for (ChecklistItem item : checklist.getItems()) {
                items.add(new CheckListItemUIModel(item.getId(), item.getName(), item.getDescription(), item.getImageBucketKeys()));
            }
            state.put(PerformCheckArgs.CHECKLIST, new CheckListUIModel(checklist.getId(), checklist.getName(), checklist.getDescription(), items));
        }
        this.performCheckUseCase.execute(CheckStep.START, state).subscribe(null, new StartCheckHandler(this));
    }

    /**
     * Sends the check with every answer given since onStartCheck.
     */
    public final void onSendCheck() {
        this.performCheckUseCase.execute(CheckStep.SEND, null).subscribe(null, new SendCheckHandler(this));
    }
}
