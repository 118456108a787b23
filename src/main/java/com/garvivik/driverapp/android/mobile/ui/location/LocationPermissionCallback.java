package com.garvivik.driverapp.android.mobile.ui.location;

import android.content.Context;

import androidx.fragment.app.FragmentManager;

import bh.g_2;

import com.garvivik.driverapp.android.R;
import com.garvivik.driverapp.android.mobile.ui.common.dialog.DialogButtonBuilder;
import com.garvivik.driverapp.android.mobile.ui.common.dialog.DialogButtonType;

import app.dialog.MessageDialog;

import java.util.ArrayList;
import java.util.Map;

import oi.r_2;

import app.util3.ResourceStrings;

/**
 * Result handler for the location permission request. Either fine or coarse location counts as
 * granted; if both are denied, it shows a dialog pointing to the system settings.
 */
public final class LocationPermissionCallback implements e.a_2 {
    public final LocationBaseFragment fragment;

    public LocationPermissionCallback(LocationBaseFragment locationBaseFragment) {
        this.fragment = locationBaseFragment;
    }

    @Override
    public final void a(Object obj) {
        Map typedResult = (Map) obj;
        LocationBaseFragment locationBaseFragment = this.fragment;
        g_2.o(locationBaseFragment, "this$0");
        Boolean bool = Boolean.FALSE;
        // A permission missing from the result map counts as denied. The dialog appears only when
        // both fine and coarse are denied.
        if (!(Boolean) typedResult.getOrDefault("android.permission.ACCESS_FINE_LOCATION", bool) && !(Boolean) typedResult.getOrDefault("android.permission.ACCESS_COARSE_LOCATION", bool)) {
            r_2[] kPropertyArr = MessageDialog.delegatedProperties;
            ArrayList arrayList = new ArrayList();
            String title = ResourceStrings.get(R.string.FindWorkshop_LocationPermission);
            // Two resource texts joined by a blank line make up one dialog message.
            String message = ResourceStrings.get(R.string.FindWorkshop_AccessInformation) + "\n\n" + ResourceStrings.get(R.string.FindWorkshop_LocationSettings);
            Context context = locationBaseFragment.n0();
            DialogButtonBuilder settingsButton = new DialogButtonBuilder(context);
            settingsButton.setType(DialogButtonType.POSITIVE);
            settingsButton.text = ResourceStrings.get(R.string.DefectReports_GoToSettings);
            // Only the settings button gets a click handler. The cancel button just closes the
            // dialog.
            settingsButton.onClick = new LocationBaseFragment$launchPermissionAlert$1$1$1(settingsButton, locationBaseFragment);
            arrayList.add(settingsButton.build());
            Context context2 = locationBaseFragment.n0();
            DialogButtonBuilder cancelButton = new DialogButtonBuilder(context2);
            cancelButton.setType(DialogButtonType.NEUTRAL);
            cancelButton.text = ResourceStrings.get(R.string.General_Cancel);
            // The flag is cleared before the dialog shows, so the fragment sees permission as
            // denied whichever button the user picks.
            locationBaseFragment.setLocationPermissionGranted(false);
            arrayList.add(cancelButton.build());
            MessageDialog messageDialog = new MessageDialog();
            messageDialog.title = title;
            messageDialog.message = message;
            // The dialog can't be cancelled, so the user has to choose settings or cancel.
            messageDialog.cancelable = false;
            messageDialog.buttons.addAll(arrayList);
            messageDialog.dialogTag = "DriverAppDialog";
            // The dialog is attached to the host activity's fragment manager and tagged
            // "DriverAppDialog".
            FragmentManager fragmentManager = locationBaseFragment.m0().R.e();
            g_2.n(fragmentManager, "getSupportFragmentManager(...)");
            messageDialog.y0(fragmentManager, messageDialog.dialogTag);
            return;
        }
        locationBaseFragment.setLocationPermissionGranted(true);
        // The follow-up runs only for a request this fragment marked as pending. The mark is
        // cleared first, so a second granted result does not run it again.
        if (locationBaseFragment.permissionRequested) {
            locationBaseFragment.permissionRequested = false;
            locationBaseFragment.onLocationPermissionGranted();
        }
    }
}
