/*
 * Runs the find map filters sheet, whose views write the view model's filters through separate
 * listener classes and are refreshed from a filters object by bindFilterState. Toggles and chips
 * go to FilterCheckedListener instances, which pass a new filters object to setCurrentFilters. The
 * slider updates its kW labels while moving (RangeSliderListener) and writes the charging speed
 * only when released (FilterSheetRefs). The reset text, info button and done text go to
 * FilterClickListener modes 0, 1 and 2.
 */
package app.findmap.sheet;

import android.widget.TextView;

import app.marker.MarkerMetadata;
import com.garvivik.driverapp.android.databinding.MapFiltersBinding;
import app.util3.ResourceStrings;

import androidx.viewbinding.ViewBinding;

import callback.SheetStateCallback;

import kotlin.collections.CollectionsKt;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.chip.Chip;
import com.google.android.material.slider.LabelFormatter;
import com.google.android.material.slider.RangeSlider;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.here.sdk.mapview.MapMarker;
import com.garvivik.driverapp.android.R;
import com.garvivik.driverapp.android.mobile.DriverApplication;
import com.garvivik.driverapp.android.mobile.ui.findmap.FindMapFragment;
import com.garvivik.driverapp.android.mobile.ui.findmap.FindMapViewModel;
import com.garvivik.driverapp.android.mobile.utils.ViewUtils;

import host.FilterSheetHost;

import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import kotlin.jvm.internal.Intrinsics;

import map.markers.MapMarkerUiModel;
import map.markers.MapMarkersFilters;

import shared.library.chargepoints.domain.TruckChargingGradeType;
import shared.library.map.domain.MapMarkerType;

// Handles the logic for the bottom sheet when managing Filters in the Find Map screen
public final class MapFiltersBottomSheet extends BottomSheetController {
    public final MapFiltersBinding binding;
    public final FindMapViewModel viewModel;
    public final FilterSheetHost fragment;
    /** The host as FindMapClickListener reads it (the same fragment). */
    public final FilterSheetHost listener;
    /**
     * 3 is STATE_EXPANDED, so hide moves through the expanded state before hiding.
     */
    public final int stateBeforeHiding = 3;
    /**
     * These five instances are kept in fields so that bindListeners and bindFilterState give each
     * view the same listener.
     */
    public final FilterCheckedListener workshopsListener;
    public final FilterCheckedListener chargingStationsListener;
    public final FilterCheckedListener unknownGradeListener;
    public final FilterCheckedListener truckChargingListener;
    public final FilterCheckedListener limitedChargingListener;
    public boolean suppressChanges;

    public MapFiltersBottomSheet(MapFiltersBinding binding, FindMapViewModel viewModel, FindMapFragment fragment) {
        Intrinsics.checkNotNullParameter(viewModel, "viewModel");

        this.binding = binding;
        this.viewModel = viewModel;
        this.fragment = fragment;
        this.listener = fragment;
        // Mode numbers must match FilterCheckedListener's switch, where 4 falls to its default
        // branch for LimitedTruckCharging.
        this.chargingStationsListener = new FilterCheckedListener(this, 0);
        this.workshopsListener = new FilterCheckedListener(this, 1);
        this.unknownGradeListener = new FilterCheckedListener(this, 2);
        this.truckChargingListener = new FilterCheckedListener(this, 3);
        this.limitedChargingListener = new FilterCheckedListener(this, 4);
        // After the listeners, so that bindListeners attaches them rather than nulls.
        setUp();
    }

    @Override
    public final int getStateBeforeHiding() {
        return stateBeforeHiding;
    }

    @Override
    public final ViewBinding getBinding() {
        return binding;
    }

    @Override
    public final void configureBehavior() {
        BottomSheetBehavior bottomSheetBehavior2 = getBottomSheetBehavior();
        // With skipCollapsed the sheet does not stop at the collapsed state on the way down and
        // goes from expanded to hidden.
        bottomSheetBehavior2.setSkipCollapsed(true);
        bottomSheetBehavior2.setFitToContents(true);

        // Stored before registering, since getBottomSheetCallback throws while the field is null.
        bottomSheetCallback = new SheetStateCallback(this, 4);

        bottomSheetBehavior2.addBottomSheetCallback(getBottomSheetCallback());
    }

