/*
 * Receives the result of a multi-permission location request for a LocationBaseFragment. Either
 * fine or coarse access counts as granted. On a grant the fragment is marked granted, and its
 * onLocationPermissionGranted follow-up runs once if it asked for it. On a denial the fragment is
 * marked not granted and a non-dismissible dialog offers to open settings or cancel.
 */
package com.garvivik.driverapp.android.mobile.ui.location;

import android.content.Context;

import androidx.fragment.app.FragmentManager;

import kotlin.jvm.internal.Intrinsics;

import com.garvivik.driverapp.android.R;
import com.garvivik.driverapp.android.mobile.ui.common.dialog.DialogButtonBuilder;
import com.garvivik.driverapp.android.mobile.ui.common.dialog.DialogButtonType;

import app.dialog.MessageDialog;

import java.util.ArrayList;
import java.util.Map;

import androidx.activity.result.ActivityResultCallback;

import app.util3.ResourceStrings;

public final class LocationPermissionCallback implements ActivityResultCallback<Map<String, Boolean>> {
    /**
     * The fragment whose permission flags are updated and whose context, activity and fragment
     * manager build and show the dialog.
     */
    public final LocationBaseFragment fragment;

    public LocationPermissionCallback(LocationBaseFragment locationBaseFragment) {
        this.fragment = locationBaseFragment;
    }

    @Override
    public final void onActivityResult(Map<String, Boolean> obj) {
        Map typedResult = (Map) obj;
        LocationBaseFragment locationBaseFragment = this.fragment;
        Intrinsics.checkNotNullParameter(locationBaseFragment, "this$0");
        Boolean bool = Boolean.FALSE;
        // A key absent from the map reads as false, so denial means neither permission came back
        // true; for example {FINE=false, COARSE=true} skips this block and counts as granted.
        if (!(Boolean) typedResult.getOrDefault("android.permission.ACCESS_FINE_LOCATION", bool) && !(Boolean) typedResult.getOrDefault("android.permission.ACCESS_COARSE_LOCATION", bool)) {
            ArrayList arrayList = new ArrayList();
            String title = ResourceStrings.get(R.string.FindWorkshop_LocationPermission);
            String message = ResourceStrings.get(R.string.FindWorkshop_AccessInformation) + "\n\n" + ResourceStrings.get(R.string.FindWorkshop_LocationSettings);
            Context context = locationBaseFragment.requireContext();
            DialogButtonBuilder settingsButton = new DialogButtonBuilder(context);
            settingsButton.setType(DialogButtonType.POSITIVE);
            settingsButton.text = ResourceStrings.get(R.string.DefectReports_GoToSettings);
            // Only the settings button is given an onClick action here; the cancel button gets
            // none.
            settingsButton.onClick = new LaunchPermissionAlertAction(settingsButton, locationBaseFragment);
            arrayList.add(settingsButton.build());
            Context context2 = locationBaseFragment.requireContext();
            DialogButtonBuilder cancelButton = new DialogButtonBuilder(context2);
            cancelButton.setType(DialogButtonType.NEUTRAL);
            cancelButton.text = ResourceStrings.get(R.string.General_Cancel);
            locationBaseFragment.setLocationPermissionGranted(false);
            arrayList.add(cancelButton.build());
            MessageDialog messageDialog = new MessageDialog();
            messageDialog.setTitle(title);
            messageDialog.setMessage(message);
            // Dismissal is turned off, so leaving the dialog is left to its two buttons.
            messageDialog.setDismissible(false);
            messageDialog.getButtons().addAll(arrayList);
            messageDialog.setDialogTag("DriverAppDialog");
            FragmentManager fragmentManager = locationBaseFragment.requireActivity().getSupportFragmentManager();
            Intrinsics.checkNotNullExpressionValue(fragmentManager, "getSupportFragmentManager(...)");
            messageDialog.show(fragmentManager, messageDialog.getDialogTag());
            return;
        }
        locationBaseFragment.setLocationPermissionGranted(true);
        // The follow-up runs only when the fragment flagged a pending request, and the flag is
        // cleared first so a later grant result does not repeat it.
        if (locationBaseFragment.permissionRequested) {
            locationBaseFragment.permissionRequested = false;
            locationBaseFragment.onLocationPermissionGranted();
        }
    }
}
