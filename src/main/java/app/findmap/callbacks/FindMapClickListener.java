/*
 * Handles clicks on the find map screen by choosing which bottom sheet the fragment shows. Type 0
 * opens the map style sheet. Other values pick the filters sheet or the search sheet from the
 * filters sheet's current behavior state. Every sheet is read from a controller field on the
 * fragment, so those fields must be set before a click arrives.
 */
package app.findmap.callbacks;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.findmap.sheet.BottomSheetController;
import app.findmap.sheet.MapFiltersBottomSheet;

import com.garvivik.driverapp.android.mobile.ui.findmap.FindMapFragment;
import com.garvivik.driverapp.android.mobile.utils.ViewUtils;

/**
 * Click handler of the find map fragment, selected by {@code type}:
 * 0 opens the map style sheet, any other value toggles the filters sheet.
 */
public final class FindMapClickListener implements View.OnClickListener {
   public final int type;
   public final FindMapFragment fragment;

   public FindMapClickListener(FindMapFragment fragment, int type) {
      this.type = type;
      this.fragment = fragment;
   }

   @Override
   public final void onClick(View view) {
      int type = this.type;
      FindMapFragment fragment = this.fragment;
      switch(type) {
      case 0:
         fragment.showBottomSheet(fragment.mapStyleBottomSheetController);
         break;
      default: {
         BottomSheetController filtersController = fragment.mapFiltersBottomSheetController;
         // State 5 means the filters sheet is hidden
         if (filtersController.getBehavior().getState() != 5) {
            // If the filters sheet is in any state other than 5, the click brings up the search
            // sheet instead.
            fragment.showBottomSheet(fragment.mapSearchBottomSheetController);
         } else {
            MapFiltersBottomSheet filtersSheet = fragment.mapFiltersBottomSheetController;
            ((FindMapFragment) filtersSheet.listener).setFiltersVisible(true);
            boolean checked = filtersSheet.binding.mapFiltersChargingStationsToggle.isChecked();
            ConstraintLayout chargingStationsFilterContainer = filtersSheet.binding.chargingStationsFilterContainer;
            ViewUtils.setVisible(chargingStationsFilterContainer, checked);
            fragment.showBottomSheet(fragment.mapFiltersBottomSheetController);
         }
      }
      }

   }
}