    @Override
    public final void bindListeners() {

        // The change listener only refreshes the min and max labels; the filters change when the
        // thumb is released, through the touch listener added last.
        RangeSliderListener range = new RangeSliderListener(this);
        binding.chargingSpeedSlider.addOnChangeListener(range);

        // FilterClickListener modes: 0 applies draftFilters if they differ from currentFilters, 1
        // shows the charging stations info dialog, 2 hides the sheet.
        binding.mapFiltersResetMarkerFiltersText.setOnClickListener(new FilterClickListener(this, 0));
        binding.mapFiltersWorkshopsToggle.setOnCheckedChangeListener(workshopsListener);
        binding.mapFiltersChargingStationsToggle.setOnCheckedChangeListener(chargingStationsListener);
        binding.chargingStationsInfoButton.setOnClickListener(new FilterClickListener(this, 1));
        binding.mapFiltersDoneText.setOnClickListener(new FilterClickListener(this, 2));
        binding.unknownChip.setOnCheckedChangeListener(unknownGradeListener);
        binding.truckChargingChip.setOnCheckedChangeListener(truckChargingListener);
        binding.limitedTruckChargingChip.setOnCheckedChangeListener(limitedChargingListener);

        binding.chargingSpeedSlider.addOnSliderTouchListener(new FilterSheetRefs(binding, this));
    }

    @Override
    public final void bindViews() {
        // Manage slider values
        RangeSlider rangeSlider = binding.chargingSpeedSlider;
        // The bounds come from draftFilters' speed range and are set before setValues, since the
        // Material slider rejects values outside valueFrom to valueTo; the step must also divide
        // that range. For a draft range of 0 to 400, both thumbs start at the two ends.
        rangeSlider.setValueFrom(viewModel.draftFilters.truckChargingSpeed.minPower);
        rangeSlider.setValueTo(viewModel.draftFilters.truckChargingSpeed.maxPower);
        DriverApplication application = DriverApplication.instance;
        rangeSlider.setStepSize((float) application.getResources().getInteger(R.integer.map_filter_charging_speed_step_value));

        rangeSlider.setValues(CollectionsKt.listOf(new Float[]{
                (float) viewModel.draftFilters.truckChargingSpeed.minPower,
                (float) viewModel.draftFilters.truckChargingSpeed.maxPower
        }));

        // The floating labels are turned off; updateRangeLabels shows the values in the min and
        // max texts instead.
        rangeSlider.setLabelBehavior(LabelFormatter.LABEL_GONE);
        rangeSlider.setTickVisible(false);

        TextView doneText = binding.mapFiltersDoneText;
        Intrinsics.checkNotNullExpressionValue(doneText, "mapFiltersDoneText");
        ViewUtils.applyActivityMargin(doneText);

        TextView resetText = binding.mapFiltersResetMarkerFiltersText;
        Intrinsics.checkNotNullExpressionValue(resetText, "mapFiltersResetMarkerFiltersText");
        ViewUtils.applyActivityMargin(resetText);
    }

    /**
     * Adds or removes one marker type in a copy of the applied filters and passes the result to
     * setCurrentFilters.
     */
    public final void setMarkerFilter(MapMarkerType marker, boolean isMarkerType) {

        FindMapViewModel viewModel = this.viewModel;
        // Working on a deep copy leaves the current filters untouched until setCurrentFilters
        // receives the new object.
        MapMarkersFilters currentFilters = viewModel.currentFilters.deepCopy();
        Set markerTypes = currentFilters.mapMarkerTypes;

        MapMarkersFilters newFilters;
        if (isMarkerType) {
            Intrinsics.checkNotNullParameter(marker, "mapMarkerType");
            // A fresh LinkedHashSet keeps the copy's order; adding a type already present or
            // removing an absent one leaves the set unchanged, but a new filters object is still
            // sent.
            Set set = new LinkedHashSet<>();
            set.addAll(markerTypes);
            set.add(marker);
            newFilters = MapMarkersFilters.copy(currentFilters, null, null, set, null, 11);
        } else {
            Intrinsics.checkNotNullParameter(marker, "mapMarkerType");
            Set set = new LinkedHashSet<>();
            set.addAll(markerTypes);
            set.remove(marker);
            newFilters = MapMarkersFilters.copy(currentFilters, null, null, set, null, 11);

            // Reset the selected marker when its type is being filtered out
            MapMarker selectedMarker = viewModel.selectedMarker;
            if (selectedMarker != null) {
                MarkerMetadata metadata = MarkerMetadata.of(selectedMarker);

                MapMarkerUiModel markerUiModel;
                MapMarkerType selectedMarkerType = null;
                // A marker without metadata or model leaves selectedMarkerType null, which never
                // equals marker because marker was checked non-null.
                if (metadata != null && (markerUiModel = metadata.model) != null) {
                    selectedMarkerType = markerUiModel.getType();
                }
                // Runs before setCurrentFilters, so the selection is cleared before the filters change.
                if (selectedMarkerType == marker) {
                    ((FindMapFragment) fragment).resetSelectedMarker(true);
                }
            }
        }
        viewModel.setCurrentFilters(newFilters);
    }

