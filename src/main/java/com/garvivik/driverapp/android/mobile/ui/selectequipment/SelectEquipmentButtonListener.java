/*
 * Handles clicks for three buttons on the equipment selection screen, picking the action by the
 * buttonId fixed at construction: 0 is back, 1 is save, and any other value refetches the list.
 * The back button checks the view model's hasChanges. When it is TRUE, the button builds a
 * two-button message dialog and shows it on the activity's fragment manager; otherwise it
 * navigates up. Save and refetch both go through the fragment's view model, with save running its
 * use case in that view model's scope.
 */
package com.garvivik.driverapp.android.mobile.ui.selectequipment;

import android.content.Context;
import android.view.View;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelKt;

import app.dialog.CallbackView;
import app.dialog.MessageDialog;
import support.ViewBindings;
import app.util3.ResourceStrings;

import com.garvivik.driverapp.android.R;
import com.garvivik.driverapp.android.mobile.ui.common.dialog.DialogButtonBuilder;
import com.garvivik.driverapp.android.mobile.ui.common.dialog.DialogButtonType;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

import shared.library.veldaria.usecases.SaveSelectedEquipmentsUseCase;

public final class SelectEquipmentButtonListener implements View.OnClickListener {

    /**
     * Chooses the branch in onClick: 0 goes back, 1 saves, and every other value refetches.
     */
    public final int buttonId;

    public final SelectEquipmentFragment fragment;

    public SelectEquipmentButtonListener(SelectEquipmentFragment fragment, int i) {
        this.buttonId = i;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View it) {
        int id = this.buttonId;
        SelectEquipmentFragment fragment = this.fragment;
        switch (id) {
            case 0:
                KProperty<Object>[] properties = SelectEquipmentFragment.delegatedProperties;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Comparing against Boolean.TRUE means a null hasChanges value counts as no
                // changes, so the screen navigates up without asking.
                if (Intrinsics.areEqual(fragment.getViewModel().hasChanges.getValue(), Boolean.TRUE)) {
                    KProperty<Object>[] dialogProperties = MessageDialog.delegatedProperties;
                    ArrayList buttons = new ArrayList<>();
                    String title = ResourceStrings.getString(R.string.SelectEquipment_KeepSelection);
                    String message = ResourceStrings.getString(R.string.SelectEquipment_UnsavedChanges);
                    // Forces initialization of the dialog callback class
                    int dialogInit = CallbackView.classInit;
                    Context context = fragment.requireContext();
                    DialogButtonBuilder discardButton = new DialogButtonBuilder(context);
                    discardButton.setButtonType(DialogButtonType.NEUTRAL);
                    discardButton.text = ResourceStrings.getString(R.string.General_Discard);
                    // Discard's callback is built with the fragment, while Keep selection's
                    // callback is a shared instance that takes nothing.
                    discardButton.onClick = new SelectEquipmentFragment$buildHasChangesDialogAlert$1$1$1(fragment);
                    buttons.add(discardButton.build());
                    Context keepContext = fragment.requireContext();
                    DialogButtonBuilder keepButton = new DialogButtonBuilder(keepContext);
                    keepButton.setButtonType(DialogButtonType.POSITIVE);
                    keepButton.text = ResourceStrings.getString(R.string.General_KeepSelection);
                    keepButton.onClick = SelectEquipmentFragment$buildHasChangesDialogAlert$1$2$1.INSTANCE;
                    // Discard is added before Keep selection, so the dialog's button list holds
                    // them in that order.
                    buttons.add(keepButton.build());
                    MessageDialog dialog = new MessageDialog();
                    dialog.title = title;
                    dialog.message = message;
                    // The dialog is marked not cancelable, so the user is left with its two
                    // buttons.
                    dialog.cancelable = false;
                    dialog.buttons.addAll(buttons);
                    dialog.dialogTag = "DriverAppDialog";
                    // The dialog goes on the activity's support fragment manager rather than the
                    // fragment's child manager, under the tag "DriverAppDialog".
                    FragmentManager fragmentManager = fragment.requireActivity().getSupportFragmentManager();
                    dialog.show(fragmentManager, dialog.dialogTag);
                } else {
                    ViewBindings.findNavController(fragment).navigateUp();
                }
                break;
            case 1:
                KProperty<Object>[] saveProperties = SelectEquipmentFragment.delegatedProperties;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                SelectEquipmentViewModel viewModel = fragment.getViewModel();
                // The subscription lives in the view model's viewModelScope, so it is cancelled
                // when the view model is cleared; the save result goes to
                // SelectEquipmentViewModel$saveSelectedEquipment$1.
                new SaveSelectedEquipmentsUseCase().execute().subscribe(ViewModelKt.getViewModelScope(viewModel), new SelectEquipmentViewModel$saveSelectedEquipment$1(viewModel));
                break;
            default:
                KProperty<Object>[] fetchProperties = SelectEquipmentFragment.delegatedProperties;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Every id other than 0 and 1 lands here, so an unexpected id refetches rather
                // than doing nothing.
                fragment.getViewModel().fetchEquipmentList();
                break;
        }
    }
}
