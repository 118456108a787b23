package com.garvivik.driverapp.android.mobile.ui.findmap

import android.Manifest
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.location.Location
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.toBitmap
import androidx.fragment.app.createViewModelLazy
import app.common.util.CommonUtils
import app.findmap.callbacks.FindMapSetupTask
import app.findmap.sheet.BottomSheetController
import app.findmap.sheet.FindMapBottomSheet
import app.findmap.sheet.FindMapSearchSheet
import app.findmap.sheet.MapFiltersBottomSheet
import com.garvivik.driverapp.android.R
import com.garvivik.driverapp.android.databinding.FindMapBinding
import com.garvivik.driverapp.android.mobile.DriverApplication
import com.garvivik.driverapp.android.mobile.data.findmap.data.MapMarkerMetadata
import com.garvivik.driverapp.android.mobile.ui.findmap.controllers.MapStyleBottomSheetController
import com.garvivik.driverapp.android.mobile.ui.location.LocationBaseFragment
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.here.sdk.core.GeoCoordinates
import com.here.sdk.core.Metadata
import com.here.sdk.mapview.MapImageFactory
import com.here.sdk.mapview.MapMarker
import com.here.sdk.mapview.MapMarker3D
import com.here.sdk.mapview.MapMarkerCluster
import com.here.sdk.mapview.MapMeasure
import com.here.sdk.mapview.MapScheme
import com.here.sdk.mapview.MapView
import dealer.workshop.LocationModel
import dealer.workshop.MovingLocationModel
import delegates.createHelper
import host.FindMapSheetHost
import host.FilterSheetHost
import app.findmap.listener.FindMapListener
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import shared.library.map.usecase.UpdateMapStyleUseCase
import map.markers.MapMarkerCommand
import map.markers.MapMarkerUiModel
import markers.MarkerListener
import shared.library.map.domain.MapMarkerActionType
import shared.library.map.domain.MapMarkerType
import shared.library.map.domain.MapStyleType
import shared.library.map.MapMarkersError

/**
 * The find map tab: workshops and charge points as markers on the map (the HERE map view, a plain
 * stand-in here), the user's position, and the bottom sheets for search, map style, filters and a
 * marker's details. The view model holds the state; [FindMapGestureHandler] wires the map's
 * gestures and the view model's observers once the map view is ready.
 */
class FindMapFragment : LocationBaseFragment(), MarkerListener, FindMapSheetHost, FindMapListener, FilterSheetHost {

    private val viewModelOwner = lazy(LazyThreadSafetyMode.NONE, FindMapFragmentViewModelOwnerInitializer(FindMapFragmentViewModelOwnerProducer(this)))

    val viewModel: FindMapViewModel by createViewModelLazy(
        FindMapViewModel::class,
        FindMapFragmentViewModelStoreProducer(viewModelOwner),
        FindMapFragmentViewModelExtrasProducer(viewModelOwner),
        FindMapFragmentViewModelFactoryProducer(this, viewModelOwner)
    )

    var binding: FindMapBinding by createHelper()

    lateinit var mapView: MapView

    /** Runs the map's delayed work on the main thread: [locationUpdateTask] after gestures end. */
    @JvmField
    val handler = Handler(Looper.getMainLooper())

    /** Reports the camera's place to the view model, which loads the markers around it. */
    @JvmField
    val locationUpdateTask = FindMapSetupTask(this, 1)

    /** The user's position marker while a view is shown. */
    @JvmField
    var locationMarker: MapMarker3D? = null

    /** The marker update in progress; the next one waits for it, so updates apply in order. */
    var ongoingJob: Job? = null

    /** The camera distance a flight to a location ends at. */
    val flyToLocationMapMeasure: MapMeasure by lazy(FindMapFragmentFlyToLocationMapMeasureInitializer)

    /** The markers of workshops and charge points on the map. */
    val mapMarkerCluster by lazy {
        MapMarkerCluster(MapMarkerCluster.ImageStyle(MapImageFactory.fromBitmap(loadBitmap(R.drawable.ic_map_marker_workshop)!!)))
    }

