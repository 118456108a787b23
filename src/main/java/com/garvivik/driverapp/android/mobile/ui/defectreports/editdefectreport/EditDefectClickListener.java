/*
 * Handles clicks on the edit-defect screen's views, and the int action decides the response: 0
 * asks in a dialog whether to delete the selected photo, 1 and 2 open the image picker, and any
 * other value sends the edited report. Every branch casts the adapter's fragment field to
 * EditDefectFragment. Sending combines the first details item and the first image item in the view
 * model's items with the loaded report's comment and reporter name. It adds the new photo bytes,
 * the view model's photos list and its external reference, then runs EditBrideVexUseCase.
 * UpdateResultObserver receives the result in the view model's scope.
 */
package com.garvivik.driverapp.android.mobile.ui.defectreports.editdefectreport;

import android.content.Context;
import android.view.View;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.MutableLiveData;

import app.dashboard.AppStore;

import kotlin.collections.CollectionsKt;

import app.util3.ResourceStrings;
import com.garvivik.driverapp.android.R;
import com.garvivik.driverapp.android.mobile.data.defectreports.defectdetails.DefectDetailsWrapper;
import com.garvivik.driverapp.android.mobile.ui.common.dialog.DialogButtonBuilder;
import com.garvivik.driverapp.android.mobile.ui.common.dialog.DialogButtonType;

import app.common.util.CommonUtils;

import app.bridevex.DefectSeverityLookupKt;
import app.bridevex.EditBrideVexUIModel;
import app.bridevex.PhotoBytes;

import app.dialog.MessageDialog;

import app.defect.editdata.EditDefectDetailsData;
import app.defect.editdata.EditDefectImageData;

import app.image.ImageData;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.EmptyList;
import kotlin.collections.CollectionsKt;

import shared.library.brideVex.domain.DefectSeverity;
import shared.library.brideVex.usecase.EditBrideVexUseCase;

import app.util3.ResourceStrings;

import app.util3.ResourceStrings;

/**
 * Click handler shared by the edit-defect views; {@code action} selects which view was clicked.
 */
public final class EditDefectClickListener implements View.OnClickListener {
    /**
     * Set per view by the adapter; 0, 1 and 2 have their own branches, and every other value sends
     * the edit.
     */
    public final int action;
    /**
     * Only its fragment field is read, and every branch casts it to EditDefectFragment, so another
     * fragment type makes the click throw ClassCastException.
     */
    public final EditDefectAdapter owner;

