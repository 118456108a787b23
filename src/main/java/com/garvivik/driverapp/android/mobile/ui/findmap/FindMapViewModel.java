package com.garvivik.driverapp.android.mobile.ui.findmap;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import kotlin.math.MathKt;
import app.util3.SingleLiveEvent;

import kotlin.jvm.internal.Intrinsics;

import com.here.sdk.core.GeoBox;
import com.here.sdk.core.GeoCoordinates;
import com.here.sdk.mapview.MapMarker;
import com.here.sdk.mapview.MapMarker3D;
import com.garvivik.driverapp.android.R;
import com.garvivik.driverapp.android.mobile.DriverApplication;

import dealer.workshop.LocationModel;
import dealer.workshop.MovingLocationModel;

import kotlin.ranges.RangesKt;

import map.markers.MapMarkersFilters;
import map.markers.MapPositionSettings;

import shared.library.map.domain.MapStyleType;
import shared.library.map.usecase.GetSavedMapMarkerFiltersUseCase;
import shared.library.map.usecase.GetSavedMapStyleUseCase;
import shared.library.map.usecase.ObserveMapMarkersUseCase;
import shared.library.chargepoints.usecase.GetChargePointDetailsUseCase;
import shared.library.map.usecase.ObserveSearchedMapMarkersUseCase;
import shared.library.map.usecase.UpdateMapMarkersFiltersUseCase;
import shared.library.map.usecase.UpdateMapPositionUseCase;

import app.util3.ResourceStrings;

/**
 * Holds find-map state across view recreation: filters, markers, search results and the distance
 * display.
 */
public final class FindMapViewModel extends ViewModel {
	public boolean cameraFollowing;
	public final SingleLiveEvent mapMarkersEvent;
	public final MutableLiveData searchResultsState;
	public final MutableLiveData chargePointDetailsState;
	public final SingleLiveEvent retrieveDataBannerEvent;
	public final MutableLiveData<Boolean> filtersChanged;
	public final SingleLiveEvent filtersAppliedEvent;
	public final MutableLiveData<MapMarkersFilters> initialFilters;
	public final MutableLiveData<String> distanceText;
	public final MutableLiveData<Boolean> zoomInMessageVisible;
	public MapStyleType mapStyle;
	public MapMarker selectedMarker;
	public MapMarker3D userLocationMarker;
	public MovingLocationModel movingLocation;
	public boolean mapLoaded;
	public boolean followingUser;
	public final MapMarkersFilters defaultFilters = new MapMarkersFilters();
	public MapMarkersFilters currentFilters;
	/** The filters the filters sheet's reset puts back, and its slider's bounds: the defaults. */
	public final MapMarkersFilters draftFilters = this.defaultFilters.deepCopy();
	/** The saved map style, once read. */
	public final MutableLiveData<MapStyleType> mapStyleLiveData = new MutableLiveData<>();

	/**
	 * Construct the view model.
	 */
	public FindMapViewModel() {
		super();
		// Starts true, so the camera follows from the first frame.
		this.cameraFollowing = true;
		// A deep copy, so edits to currentFilters never change defaultFilters.
		this.currentFilters = this.defaultFilters.deepCopy();
		this.mapMarkersEvent = new SingleLiveEvent();
		this.searchResultsState = new MutableLiveData();
		this.chargePointDetailsState = new MutableLiveData();
		this.retrieveDataBannerEvent = new SingleLiveEvent();

		this.filtersChanged = new MutableLiveData(Boolean.FALSE);
		this.filtersAppliedEvent = new SingleLiveEvent();
		this.initialFilters = new MutableLiveData();
		this.distanceText = new MutableLiveData();
		this.zoomInMessageVisible = new MutableLiveData((Boolean)false);
		ObserveMapMarkersUseCase markersUseCase = new ObserveMapMarkersUseCase();
		// Both marker streams are observed in viewModelScope, so they end with the view model.
		markersUseCase.execute().subscribe(ViewModelKt.getViewModelScope(this), new MapMarkersStateHandler(this));
		ObserveSearchedMapMarkersUseCase searchUseCase = new ObserveSearchedMapMarkersUseCase();
		searchUseCase.execute().subscribe(ViewModelKt.getViewModelScope(this), new MapSearchStateHandler(this));
		// The filters and the map style saved in Realm on an earlier visit.
		new GetSavedMapMarkerFiltersUseCase().execute().subscribe(ViewModelKt.getViewModelScope(this), new InitialFiltersHandler(this));
		new GetSavedMapStyleUseCase().execute().subscribe(ViewModelKt.getViewModelScope(this), new MapStyleTypeHandler(this));
	}

