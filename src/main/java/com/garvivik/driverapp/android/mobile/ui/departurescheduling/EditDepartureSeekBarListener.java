/*
 * Reacts to the edit screen's seek bars only when the user lets go of one; mode 0 handles battery
 * level and any other mode handles temperature. A value at or below the view model's current
 * level, or any value while that setting is locked, goes straight to the fragment. A higher value
 * on an unlocked setting opens a confirmation dialog. Its confirm and dismiss actions each get the
 * same fragment and seek bar.
 */
package com.garvivik.driverapp.android.mobile.ui.departurescheduling;

import android.widget.SeekBar;

import app.util3.ResourceStrings;

import com.garvivik.driverapp.android.R;
import com.garvivik.driverapp.android.mobile.DriverApplication;
import com.garvivik.driverapp.android.mobile.ui.common.dialog.DialogUtilsKt;

import androidx.fragment.app.FragmentActivity;

public final class EditDepartureSeekBarListener implements SeekBar.OnSeekBarChangeListener {
    public final EditDepartureSchedulingFragment fragment;
    /**
     * Fixed at construction; 0 means battery, anything else temperature.
     */
    public final int mode;

    public EditDepartureSeekBarListener(EditDepartureSchedulingFragment fragment, int mode) {
        this.fragment = fragment;
        this.mode = mode;
    }
    @Override
    public void onProgressChanged(final SeekBar seekBar, final int progress, boolean fromUser) {
    }

    @Override
    public void onStartTrackingTouch(final SeekBar seekBar) {}

    @Override
    public void onStopTrackingTouch(final SeekBar seekBar) {
        int callValue=mode;
        switch (callValue) {
            case 0:
                final EditDepartureSchedulingFragment fragment = this.fragment;
                // A null seek bar ends the call without changing anything.
                if (seekBar == null) return;
                // Example: with batteryLevel 60 and no lock, 50 is applied at once, while 80 opens
                // the dialog. With the lock on, 80 is applied too.
                if (fragment.getViewModel().isBatteryLocked || seekBar.getProgress() <= fragment.getViewModel().batteryLevel) {
                    fragment.setBatteryLevel(seekBar.getProgress());
                } else {
                    final FragmentActivity activity = fragment.requireActivity();
                    Object[] param1 = new Object[0];
                    final DriverApplication companion = DriverApplication.instance;
                    // The message comes from a string resource with no format arguments, resolved
                    // against the application instance rather than the activity.
                    String message = ResourceStrings.getString(
                            param1,
                            0,
                            DriverApplication.instance,
                            R.string.Departure_EditDepartureIncreaseBatteryLevel,
                            "getString(...)"
                    );


                    // Confirm and dismiss get separate actions built from the same fragment and
                    // seek bar, so either can act on the released value.
                    DialogUtilsKt.displayConfirmationDialog(
                            activity,
                            message,
                            new EditBatteryLevelChangedAction(fragment, seekBar),
                            new EditBatteryLevelRestoreAction(fragment, seekBar));
                }
                break;
            default:
                final EditDepartureSchedulingFragment fragment2 = this.fragment;
                if (seekBar == null) return;
                // The two checks are in the opposite order from the battery branch, but with ||
                // the outcome is the same.
                if (seekBar.getProgress() <= fragment2.getViewModel().temperatureLevel || fragment2.getViewModel().isTemperatureLocked) {
                    fragment2.setTemperature(seekBar.getProgress());
                } else {
                    final FragmentActivity activity = fragment2.requireActivity();
                    Object[] param1 = new Object[0];
                    final DriverApplication companion = DriverApplication.instance;
                    String message = ResourceStrings.getString(
                            param1,
                            0,
                            DriverApplication.instance,
                            R.string.Departure_EditDepartureIncreaseTemperature,
                            "getString(...)"
                    );
                    // The temperature branch uses the same dialog, with its own pair of actions.
                    DialogUtilsKt.displayConfirmationDialog(activity,message,
                            new EditTemperatureChangedAction(fragment2, seekBar),
                            new EditTemperatureRestoreAction(fragment2, seekBar)
                    );
                }
                break;
        }
    }

}
