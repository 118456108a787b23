package app.findmap.sheet;

import app.chargepoints.TruckChargingSpeed;
import com.garvivik.driverapp.android.databinding.MapFiltersBinding;
import com.google.android.material.slider.RangeSlider;

import java.util.List;

import map.markers.MapMarkersFilters;

// Holds the references to the other objects involved in the filtersheet
public final class FilterSheetRefs implements RangeSlider.OnSliderTouchListener {
    /**
     * Added together with its owner to the charging speed slider's M list in bindListeners.
     */
    public final MapFiltersBinding binding;
    public final MapFiltersBottomSheet owner;

    public FilterSheetRefs(MapFiltersBinding binding, MapFiltersBottomSheet owner) {
        this.binding = binding;
        this.owner = owner;
    }

    @Override
    public void onStartTrackingTouch(RangeSlider slider) {
    }

    /**
     * When the thumb is let go, the charging speed range it marks becomes the filter (the other
     * filters stay as they are).
     */
    @Override
    public void onStopTrackingTouch(RangeSlider slider) {
        List<Float> values = slider.getValues();
        TruckChargingSpeed speed = new TruckChargingSpeed((int) values.get(0).floatValue(), (int) values.get(1).floatValue());
        owner.viewModel.setCurrentFilters(MapMarkersFilters.copy(owner.viewModel.currentFilters, null, speed, null, null, 13));
    }
}
