/*
 * Reacts to the five filter switches and chips of MapFiltersBottomSheet, with mode choosing which
 * filter a checked change edits. Modes 0 and 1 pass a marker type and the new checked state to the
 * owner's setMarkerFilter, and mode 0 also shows or hides the charging station sub-filters. The
 * other modes add or remove one truck charging grade type and pass the resulting filters object to
 * the view model's setCurrentFilters.
 */
package app.findmap.sheet;

import android.widget.CompoundButton;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.garvivik.driverapp.android.mobile.ui.findmap.FindMapViewModel;
import com.garvivik.driverapp.android.mobile.utils.ViewUtils;

import kotlin.jvm.internal.Intrinsics;

import map.markers.MapMarkersFilters;

import shared.library.chargepoints.domain.TruckChargingGradeType;
import shared.library.map.domain.MapMarkerType;

public final class FilterCheckedListener implements CompoundButton.OnCheckedChangeListener {
    /**
     * Set by MapFiltersBottomSheet: 0 charging stations, 1 workshops, 2 Unknown grade, 3
     * TruckCharging, 4 LimitedTruckCharging.
     */
    public final int mode;

    public final MapFiltersBottomSheet owner;
    
    public FilterCheckedListener(MapFiltersBottomSheet owner, int mode) {
        this.mode = mode;

        this.owner = owner;
    }

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        int mode = this.mode;

        MapFiltersBottomSheet owner = this.owner;
        switch (mode) {
            case 0:
                Intrinsics.checkNotNullParameter(owner, "this$0");
                owner.setMarkerFilter(MapMarkerType.CHARGE_POINT, z);

                // The container follows the switch: unchecked hides the charging station filters,
                // checked shows them again.
                ConstraintLayout root = owner.binding.chargingStationsFilterContainer;
                Intrinsics.checkNotNullExpressionValue(root, "chargingStationsFilterContainer");
                ViewUtils.setViewVisible(root, z);
                break;
            case 1:
                Intrinsics.checkNotNullParameter(owner, "this$0");
                owner.setMarkerFilter(MapMarkerType.WORKSHOP, z);
                break;
            case 2:
                Intrinsics.checkNotNullParameter(owner, "this$0");
                FindMapViewModel viewModel = owner.viewModel;

                // The grade change is made on deepCopy() of currentFilters, not on currentFilters itself,
                // and the result goes through setCurrentFilters.
                MapMarkersFilters mapMarkersFilters = viewModel.currentFilters.deepCopy();
                // Checked adds the Unknown grade, unchecked removes it; cases 3 and default follow
                // the same pattern for their own grade.
                viewModel.setCurrentFilters(z ?
                        mapMarkersFilters.addTruckChargingGradeType(TruckChargingGradeType.Unknown) :
                        mapMarkersFilters.removeTruckChargingGradeType(TruckChargingGradeType.Unknown)
                );
                break;
            case 3:
                Intrinsics.checkNotNullParameter(owner, "this$0");
                FindMapViewModel viewModel2 = owner.viewModel;

                MapMarkersFilters mapMarkersFilters2 = viewModel2.currentFilters.deepCopy();
                viewModel2.setCurrentFilters(z ?
                        mapMarkersFilters2.addTruckChargingGradeType(TruckChargingGradeType.TruckCharging) :
                        mapMarkersFilters2.removeTruckChargingGradeType(TruckChargingGradeType.TruckCharging)
                );
                break;
            // Any mode other than 0 to 3 lands here, so mode 4 and any unexpected value edit
            // LimitedTruckCharging.
            default:
                Intrinsics.checkNotNullParameter(owner, "this$0");
                FindMapViewModel viewModel3 = owner.viewModel;

                MapMarkersFilters mapMarkersFilters3 = viewModel3.currentFilters.deepCopy();
                viewModel3.setCurrentFilters(z ?
                        mapMarkersFilters3.addTruckChargingGradeType(TruckChargingGradeType.LimitedTruckCharging) :
                        mapMarkersFilters3.removeTruckChargingGradeType(TruckChargingGradeType.LimitedTruckCharging)
                );
                break;
        }
    }
}
