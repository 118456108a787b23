/*
 * Bridges switch and checkbox toggles on the departure settings screen to
 * DepartureSettingsFragment, picking the action by the mode fixed at construction. Every toggle
 * sets the fragment's userChanged flag and writes the new checked state into one flag of the
 * fragment's view model. Modes 0 and 1 also enable or disable their control group and then call
 * refreshSwitchState. Any other mode only writes isLoading.
 */
package app.departure.nav;

import android.widget.CompoundButton;

import kotlin.jvm.internal.Intrinsics;

public final class CheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    /**
     * Selects the switch: 0 is battery, 1 is climate, and any other value is the windscreen
     * heating checkbox.
     */
    public final int mode;
    public final DepartureSettingsFragment fragment;

    /**
     * The fragment comes first and the mode second, the reverse of SeekBarListener's field order
     * but the same argument order.
     */
    public CheckedChangeListener(DepartureSettingsFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }


    @Override
    public void onCheckedChanged(CompoundButton cursor, boolean flag) {
        DepartureSettingsFragment departureSettingsFragment = this.fragment;
        switch (this.mode) {
            case 0: {
                int api1 = DepartureSettingsFragment.ZERO;
                Intrinsics.checkNotNullParameter(departureSettingsFragment, "this$0");
                departureSettingsFragment.userChanged = true;
                departureSettingsFragment.setBatteryGroupEnabled(flag);
                // The view-model flag is written before refreshSwitchState runs, so the refresh
                // sees the new checked state.
                departureSettingsFragment.getViewModel().hasMinute = flag;
                departureSettingsFragment.refreshSwitchState();
                break;
            }
            case 1: {
                int api2 = DepartureSettingsFragment.ZERO;
                Intrinsics.checkNotNullParameter(departureSettingsFragment, "this$0");
                departureSettingsFragment.userChanged = true;
                departureSettingsFragment.setClimateGroupEnabled(flag);
                departureSettingsFragment.getViewModel().hasHour = flag;
                departureSettingsFragment.refreshSwitchState();
                break;
            }
            default: {
                int api3 = DepartureSettingsFragment.ZERO;
                Intrinsics.checkNotNullParameter(departureSettingsFragment, "this$0");
                departureSettingsFragment.userChanged = true;
                // This branch changes no control group and calls no refresh, so only userChanged
                // and isLoading change.
                departureSettingsFragment.getViewModel().isLoading = flag;
            } 
        } 
    }


}