    public EditDefectClickListener(EditDefectAdapter editDefectAdapter, int action) {
        this.action = action;
        this.owner = editDefectAdapter;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        EditDefectAdapter owner = this.owner;
        switch (action) {
            case 0: {
                // Ask whether the selected photo should be kept or deleted
                EditDefectFragment editDefectFragment = (EditDefectFragment) owner.fragment;
                ArrayList buttons = new ArrayList<>();
                String title = ResourceStrings.getString(R.string.DefectReports_DeletePhoto);
                Context context = editDefectFragment.requireContext();
                DialogButtonBuilder keepButtonBuilder = new DialogButtonBuilder(context);
                // Keep gets text only and no click action; Delete is added after it and is the
                // only button with an action.
                keepButtonBuilder.text = ResourceStrings.getString(R.string.DefectReports_Keep);
                buttons.add(keepButtonBuilder.build());
                Context deleteContext = editDefectFragment.requireContext();
                DialogButtonBuilder deleteButtonBuilder = new DialogButtonBuilder(deleteContext);
                // Delete gets the NEGATIVE type and a DeletePhotoAction built on the edit
                // fragment, which is where the photo is removed.
                deleteButtonBuilder.setType(DialogButtonType.NEGATIVE);
                deleteButtonBuilder.text = ResourceStrings.getString(R.string.DefectReports_Delete);
                deleteButtonBuilder.onClick = new DeletePhotoAction(editDefectFragment);
                buttons.add(deleteButtonBuilder.build());
                MessageDialog messageDialog = new MessageDialog();
                messageDialog.setTitle(title);
                messageDialog.setMessage("");
                messageDialog.setCancelable(false);
                messageDialog.getButtons().addAll(buttons);
                // The tag is set first and read back for show, so the dialog is added to the
                // activity's fragment manager under that tag.
                messageDialog.setDialogTag("DriverAppDialog");
                FragmentManager supportFragmentManager = editDefectFragment.requireActivity().getSupportFragmentManager();
                messageDialog.show(supportFragmentManager, messageDialog.getDialogTag());
                return;
            }
            case 1: {
                EditDefectFragment editDefectFragment = (EditDefectFragment) owner.fragment;
                editDefectFragment.showImagePickerDialog();
                return;
            }
            // Cases 1 and 2 behave the same: both open the fragment's image picker.
            case 2: {
                EditDefectFragment editDefectFragment = (EditDefectFragment) owner.fragment;
                editDefectFragment.showImagePickerDialog();
                return;
            }
            default: {
                EditDefectFragment editDefectFragment = (EditDefectFragment) owner.fragment;
                // Unlike the add screen, no analytics event is tracked; with AppStore.isDebugMode
                // set, the disabled-in-demo message is shown and nothing is sent.
                if (AppStore.isDebugMode) {
                    CommonUtils.showInfoWhisperFragment(editDefectFragment, ResourceStrings.getString(R.string.General_DisabledInDemo), null, 0, 14);
                    return;
                }
                EditDefectViewModel viewModel = editDefectFragment.getViewModel();
                MutableLiveData items = viewModel.items;
                // The items value is read here for the details item and again below for the image
                // item; when it is null, nothing is sent.
                List itemList = (List) items.getValue();
                EditDefectDetailsData detailsData;
                if (itemList != null) {
                    ArrayList detailsItems = new ArrayList<>();
                    for (Object item : itemList) {
                        if (item instanceof EditDefectDetailsData) {
                            detailsItems.add(item);
                        }
                    }
                    detailsData = (EditDefectDetailsData) CollectionsKt.firstOrNull(detailsItems);
                } else {
                    detailsData = null;
                }
                List imageItemList = (List) items.getValue();
                EditDefectImageData imageData;
                if (imageItemList != null) {
                    ArrayList imageItems = new ArrayList<>();
                    for (Object item : imageItemList) {
                        if (item instanceof EditDefectImageData) {
                            imageItems.add(item);
                        }
                    }
                    imageData = (EditDefectImageData) CollectionsKt.firstOrNull(imageItems);
                } else {
                    imageData = null;
                }
                // Without a details item the click ends silently and no request is made.
                if (detailsData != null) {
                    // reportWrapper must already be set, because its comment and reporter name are
                    // read below.
                    DefectDetailsWrapper reportWrapper = viewModel.reportWrapper;
                    String description = detailsData.description;
                    String descriptionText = description == null ? "" : description;
                    // The heading is passed unchanged, so it can be null, while a null description
                    // is replaced by an empty string.
                    String heading = detailsData.heading;
                    String severityValue = detailsData.severity;
                    DefectSeverity defectSeverity;
                    // fromStringValue maps the severity text; a null text, or one it cannot match,
                    // becomes DefectSeverity.NONE.
                    if (severityValue != null) {
                        defectSeverity = DefectSeverityLookupKt.fromStringValue(severityValue);
                        if (defectSeverity == null) {
                            defectSeverity = DefectSeverity.NONE;
                        }
                    } else {
                        defectSeverity = DefectSeverity.NONE;
                    }
                    String comment = reportWrapper.getComment();
                    String reporterName = reportWrapper.getReporterName();
                    EditBrideVexUIModel editBrideVexUIModel = new EditBrideVexUIModel(defectSeverity, heading, descriptionText, comment, reporterName);
                    EditBrideVexUseCase editBrideVexUseCase = new EditBrideVexUseCase();
                    List photoData;
                    // With no image item, an empty list is passed rather than null.
                    if (imageData != null) {
                        Iterable imageDataList = (Iterable) imageData.imageDataList;
                        ArrayList<byte[]> photoBytesList = new ArrayList<>();
                        for (ImageData image : (Iterable<ImageData>) imageDataList) {
                            // Images without bytes are skipped, so three images with one null
                            // byteArray give two PhotoBytes.
                            byte[] byteArray = image.byteArray;
                            if (byteArray != null) {
                                photoBytesList.add(byteArray);
                            }
                        }
                        // collectionSizeOrDefault returns the list's own size because an ArrayList
                        // is a collection, so the 10 is not used here.
                        ArrayList newPhotos = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(photoBytesList, 10));
                        photoData = newPhotos;
                        for (byte[] bytes : photoBytesList) {
                            newPhotos.add(new PhotoBytes(bytes));
                        }
                    } else {
                        photoData = EmptyList.INSTANCE;
                    }
                    // The view model's photos list goes to execute as a separate argument, next to
                    // the newly built photo bytes and the defect's external reference.
                    ArrayList photos = viewModel.photos;
                    String defectExternalRef = viewModel.defectExternalRef;
                    editBrideVexUseCase.execute(editBrideVexUIModel, photoData, photos, defectExternalRef).subscribe(ViewModelKt.getViewModelScope(viewModel), new UpdateResultObserver(viewModel));
                }
                return;
            }
        }
    }
}
