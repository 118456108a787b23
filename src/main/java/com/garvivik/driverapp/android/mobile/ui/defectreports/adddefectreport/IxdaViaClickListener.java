/*
 * Handles clicks on the add-defect screen's views, and the int action chosen at construction
 * decides the response: 0 asks in a dialog whether to delete the selected photo, 1 and 2 open the
 * fragment's image picker, and any other value submits the report. Every branch reaches the screen
 * through the adapter's fragment field, cast to IxdaViaFragment. Submitting reads the first
 * details item and the first image item from the view model's items list. It builds a report model
 * and a photo list from them and runs IxdaViaReportUseCase. The result goes to
 * CreateBrideVexStateCallback in the view model's scope.
 */
package com.garvivik.driverapp.android.mobile.ui.defectreports.adddefectreport;

import android.content.Context;
import android.view.View;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.MutableLiveData;

import app.ixdavia.IxdaViaDetailsData;
import app.ixdavia.IxdaViaImageData;

import analytics.AnalyticsTracker3;

import app.dashboard.AppStore;

import kotlin.collections.CollectionsKt;

import app.util3.ResourceStrings;
import com.garvivik.driverapp.android.R;
import com.garvivik.driverapp.android.mobile.ui.common.dialog.DialogButtonBuilder;
import com.garvivik.driverapp.android.mobile.ui.common.dialog.DialogButtonType;

import app.common.util.CommonUtils;

import app.bridevex.IxdaViaReportUIModel;
import app.bridevex.DefectSeverityLookupKt;
import app.bridevex.PhotoBytes;

import app.dialog.MessageDialog;

import app.image.ImageData;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

import shared.library.analytics.AnalyticsAction;
import shared.library.brideVex.domain.DefectSeverity;
import shared.library.brideVex.usecase.IxdaViaReportUseCase;
import shared.library.veldaria.domain.EquipmentType;

import app.util3.ResourceStrings;

import app.util3.ResourceStrings;

/**
 * Click handler shared by the add-defect views; {@code action} selects which view was clicked.
 */
public final class IxdaViaClickListener implements View.OnClickListener {
    /**
     * Set per view by the adapter; 0, 1 and 2 have their own branches, and every other value falls
     * to the submit branch.
     */
    public final int action;
    /**
     * Only its fragment field is read, and every branch casts it to IxdaViaFragment, so a fragment
     * of another type makes the click throw ClassCastException.
     */
    public final IxdaViaAdapter owner;

