package com.garvivik.driverapp.android.mobile.ui.departurescheduling;

import android.widget.SeekBar;

import app.resources.StringResources;

import com.launchdarkly.sdk.o_2;
import com.garvivik.driverapp.android.R;
import com.garvivik.driverapp.android.mobile.DriverApplication;
import com.garvivik.driverapp.android.mobile.ui.common.dialog.DialogUtilsKt;

import k1.y_2;

/**
 * Acts only when the user releases the thumb. Mode 0 handles battery level and any other value
 * handles temperature.
 */
public final class EditDepartureSeekBarListener implements SeekBar.OnSeekBarChangeListener {
    public final EditDepartureSchedulingFragment fragment;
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
                // A null seekBar is ignored rather than dereferenced.
                if (seekBar == null) return;
                // Lowering or keeping the level, or a locked battery, is applied at once. Raising
                // it above the stored level needs confirmation: with batteryLevel 60, releasing at
                // 80 opens the dialog, while releasing at 50 applies directly.
                if (fragment.getViewModel().isBatteryLocked || seekBar.getProgress() <= fragment.getViewModel().batteryLevel) {
                    fragment.setBatteryLevel(seekBar.getProgress());
                } else {
                    final y_2 activity = (y_2) fragment.n0();
                    Object[] param1 = new Object[0];
                    final DriverApplication companion = DriverApplication.instance;
                    String message = StringResources.getString(
                            param1,
                            0,
                            o_2.u(),
                            R.string.Departure_EditDepartureIncreaseBatteryLevel,
                            "getString(...)"
                    );


                    // Both dialog callbacks receive the fragment and the seekBar, so either answer
                    // can act on the bar's position.
                    DialogUtilsKt.showConfirmationDialog(
                            activity,
                            message,
                            new EditDepartureSchedulingFragment$setupListeners$1$3$onStopTrackingTouch$1$1(fragment, seekBar),
                            new EditDepartureSchedulingFragment$setupListeners$1$3$onStopTrackingTouch$1$2(fragment, seekBar));
                }
                break;
            default:
                final EditDepartureSchedulingFragment fragment2 = this.fragment;
                if (seekBar == null) return;
                // Same rule as for battery: at or below temperatureLevel, or when locked, the
                // value applies directly; anything higher needs confirmation.
                if (seekBar.getProgress() <= fragment2.getViewModel().temperatureLevel || fragment2.getViewModel().isTemperatureLocked) {
                    fragment2.setTemperature(seekBar.getProgress());
                } else {
                    final y_2 activity = (y_2) fragment2.n0();
                    Object[] param1 = new Object[0];
                    final DriverApplication companion = DriverApplication.instance;
                    String message = StringResources.getString(
                            param1,
                            0,
                            o_2.u(),
                            R.string.Departure_EditDepartureIncreaseTemperature,
                            "getString(...)"
                    );
                    DialogUtilsKt.showConfirmationDialog(activity,message,
                            new EditDepartureSchedulingFragment$setupListeners$1$4$onStopTrackingTouch$1$1(fragment2, seekBar),
                            new EditDepartureSchedulingFragment$setupListeners$1$4$onStopTrackingTouch$1$2(fragment2, seekBar)
                    );
                }
                break;
        }
    }

}
