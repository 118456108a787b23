/*
 * Routes clicks on the profile settings sheet by branch: going back, choosing a consumption unit,
 * a gas measurement or a vehicle identifier from a list dialog, or saving. Each picker builds its
 * labels from enum values through CommonUtils and passes them to DialogUtilsKt.showListDialog with
 * a listener bound to the sheet. The save branch reads the sheet's three current choices, keeps
 * them in the view model as unitsDraft and submits them with UpdateProfileUnitsUseCase.
 */
package com.garvivik.driverapp.android.mobile.ui.profile;

import android.view.View;

import androidx.lifecycle.ViewModelKt;

import analytics.AnalyticsTracker3;

import kotlin.jvm.internal.Intrinsics;

import com.garvivik.driverapp.android.R;
import com.garvivik.driverapp.android.mobile.DriverApplication;
import com.garvivik.driverapp.android.mobile.ui.common.dialog.DialogUtilsKt;

import app.common.util.CommonUtils;

import java.util.ArrayList;
import java.util.Iterator;

import app.profile.dto.ProfileUnitsUiModel;

import settings.SettingsCompanion;

import shared.library.analytics.AnalyticsAction;
import shared.library.veldaria.domain.VehicleIdentifierType;
import shared.library.profile.domain.GasMeasurementType;
import shared.library.profile.domain.ProfileConsumptionUnit;
import shared.library.profile.usecase.UpdateProfileUnitsUseCase;

import app.util3.ResourceStrings;

import kotlin.collections.CollectionsKt;

public final class ProfileSettingsClickListener implements View.OnClickListener {
    // selects which click handler runs in onClick
    public final int branch;
    /**
     * The settings sheet whose current choices are read and on which the list dialogs are shown.
     */
    public final ProfileSettingsBottomSheetDialogFragment fragment;

    public ProfileSettingsClickListener(ProfileSettingsBottomSheetDialogFragment fragment, int branch) {
        this.branch = branch;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        // Declared once for all branches; each picker branch runs a single loop, so it always
        // starts from 0.
        int i = 0;
        int i2 = this.branch;
        ProfileSettingsBottomSheetDialogFragment fragment = this.fragment;
        switch (i2) {
            case 0:
                SettingsCompanion companion = ProfileSettingsBottomSheetDialogFragment.Companion;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Whether leaving shows an alert or just dismisses is decided by the sheet.
                fragment.displayBackAlertOrDismissScreen();
                return;
            case 1:
                SettingsCompanion companion2 = ProfileSettingsBottomSheetDialogFragment.Companion;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Object[] formatArgs = new Object[0];
                DriverApplication driverApplication = DriverApplication.instance;
                String string2 = ResourceStrings.getString(formatArgs, 0, DriverApplication.instance, R.string.Profile_DistanceConsumption, "getString(...)");
                ProfileConsumptionUnit[] values = ProfileConsumptionUnit.values();
                // Sized to the number of enum values, with one label per constant in values()
                // order.
                ArrayList arrayList = new ArrayList(values.length);
                int length = values.length;
                while (i < length) {
                    arrayList.add(CommonUtils.getConsumptionUnitLabel(values[i]));
                    i++;
                }
                // The list dialog is shown on the sheet with the title and labels; the chosen row
                // goes to ProfileConsumptionUnitListener.
                DialogUtilsKt.showListDialog(fragment, string2, arrayList, new ProfileConsumptionUnitListener(fragment));
                return;
            case 2:
                SettingsCompanion companion3 = ProfileSettingsBottomSheetDialogFragment.Companion;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Object[] formatArgs2 = new Object[0];
                DriverApplication driverApplication2 = DriverApplication.instance;
                String string22 = ResourceStrings.getString(formatArgs2, 0, DriverApplication.instance, R.string.Profile_Gas, "getString(...)");
                GasMeasurementType[] values2 = GasMeasurementType.values();
                ArrayList arrayList2 = new ArrayList(values2.length);
                int length2 = values2.length;
                // Same loop as the consumption picker, over the gas measurement types.
                while (i < length2) {
                    arrayList2.add(CommonUtils.getGasMeasurementLabel(values2[i]));
                    i++;
                }
                DialogUtilsKt.showListDialog(fragment, string22, arrayList2, new ProfileGasMeasurementListener(fragment));
                return;
            case 3:
                SettingsCompanion companion4 = ProfileSettingsBottomSheetDialogFragment.Companion;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Object[] formatArgs3 = new Object[0];
                DriverApplication driverApplication3 = DriverApplication.instance;
                String string23 = ResourceStrings.getString(formatArgs3, 0, DriverApplication.instance, R.string.Profile_VehicleID, "getString(...)");
                VehicleIdentifierType[] values3 = VehicleIdentifierType.values();
                ArrayList arrayList3 = new ArrayList();
                for (VehicleIdentifierType vehicleIdentifierType : values3) {
                    // VIN and NONE are left out, so list positions follow the filtered order; with
                    // values() of, say, [NONE, VIN, A, B] the rows are A and B at positions 0 and
                    // 1.
                    if (vehicleIdentifierType != VehicleIdentifierType.VIN && vehicleIdentifierType != VehicleIdentifierType.NONE) {
                        arrayList3.add(vehicleIdentifierType);
                    }
                }
                // collectionSizeOrDefault gives the filtered list's size here; 10 applies only to
                // inputs that are not collections.
                ArrayList arrayList4 = new ArrayList(CollectionsKt.collectionSizeOrDefault(arrayList3, 10));
                Iterator it = arrayList3.iterator();
                while (it.hasNext()) {
                    arrayList4.add(CommonUtils.getVehicleIdentifierLabel((VehicleIdentifierType) it.next()));
                }
                DialogUtilsKt.showListDialog(fragment, string23, arrayList4, new ProfileVehicleIdentifierListener(fragment));
                return;
            default:
                SettingsCompanion companion5 = ProfileSettingsBottomSheetDialogFragment.Companion;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // The save click is tracked before the current choices are checked.
                AnalyticsTracker3.INSTANCE.track(AnalyticsAction.PROFILE_UPDATE_SETTINGS, null);
                ProfileSettingsViewModel viewModel = fragment.getViewModel();
                ProfileConsumptionUnit profileConsumptionUnit = fragment.getConsumptionUnit();
                // Each of the three choices must already be set on the sheet; a null one throws
                // UninitializedPropertyAccessException naming that choice's property, and nothing
                // is saved.
                if (profileConsumptionUnit == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("currentConsumptionUnit");
                    throw null;
                }
                GasMeasurementType gasMeasurementType = fragment.getGasMeasurementType();
                if (gasMeasurementType == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("currentGasUnit");
                    throw null;
                }
                VehicleIdentifierType vehicleIdentifierType2 = fragment.getVehicleIdentifierType();
                if (vehicleIdentifierType2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("currentVehicleId");
                    throw null;
                }
                ProfileUnitsUiModel profileUnitsUiModel = new ProfileUnitsUiModel(profileConsumptionUnit, gasMeasurementType, vehicleIdentifierType2);
                // The draft is stored before the update starts, so getProfileUnits can republish
                // it instead of fetching while loadingLiveData is TRUE.
                viewModel.unitsDraft = profileUnitsUiModel;
                // The result goes to UpdateProfileUnitsObserver in the view model's scope, so it
                // is dropped once the view model is cleared.
                new UpdateProfileUnitsUseCase().execute(profileUnitsUiModel).subscribe(ViewModelKt.getViewModelScope(viewModel), new UpdateProfileUnitsObserver(viewModel));
                return;
        }
    }
}