    /**
     * Each label is the integer, a space and the kilowatt unit string; for example, min 50 gives
     * "50 " followed by Units_Kilowatt.
     */
    public final void updateRangeLabels(int min, int max) {
        String str = min + " " + ResourceStrings.getString2(R.string.Units_Kilowatt);
        binding.chargingSpeedMinText.setText(str);
        String str2 = max + " " + ResourceStrings.getString2(R.string.Units_Kilowatt);
        binding.chargingSpeedMaxText.setText(str2);
    }

    /**
     * Copies filters into the sheet's views: each switch or chip is checked exactly when its
     * marker or grade type is in the matching set.
     */
    public final void bindFilterState(MapMarkersFilters filters) {

        SwitchMaterial chargingSwitch = binding.mapFiltersChargingStationsToggle;
        Intrinsics.checkNotNullExpressionValue(chargingSwitch, "mapFiltersChargingStationsToggle");
        boolean chargeStationMarkerExists = filters.mapMarkerTypes.contains(MapMarkerType.CHARGE_POINT);
        ViewUtils.setCheckedWithoutListener(chargingSwitch, chargeStationMarkerExists, chargingStationsListener);

        SwitchMaterial workshopSwitch = binding.mapFiltersWorkshopsToggle;
        Intrinsics.checkNotNullExpressionValue(workshopSwitch, "mapFiltersWorkshopsToggle");
        boolean workshopMarkerExists = filters.mapMarkerTypes.contains(MapMarkerType.WORKSHOP);
        ViewUtils.setCheckedWithoutListener(workshopSwitch, workshopMarkerExists, workshopsListener);

        Chip chargingChip = binding.truckChargingChip;
        Intrinsics.checkNotNullExpressionValue(chargingChip, "truckChargingChip");
        boolean chargingTypeExists = filters.truckChargingGradeTypes.contains(TruckChargingGradeType.TruckCharging);
        ViewUtils.setCheckedWithoutListener(chargingChip, chargingTypeExists, truckChargingListener);

        Chip limitedChip = binding.limitedTruckChargingChip;
        Intrinsics.checkNotNullExpressionValue(limitedChip, "limitedTruckChargingChip");
        boolean limitedTypeExists = filters.truckChargingGradeTypes.contains(TruckChargingGradeType.LimitedTruckCharging);
        ViewUtils.setCheckedWithoutListener(limitedChip, limitedTypeExists, limitedChargingListener);

        Chip unknownChip = binding.unknownChip;
        Intrinsics.checkNotNullExpressionValue(unknownChip, "unknownChip");
        boolean unknownExists = filters.truckChargingGradeTypes.contains(TruckChargingGradeType.Unknown);
        ViewUtils.setCheckedWithoutListener(unknownChip, unknownExists, unknownGradeListener);

        List<Float> range = CollectionsKt.listOf(new Float[]{
                (float) filters.truckChargingSpeed.minPower,
                (float) filters.truckChargingSpeed.maxPower
        });
        // The values must lie within the bounds set in bindViews from draftFilters, or the slider
        // rejects them.
        binding.chargingSpeedSlider.setValues(range);

        // The labels are set directly as well, from the same integers as the thumbs.
        updateRangeLabels(
                filters.truckChargingSpeed.minPower,
                filters.truckChargingSpeed.maxPower
        );
    }
}
