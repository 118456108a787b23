/*
 * Handles the two buttons of the edit departure screen. caseId 0 saves: it sends the departure id
 * from the navigation arguments and the pending values to EditDepartureUseCase, and collects the
 * result in the view model's scope through EditDepartureLambda. Any other caseId opens the delete
 * dialog, whose confirm action is EditDepartureCancelAction.
 */
package com.garvivik.driverapp.android.mobile.ui.departurescheduling;

import android.view.View;

import androidx.lifecycle.ViewModelKt;

import app.departure.EditDepartureUiModel;

import app.departure.nav.EditDepartureSchedulingFragmentArgs;

import androidx.fragment.app.FragmentActivity;


import shared.library.departureSchedule.usecase.EditDepartureUseCase;

import com.garvivik.driverapp.android.mobile.ui.common.dialog.DialogUtilsKt;

public final class EditDepartureSchedulingClickListener implements View.OnClickListener {
    public final EditDepartureSchedulingFragment fragment;
    /**
     * Fixed at construction; any value other than 0 opens the delete dialog.
     */
    public final int caseId;

    public EditDepartureSchedulingClickListener(EditDepartureSchedulingFragment fragment, int caseId) {
        this.fragment = fragment;
        this.caseId = caseId;
    }


    @Override
    public void onClick(View v) {
        switch (caseId) {
            case 0:
                final EditDepartureSchedulingFragment fragment = this.fragment;
                // The flag is cleared as the save starts.
                fragment.userChanged = false;
                final DepartureSchedulingViewModel viewModel = fragment.getViewModel();
                // The id comes from the arguments the fragment was navigated with.
                String departureId = fragment.getNavArgsLazy().getDepartureUiModelWrapper().getDepartureId();
                // The constructor takes hour (temperature) first, then minute (battery level). Each is sent only when its
                // has-flag is set; otherwise null is passed.
                EditDepartureUiModel editDeparture = new EditDepartureUiModel(fragment.getViewModel().hasHour ? Integer.valueOf(fragment.getViewModel().hourValue) : null, fragment.getViewModel().hasMinute ? Integer.valueOf(fragment.getViewModel().minuteValue) : null);
                // Collection uses the view model's scope, not the fragment's, and its results go
                // to EditDepartureLambda.
                new EditDepartureUseCase().execute(departureId, editDeparture).collectCommon(ViewModelKt.getViewModelScope(viewModel), new EditDepartureLambda(viewModel));
                break;
            default:
                final EditDepartureSchedulingFragment fragment1 = this.fragment;
                final FragmentActivity activity = fragment1.requireActivity();
                // The dialog needs an activity context, so requireActivity throws if the fragment
                // is no longer attached.
                DialogUtilsKt.createDeleteDepartureDialog(activity, new EditDepartureCancelAction(fragment1));
                break;

        }
    }

}
