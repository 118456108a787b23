/*
 * Sends a seek bar's progress to DepartureSettingsFragment: mode 0 sets the battery level and any
 * other mode sets the temperature. Progress is passed as it comes, whether or not the user moved
 * the bar, and the start and stop touch callbacks do nothing.
 */
package app.departure.nav;

import android.widget.SeekBar;

public final class SeekBarListener implements SeekBar.OnSeekBarChangeListener {
    public final int mode;
    public final DepartureSettingsFragment fragment;

    public SeekBarListener(DepartureSettingsFragment fragment, int mode){
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public void onProgressChanged(SeekBar cursor, int progress, boolean fromUser){
        DepartureSettingsFragment departureSettingsFragment = this.fragment;
        switch(this.mode){
            case 0:
                departureSettingsFragment.setBatteryLevel(progress);
                return;
            default:
                departureSettingsFragment.setTemperature(progress);
                return;
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar cursor){
        // vacant
    }

    @Override
    public void onStopTrackingTouch(SeekBar cursor){
        // vacant
    }
}
