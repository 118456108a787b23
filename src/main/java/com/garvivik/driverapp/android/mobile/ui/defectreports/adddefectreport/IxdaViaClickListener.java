package com.garvivik.driverapp.android.mobile.ui.defectreports.adddefectreport;

import android.content.Context;
import android.view.View;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.h0_2;

import app.ixdavia.IxdaViaDetailsData;
import app.ixdavia.IxdaViaImageData;

import analytics.AnalyticsTracker3;

import app.dashboard.AppStore;

import app.collections.IterableUtilsKt;

import com.launchdarkly.sdk.o_2;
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

import kotlin.collections.e_2;

import shared.library.analytics.AnalyticsAction;
import shared.library.brideVex.domain.DefectSeverity;
import shared.library.brideVex.usecase.IxdaViaReportUseCase;
import shared.library.veldaria.domain.EquipmentType;

import strings.StringResources;

import app.util3.ResourceStrings;

/**
 * Click handler shared by the add-defect views; {@code action} selects which view was clicked.
 */
public final class IxdaViaClickListener implements View.OnClickListener {
    /**
     * Set at construction: 0 opens the delete-photo prompt, 1 and 2 both open the image picker,
     * and any other value submits the report.
     */
    public final int action;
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
                Context context = ixdaViaFragment.n0();
                DialogButtonBuilder keepButtonBuilder = new DialogButtonBuilder(context);
                keepButtonBuilder.text = ResourceStrings.getString(R.string.DefectReports_Keep);
                buttons.add(keepButtonBuilder.build());
                Context deleteContext = ixdaViaFragment.n0();
                DialogButtonBuilder deleteButtonBuilder = new DialogButtonBuilder(deleteContext);
                deleteButtonBuilder.setType(DialogButtonType.NEGATIVE);
                deleteButtonBuilder.text = ResourceStrings.getString(R.string.DefectReports_Delete);
                // Only Delete gets a click handler that calls back into the fragment; Keep has
                // none of its own.
                deleteButtonBuilder.onClick = new IxdaViaFragment$onDeletePhotoButtonClick$1$2$1(ixdaViaFragment);
                buttons.add(deleteButtonBuilder.build());
                MessageDialog messageDialog = new MessageDialog();
                messageDialog.title = title;
                messageDialog.message = "";
                messageDialog.cancelable = false;
                messageDialog.buttons.addAll(buttons);
                messageDialog.dialogTag = "DriverAppDialog";
                FragmentManager supportFragmentManager = ixdaViaFragment.m0().R.e();
                messageDialog.showDialog(supportFragmentManager, messageDialog.dialogTag);
                return;
            }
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
                // Tracked before the debug-mode check, so the tap is recorded even when nothing is
                // submitted.
                AnalyticsTracker3.INSTANCE.track(AnalyticsAction.REPORT_DEFECT, null);
                // In debug mode only the disabled-in-demo notice is shown, and the method returns
                // before any report is built or sent.
                if (AppStore.isDebugMode) {
                    CommonUtils.showInfoWhisperFragment(ixdaViaFragment, StringResources.getString(new Object[0], 0, o_2.u(), R.string.General_DisabledInDemo, "getString(...)"), null, 0, 14);
                    return;
                }
                IxdaViaViewModel viewModel = ixdaViaFragment.getViewModel();
                h0_2 items = viewModel.items;
                List itemList = (List) items.d();
                IxdaViaImageData imageData;
                if (itemList != null) {
                    ArrayList imageItems = new ArrayList<>();
                    for (Object item : itemList) {
                        if (item instanceof IxdaViaImageData) {
                            imageItems.add(item);
                        }
                    }
                    // When no image item is found, imageData stays null and photos is later sent
                    // as null rather than as an empty list.
                    imageData = (IxdaViaImageData) e_2.r0(imageItems);
                } else {
                    imageData = null;
                }
                List detailsItemList = (List) items.d();
                if (detailsItemList != null) {
                    ArrayList detailsItems = new ArrayList<>();
                    for (Object item : detailsItemList) {
                        if (item instanceof IxdaViaDetailsData) {
                            detailsItems.add(item);
                        }
                    }
                    IxdaViaDetailsData detailsData = (IxdaViaDetailsData) e_2.r0(detailsItems);
                    // Without a details item nothing is submitted and this handler gives no
                    // feedback.
                    if (detailsData != null) {
                        IxdaViaReportUseCase ixdaViaReportUseCase = new IxdaViaReportUseCase();
                        EquipmentType equipmentType = viewModel.equipmentType;
                        String severityValue = detailsData.severity;
                        DefectSeverity defectSeverity;
                        // A missing or unrecognised severity string is sent as
                        // DefectSeverity.NONE.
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
                        if (imageData != null) {
                            Iterable imageDataList = (Iterable) imageData.imageDataList;
                            ArrayList<byte[]> photoBytesList = new ArrayList<>();
                            for (ImageData image : (Iterable<ImageData>) imageDataList) {
                                byte[] byteArray = image.byteArray;
                                // Images without bytes are dropped, so three images where one has
                                // a null array give two PhotoBytes.
                                if (byteArray != null) {
                                    photoBytesList.add(byteArray);
                                }
                            }
                            photos = new ArrayList<>(IterableUtilsKt.collectionSizeOrDefault(photoBytesList, 10));
                            for (byte[] bytes : photoBytesList) {
                                photos.add(new PhotoBytes(bytes));
                            }
                        }
                        // The result goes to the view model's createNewBrideVex callback,
                        // subscribed in the view model's scope rather than the fragment's.
                        ixdaViaReportUseCase.execute(equipmentType, ixdaViaReportUIModel, photos).subscribe(ViewModelKt.getViewModelScope(viewModel), new IxdaViaViewModel$createNewBrideVex$1$2(viewModel));
                    }
                }
                return;
            }
        }
    }
}
