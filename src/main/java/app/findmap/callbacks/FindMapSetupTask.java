/*
 * Performs deferred work for the find map fragment. Type 0 builds five bottom sheet controllers
 * from the fragment's view binding and view model and stores them on the fragment, where the click
 * listener later reads the style, search and filters ones. Any other value reads the map camera's
 * zoom level, visible bounding box and target coordinates and passes them to the view model's
 * onCameraChanged.
 */
package app.findmap.callbacks;

import com.garvivik.driverapp.android.databinding.ChargePointDetailsBinding;
import com.garvivik.driverapp.android.databinding.MapFiltersBinding;
import com.garvivik.driverapp.android.databinding.FindMapBinding;
import com.garvivik.driverapp.android.databinding.MapSearchBinding;
import com.garvivik.driverapp.android.databinding.MapStyleBinding;
import com.garvivik.driverapp.android.databinding.WorkshopDetailsBinding;

import app.findmap.sheet.FindMapBottomSheet;
import app.findmap.sheet.FindMapSearchSheet;
import app.findmap.sheet.MapFiltersBottomSheet;

import com.here.sdk.core.GeoBox;
import com.here.sdk.core.GeoCoordinates;
import com.garvivik.driverapp.android.mobile.ui.findmap.FindMapFragment;
import com.garvivik.driverapp.android.mobile.ui.findmap.FindMapViewModel;
import com.garvivik.driverapp.android.mobile.ui.findmap.controllers.MapStyleBottomSheetController;

import java.util.Objects;

/**
 * Runs one of the find map fragment's deferred actions, selected by {@code type}:
 * 0 creates the bottom sheet controllers, any other value reports the camera state.
 */
public final class FindMapSetupTask implements Runnable {
   public final int type;
   public final FindMapFragment fragment;

   public FindMapSetupTask(FindMapFragment fragment, int type) {
      this.type = type;
      this.fragment = fragment;
   }

   @Override
   public final void run() {
      int type = this.type;
      FindMapFragment fragment = this.fragment;
      switch(type) {
      case 0: {
         // Each controller receives its own included sub-binding plus the fragment. getBinding()
         // is called anew for every controller instead of being held in one local.
         MapSearchBinding mapSearchContainer = fragment.getBinding().mapSearchContainer;
         fragment.mapSearchBottomSheetController = new FindMapSearchSheet(mapSearchContainer, fragment);
         MapStyleBinding mapStyleContainer = fragment.getBinding().mapStyleContainer;
         fragment.mapStyleBottomSheetController = new MapStyleBottomSheetController(mapStyleContainer, fragment);
         MapFiltersBinding filterDetailsView = fragment.getBinding().filterDetailsView;
         FindMapViewModel filtersViewModel = fragment.getViewModel();
         fragment.mapFiltersBottomSheetController = new MapFiltersBottomSheet(filterDetailsView, filtersViewModel, fragment);
         FindMapBinding binding = fragment.getBinding();
         FindMapViewModel workshopViewModel = fragment.getViewModel();
         // Only the workshop container goes through Objects.requireNonNull. If it is null, the
         // task throws NullPointerException here, before the workshop sheet is built, and the
         // charge point sheet is never created.
         WorkshopDetailsBinding workshopDetailsContainer = Objects.requireNonNull(binding.workshopDetailsContainer);
         fragment.workshopDetailsBottomSheetController = new FindMapBottomSheet(workshopDetailsContainer, fragment, workshopViewModel);
         // The charge point sheet uses the same FindMapBottomSheet type as the workshop sheet and
         // differs only in the binding it is given.
         ChargePointDetailsBinding chargePointDetailsContainer = fragment.getBinding().chargePointDetailsContainer;
         FindMapViewModel chargePointViewModel = fragment.getViewModel();
         fragment.chargePointDetailsBottomSheetController = new FindMapBottomSheet(chargePointDetailsContainer, fragment, chargePointViewModel);
         break;
      }
      default: {
         FindMapViewModel viewModel = fragment.getViewModel();
         // Zoom level and target come from the camera's state, and the bounding box comes from the
         // camera itself. All three are read when the task runs, not when it is constructed, so
         // they reflect the camera at execution time.
         double zoomLevel = fragment.mapView.getCamera().getState().zoomLevel;
         GeoBox boundingBox = fragment.mapView.getCamera().getBoundingBox();
         GeoCoordinates targetCoordinates = fragment.mapView.getCamera().getState().targetCoordinates;
         viewModel.onCameraChanged(zoomLevel, boundingBox, targetCoordinates);
      }
      }

   }
}