    public IxdaViaClickListener(IxdaViaAdapter ixdaViaAdapter, int action) {
        this.action = action;
        this.owner = ixdaViaAdapter;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        IxdaViaAdapter owner = this.owner;
        switch (action) {
            case 0: {
                // Ask whether the selected photo should be kept or deleted
                IxdaViaFragment ixdaViaFragment = (IxdaViaFragment) owner.fragment;
                ArrayList buttons = new ArrayList<>();
                String title = ResourceStrings.getString(R.string.DefectReports_DeletePhoto);
                Context context = ixdaViaFragment.requireContext();
                DialogButtonBuilder keepButtonBuilder = new DialogButtonBuilder(context);
                // Keep gets text only and no click action; Delete, added second, is the only
                // button with one.
                keepButtonBuilder.text = ResourceStrings.getString(R.string.DefectReports_Keep);
                buttons.add(keepButtonBuilder.build());
                Context deleteContext = ixdaViaFragment.requireContext();
                DialogButtonBuilder deleteButtonBuilder = new DialogButtonBuilder(deleteContext);
                // Delete gets the NEGATIVE type, and its action is a DeletePhotoAction built on
                // the fragment, which is where the photo is removed.
                deleteButtonBuilder.setType(DialogButtonType.NEGATIVE);
                deleteButtonBuilder.text = ResourceStrings.getString(R.string.DefectReports_Delete);
                deleteButtonBuilder.onClick = new DeletePhotoAction(ixdaViaFragment);
                buttons.add(deleteButtonBuilder.build());
                MessageDialog messageDialog = new MessageDialog();
                messageDialog.setTitle(title);
                messageDialog.setMessage("");
                // Made non-cancelable and given an empty message, so the title and the two buttons
                // carry the whole question.
                messageDialog.setCancelable(false);
                messageDialog.getButtons().addAll(buttons);
                // The tag is set first and read back for show, so the dialog is added to the
                // activity's fragment manager under that tag.
                messageDialog.setDialogTag("DriverAppDialog");
                FragmentManager supportFragmentManager = ixdaViaFragment.requireActivity().getSupportFragmentManager();
                messageDialog.show(supportFragmentManager, messageDialog.getDialogTag());
                return;
            }
            // Cases 1 and 2 behave the same: both open the fragment's image picker.
            case 1: {
                IxdaViaFragment ixdaViaFragment = (IxdaViaFragment) owner.fragment;
                ixdaViaFragment.showImagePickerDialog();
                return;
            }
            case 2: {
                IxdaViaFragment ixdaViaFragment = (IxdaViaFragment) owner.fragment;
                ixdaViaFragment.showImagePickerDialog();
                return;
            }
            default: {
                IxdaViaFragment ixdaViaFragment = (IxdaViaFragment) owner.fragment;
                ArrayList photos = null;
                // Tracked before the demo check, so the event is recorded even when the submission
                // is then blocked.
                AnalyticsTracker3.INSTANCE.track(AnalyticsAction.REPORT_DEFECT, null);
                // With AppStore.isDebugMode set, the disabled-in-demo message is shown and nothing
                // is sent.
                if (AppStore.isDebugMode) {
                    CommonUtils.showInfoWhisperFragment(ixdaViaFragment, ResourceStrings.getString(R.string.General_DisabledInDemo), null, 0, 14);
                    return;
                }
                IxdaViaViewModel viewModel = ixdaViaFragment.getViewModel();
                MutableLiveData items = viewModel.items;
                // The items value is read once here for the image item and again below for the
                // details item; when it is null there is no image and no submission.
                List itemList = (List) items.getValue();
                IxdaViaImageData imageData;
                if (itemList != null) {
                    ArrayList imageItems = new ArrayList<>();
                    for (Object item : itemList) {
                        if (item instanceof IxdaViaImageData) {
                            imageItems.add(item);
                        }
                    }
                    // Only the first IxdaViaImageData counts; firstOrNull gives null when the list
                    // has none.
                    imageData = (IxdaViaImageData) CollectionsKt.firstOrNull(imageItems);
                } else {
                    imageData = null;
                }
                List detailsItemList = (List) items.getValue();
                if (detailsItemList != null) {
                    ArrayList detailsItems = new ArrayList<>();
                    for (Object item : detailsItemList) {
                        if (item instanceof IxdaViaDetailsData) {
                            detailsItems.add(item);
                        }
                    }
                    IxdaViaDetailsData detailsData = (IxdaViaDetailsData) CollectionsKt.firstOrNull(detailsItems);
                    // Without a details item the click ends silently and no request is made.
                    if (detailsData != null) {
                        IxdaViaReportUseCase ixdaViaReportUseCase = new IxdaViaReportUseCase();
                        EquipmentType equipmentType = viewModel.equipmentType;
                        String severityValue = detailsData.severity;
                        DefectSeverity defectSeverity;
                        // fromStringValue maps the severity text; a null text, or one it cannot
                        // match, becomes DefectSeverity.NONE.
                        if (severityValue != null) {
                            defectSeverity = DefectSeverityLookupKt.fromStringValue(severityValue);
                            if (defectSeverity == null) {
                                defectSeverity = DefectSeverity.NONE;
                            }
                        } else {
                            defectSeverity = DefectSeverity.NONE;
                        }
                        String heading = detailsData.heading;
                        // A null heading or description is sent as an empty string.
                        String headingText = heading == null ? "" : heading;
                        String description = detailsData.description;
                        String descriptionText = description != null ? description : "";
                        IxdaViaReportUIModel ixdaViaReportUIModel = new IxdaViaReportUIModel(defectSeverity, headingText, descriptionText);
                        // With no image item, photos stays null and null is what execute receives.
                        if (imageData != null) {
                            Iterable imageDataList = (Iterable) imageData.imageDataList;
                            ArrayList<byte[]> photoBytesList = new ArrayList<>();
                            for (ImageData image : (Iterable<ImageData>) imageDataList) {
                                // Images without bytes are dropped, so three images with one null
                                // byteArray give two PhotoBytes.
                                byte[] byteArray = image.byteArray;
                                if (byteArray != null) {
                                    photoBytesList.add(byteArray);
                                }
                            }
                            // collectionSizeOrDefault returns the list's own size because an
                            // ArrayList is a collection, so the 10 is not used here.
                            photos = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(photoBytesList, 10));
                            for (byte[] bytes : photoBytesList) {
                                photos.add(new PhotoBytes(bytes));
                            }
                        }
                        // The result goes to the view model's createNewBrideVex callback,
                        // subscribed in the view model's scope rather than the fragment's.
                        ixdaViaReportUseCase.execute(equipmentType, ixdaViaReportUIModel, photos).subscribe(ViewModelKt.getViewModelScope(viewModel), new CreateBrideVexStateCallback(viewModel));
                    }
                }
                return;
            }
        }
    }
}