	/**
	 * Loads the details of the charge point with this id for the details sheet (chargePointDetailsState);
	 * details that arrive after another marker was selected are dropped.
	 */
	public final void loadChargePointDetails(String chargePointId) {
		new GetChargePointDetailsUseCase().execute(chargePointId).subscribe(ViewModelKt.getViewModelScope(this), new ChargePointMarkerDetailsHandler(this, chargePointId));
	}

	public final void updateFiltersChanged() {
		// The defaults take currentFilters' search term, so changing only the search term does not
		// count as changed.
		MapMarkersFilters defaults = MapMarkersFilters.copy(this.defaultFilters, null, null, null, this.currentFilters.searchTerm, 7);
		boolean changed = Intrinsics.areEqual(this.currentFilters, defaults) ^ true;
		this.filtersChanged.setValue(changed);
	}

	/**
	 * Returns null until movingLocation is set. The distance is measured from movingLocation to
	 * location.
	 */
	public final String formatDistance(final LocationModel location) {
		String formatted = null;
		if (this.movingLocation != null) {
			LocationModel from = this.movingLocation.locationModel;
			GeoCoordinates fromCoord = new GeoCoordinates(from.latitude, from.longitude);
			GeoCoordinates toCord = new GeoCoordinates(location.latitude, location.longitude);
			double distanceMeters = fromCoord.distanceTo(toCord);
			// Below 1000 m the distance shows as whole metres. 999.6 m is still below the limit
			// and rounds to 1000, so it shows as 1000 metres.
			if (distanceMeters < (double)1000) {
				Object[] intValue = new Object[]{MathKt.roundToInt(distanceMeters)};
				DriverApplication application = DriverApplication.instance;
				formatted = ResourceStrings.getFormattedString(intValue, 1, application, R.string.FindWorkshop_Meter, "getString(...)");

			} else {
				// Kilometres with one decimal place.
				double val = (double)MathKt.roundToInt(distanceMeters / (double)100) / 10;
				Object[] args = new Object[]{val};
				DriverApplication instance = DriverApplication.instance;
				formatted = ResourceStrings.getFormattedString(args, 1, instance, R.string.FindWorkshop_Km, "getString(...)");
			}

		}

		return formatted;
		}

	public final void setCurrentFilters(final MapMarkersFilters filters) {
		// A deep copy, so later changes by the caller don't reach the stored state.
		// filtersChanged is updated before the filters are pushed.
		this.currentFilters = filters.deepCopy();
		this.updateFiltersChanged();
		UpdateMapMarkersFiltersUseCase useCase = new UpdateMapMarkersFiltersUseCase();
		useCase.execute(this.currentFilters);
	}

	/**
	 * Does nothing when geoBox is null. The radius is the distance from the center to the
	 * north-east corner in km (5000 m gives 5.0), passed through clampRadius before it is stored.
	 */
	public final void onCameraChanged(double zoomLevel, GeoBox geoBox, final GeoCoordinates centerCoordinates) {
		if (geoBox != null) {
			GeoCoordinates northEastCorner = geoBox.northEastCorner;
			Intrinsics.checkNotNullExpressionValue(northEastCorner, "northEastCorner");
			double distanceInKm = centerCoordinates.distanceTo(northEastCorner) / (double)1000;
			this.zoomInMessageVisible.setValue(zoomLevel < (double)7);
			UpdateMapPositionUseCase positionUseCase = new UpdateMapPositionUseCase();
			LocationModel center = new LocationModel(centerCoordinates.longitude, centerCoordinates.latitude);
			int x = 0;
			double radius = RangesKt.coerceAtLeast(distanceInKm, (double) x);
			MapPositionSettings settings = new MapPositionSettings(center, radius, zoomLevel);
			positionUseCase.execute(settings);
		}

		}
}