    lateinit var mapSearchBottomSheetController: FindMapSearchSheet
    lateinit var mapStyleBottomSheetController: MapStyleBottomSheetController
    lateinit var mapFiltersBottomSheetController: MapFiltersBottomSheet
    lateinit var workshopDetailsBottomSheetController: FindMapBottomSheet
    lateinit var chargePointDetailsBottomSheetController: FindMapBottomSheet

    /** The filter button's badge, shown while filters are set. */
    val filterChipBadge = FilterChipBadge()

    /** The charge point details sheet as its observer fills it. */
    val mapChargePointBottomSheetController: ChargePointSheetController get() = ChargePointSheetController(this)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)
        binding = FindMapBinding.inflate(inflater, container, false)
        mapView = binding.mapView
        mapView.onCreate(savedInstanceState)
        // The sheets are made before any observer can reach them.
        FindMapSetupTask(this, 0).run()
        mapView.setOnReadyListener(FindMapGestureHandler(this))
        return binding.root
    }

    /** The saved map style, once read, is applied and its option highlighted in the map style sheet. */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.mapStyleLiveData.observe(viewLifecycleOwner) { FindMapFragmentMapStyleObserver(this).invoke(it) }
    }

    override fun onResume() {
        super.onResume()
        mapView.onResume()
    }

    override fun onPause() {
        handler.removeCallbacks(locationUpdateTask)
        removeLocationListener()
        mapView.onPause()
        super.onPause()
    }

    override fun onDestroyView() {
        ongoingJob?.cancel()
        mapView.onDestroy()
        super.onDestroyView()
    }

    /** Loads the map in the saved style, puts the camera on the last known place and asks for the markers there. */
    override fun initContent() {
        if (viewModel.mapStyle == MapStyleType.SATELLITE) setSatelliteMapStyle(false) else setDefaultMapStyle(false)
        if (!mapView.mapScene.clusters.contains(mapMarkerCluster)) mapView.mapScene.addMapMarkerCluster(mapMarkerCluster)
        viewModel.movingLocation?.locationModel?.let {
            mapView.camera.lookAt(GeoCoordinates(it.latitude, it.longitude), flyToLocationMapMeasure)
        }
        viewModel.mapLoaded = true
        locationUpdateTask.run()
    }

    /** Follows the device: location updates while permission is granted, else a one-off request that asks for it. */
    fun startLocationUpdates() {
        val context = DriverApplication.instance.applicationContext
        val granted = ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED ||
            ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED
        if (granted) {
            fusedLocationClient.requestLocationUpdates(locationRequest, locationCallback, Looper.getMainLooper())
        }
        requestLastLocation()
    }

    /** A new fix moves the user's marker; the camera flies to the first fix only, so the user can move the map freely. */
    override fun onLocationReceived(location: Location?) {
        if (location == null) return
        val coordinates = GeoCoordinates(location.latitude, location.longitude)
        viewModel.movingLocation = MovingLocationModel(LocationModel(location.longitude, location.latitude), location.bearing.toDouble(), location.time)
        locationMarker?.coordinates = coordinates
        if (viewModel.cameraFollowing) {
            viewModel.cameraFollowing = false
            flyToCoordinates(coordinates, flyToLocationMapMeasure)
        }
    }

    fun loadBitmap(drawableId: Int): Bitmap? = ContextCompat.getDrawable(requireContext(), drawableId)?.toBitmap()

    /** Moves the camera to [coordinates] at [measure], then reports the new place once the flight is over. */
    fun flyToCoordinates(coordinates: GeoCoordinates, measure: MapMeasure) {
        mapView.camera.flyTo(coordinates, measure)
        handler.removeCallbacks(locationUpdateTask)
        handler.postDelayed(locationUpdateTask, 1000L)
    }

    /** Selects [marker] and shows its details sheet, with the camera on it at [measure]. */
    fun focusOnMarker(marker: MapMarker, measure: MapMeasure) {
        viewModel.selectedMarker = marker
        flyToCoordinates(marker.coordinates, measure)
        val model = (marker.metadata?.getCustomValue(MARKER_METADATA_KEY) as MapMarkerMetadata?)?.model ?: return
        showBottomSheet(if (model.type == MapMarkerType.CHARGE_POINT) chargePointDetailsBottomSheetController else workshopDetailsBottomSheetController)
        // Hiding the other details sheet clears the selection: the marker is selected again once only its sheet shows.
        viewModel.selectedMarker = marker
        if (model.type == MapMarkerType.CHARGE_POINT) viewModel.loadChargePointDetails(model.id)
    }

    /** Clears the selected marker; [hideSheets] also closes the details sheets. */
    fun resetSelectedMarker(hideSheets: Boolean) {
        viewModel.selectedMarker = null
        if (hideSheets) {
            workshopDetailsBottomSheetController.hide()
            chargePointDetailsBottomSheetController.hide()
        }
    }

    /** Opens [controller]'s sheet half way and closes the other sheets. */
    fun showBottomSheet(controller: BottomSheetController) {
        listOf(
            mapSearchBottomSheetController, mapStyleBottomSheetController, mapFiltersBottomSheetController,
            workshopDetailsBottomSheetController, chargePointDetailsBottomSheetController
        ).filter { it !== controller }.forEach { it.hide() }
        controller.bottomSheetBehavior.state = BottomSheetBehavior.STATE_HALF_EXPANDED
    }

    /** Shows a failed load's [message] as a warning, with [errorType] as its note. */
    fun showFragmentError(errorType: MapMarkersError, message: String) =
        CommonUtils.showWarningWhisperFragment(this, message, errorType.toString())

    /** Shows or closes the filters sheet. */
    fun setFiltersVisible(visible: Boolean) {
        if (visible) showBottomSheet(mapFiltersBottomSheetController) else mapFiltersBottomSheetController.hide()
    }

    /** The plain map; [save] is true when the user picked it (it is kept for the next visit), false for the saved style. */
    fun setDefaultMapStyle(save: Boolean) = setMapStyle(MapStyleType.DEFAULT, MapScheme.NORMAL_DAY, save)

    fun setSatelliteMapStyle(save: Boolean) = setMapStyle(MapStyleType.SATELLITE, MapScheme.SATELLITE, save)

    private fun setMapStyle(style: MapStyleType, scheme: MapScheme, save: Boolean) {
        mapView.mapScene.loadScene(scheme, null)
        viewModel.mapStyle = style
        if (save) lifecycleScope.launch { UpdateMapStyleUseCase().execute(style) }
    }

    /** Applies a marker update from the view model: markers added, removed or all replaced. */
    fun applyMarkerChanges(command: MapMarkerCommand) {
        when (command.action) {
            MapMarkerActionType.ADD -> mapMarkerCluster.addMapMarkers(command.markerList.mapNotNull { toMapMarker(it) })
            MapMarkerActionType.REMOVE -> {
                val ids = command.markerList.map { it.id }.toSet()
                mapMarkerCluster.removeMapMarkers(mapMarkerCluster.markers.filter { markerModel(it)?.id in ids })
            }
            MapMarkerActionType.REPLACE -> {
                mapMarkerCluster.removeMapMarkers(mapMarkerCluster.markers)
                mapMarkerCluster.addMapMarkers(command.markerList.mapNotNull { toMapMarker(it) })
            }
            else -> Unit
        }
    }

    private fun markerModel(marker: MapMarker) =
        (marker.metadata?.getCustomValue(MARKER_METADATA_KEY) as MapMarkerMetadata?)?.model

    private fun toMapMarker(model: MapMarkerUiModel): MapMarker? {
        val location = model.location ?: return null
        val drawable = if (model.type == MapMarkerType.CHARGE_POINT) R.drawable.ic_map_marker_charge_point else R.drawable.ic_map_marker_workshop
        val bitmap = loadBitmap(drawable) ?: return null
        return MapMarker(GeoCoordinates(location.latitude, location.longitude), MapImageFactory.fromBitmap(bitmap)).apply {
            metadata = Metadata().apply { setCustomValue(MARKER_METADATA_KEY, MapMarkerMetadata(model)) }
        }
    }

    companion object {
        /** The metadata key under which a marker keeps its model. */
        const val MARKER_METADATA_KEY = "marker_type_metadata_model_key"
    }
}
