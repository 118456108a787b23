/*
 * Sets up the find-map screen once its map view is ready. It registers the gesture listeners, the
 * view model observers and the button click listeners, and places the user location marker. It
 * then starts location updates and initialises the content. Pan and pinch-rotate gestures hold
 * back the fragment's delayed locationUpdateTask while they run and schedule it one second after
 * they end. A double tap also schedules it, and a tap picks map items at the touch point. The
 * handler keeps no state of its own: the map view, handler, task and markers all live on the
 * fragment and its view model.
 */
package com.garvivik.driverapp.android.mobile.ui.findmap;

import android.graphics.Bitmap;
import android.os.Handler;

import androidx.lifecycle.LifecycleOwner;

import app.findmap.callbacks.FindMapClickListener;
import app.findmap.callbacks.FindMapSetupTask;
import app.assistance.ClickDispatcher;
import com.garvivik.driverapp.android.databinding.FindMapBinding;

import kotlin.jvm.internal.Intrinsics;

import com.here.sdk.core.Angle;
import com.here.sdk.core.GeoCoordinates;
import com.here.sdk.core.Point2D;
import com.here.sdk.gestures.DoubleTapListener;
import com.here.sdk.gestures.GestureState;
import com.here.sdk.gestures.PanListener;
import com.here.sdk.gestures.PinchRotateListener;
import com.here.sdk.gestures.TapListener;
import com.here.sdk.mapview.MapImage;
import com.here.sdk.mapview.MapImageFactory;
import com.here.sdk.mapview.MapMarker3D;
import com.here.sdk.mapview.MapView;
import com.here.sdk.mapview.RenderSize;
import com.garvivik.driverapp.android.R;

import maps.MapPickListener;

import livedata.LiveDataCallsKt;

import app.clicks.ScreenClickListener;


public final class FindMapGestureHandler implements MapView.OnReadyListener, TapListener, PanListener, PinchRotateListener, DoubleTapListener {
    public final FindMapFragment fragment;

    public FindMapGestureHandler(FindMapFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onMapViewReady() {
        FindMapFragment findMapFragment = this.fragment;
        // A null mapView means the fragment has not created it yet.
        // throwUninitializedPropertyAccessException raises an exception naming the property, so
        // the throw null after it is never reached. The same guard repeats before each later use
        // of mapView.
        MapView mapView = findMapFragment.mapView;
        if (mapView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mapView");
            throw null;
        }
        // Each gesture role gets a fresh handler bound to the same fragment. Since a handler holds
        // nothing but the fragment, these instances behave the same as this one.
        mapView.getGestures().setTapListener(new FindMapGestureHandler(findMapFragment));
        MapView mapView2 = findMapFragment.mapView;
        if (mapView2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mapView");
            throw null;
        }
        mapView2.getGestures().setPanListener(new FindMapGestureHandler(findMapFragment));
        MapView mapView3 = findMapFragment.mapView;
        if (mapView3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mapView");
            throw null;
        }
        mapView3.getGestures().setPinchRotateListener(new FindMapGestureHandler(findMapFragment));
        MapView mapView4 = findMapFragment.mapView;
        if (mapView4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mapView");
            throw null;
        }
        mapView4.getGestures().setDoubleTapListener(new FindMapGestureHandler(findMapFragment));
        FindMapViewModel viewModel = findMapFragment.getViewModel();
        LifecycleOwner viewLifecycleOwner = findMapFragment.getViewLifecycleOwner();
        // All observers are tied to the view lifecycle owner, so they stop receiving updates once
        // the fragment's view is destroyed. mapMarkersEvent is observed as a one-shot event; the
        // rest are observed as plain state.
        LiveDataCallsKt.observeEvent(viewModel.mapMarkersEvent, viewLifecycleOwner, new FindMapFragmentMapMarkersObserver(findMapFragment));
        LiveDataCallsKt.observe(viewModel.searchResultsState, findMapFragment.getViewLifecycleOwner(), new FindMapFragmentSearchResultsObserver(findMapFragment));
        LiveDataCallsKt.observe(viewModel.chargePointDetailsState, findMapFragment.getViewLifecycleOwner(), new FindMapFragmentChargePointDetailsObserver(findMapFragment));
        LiveDataCallsKt.observe(viewModel.retrieveDataBannerEvent, findMapFragment.getViewLifecycleOwner(), new FindMapFragmentRetrieveDataBannerObserver(findMapFragment));
        LiveDataCallsKt.observe(viewModel.filtersChanged, findMapFragment.getViewLifecycleOwner(), new FindMapFragmentFilterBadgeObserver(findMapFragment));
        LiveDataCallsKt.observe(viewModel.filtersAppliedEvent, findMapFragment.getViewLifecycleOwner(), new FindMapFragmentFiltersAppliedObserver(findMapFragment));
        LiveDataCallsKt.observe(viewModel.initialFilters, findMapFragment.getViewLifecycleOwner(), new FindMapFragmentInitialFiltersObserver(findMapFragment));
        LiveDataCallsKt.observe(viewModel.zoomInMessageVisible, findMapFragment.getViewLifecycleOwner(), new FindMapFragmentZoomInMessageObserver(findMapFragment));
        FindMapBinding findMapBinding = findMapFragment.getBinding();
        findMapBinding.walkBikeCarGroup.setOnClickListener(new ClickDispatcher(findMapFragment, 26, findMapBinding));
        findMapBinding.moveSearchButton.setOnClickListener(new FindMapClickListener(findMapFragment, 0));
        findMapBinding.findUserLocation.setOnClickListener(new FindMapClickListener(findMapFragment, 1));
        findMapBinding.findMapMapStyleGroup.setOnClickListener(new ScreenClickListener(findMapBinding, 15));
        // The view model outlives the fragment's view, so it may still hold the marker from an
        // earlier setup. That marker is removed from the scene before a new one is made.
        MapMarker3D previousMarker = findMapFragment.getViewModel().userLocationMarker;
        if (previousMarker != null) {
            MapView mapView5 = findMapFragment.mapView;
            if (mapView5 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mapView");
                throw null;
            }
            mapView5.getMapScene().removeMapMarker3d(previousMarker);
        }
        // If the bitmap cannot be loaded, no marker is created and locationMarker and
        // userLocationMarker keep their previous values. userLocationMarker may then still point
        // to the marker removed above.
        Bitmap bitmap = findMapFragment.loadBitmap(R.mipmap.ic_user_location_marker);
        MapImage mapImage = bitmap != null ? MapImageFactory.fromBitmap(bitmap) : null;
        if (mapImage != null) {
            // The marker starts at a fixed coordinate with scale 1.0 in pixel units. It is stored
            // on both the fragment and the view model so that a later setup can find and remove
            // it.
            MapMarker3D mapMarker3D = new MapMarker3D(new GeoCoordinates(59.183, 17.63535), mapImage, 1.0d, RenderSize.Unit.PIXELS);
            findMapFragment.locationMarker = mapMarker3D;
            findMapFragment.getViewModel().userLocationMarker = mapMarker3D;
            MapView mapView6 = findMapFragment.mapView;
            if (mapView6 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mapView");
                throw null;
            }
            mapView6.getMapScene().addMapMarker3d(mapMarker3D);
        }
        findMapFragment.startLocationUpdates();
        findMapFragment.initContent();
    }

    /**
     * While a pinch-rotate runs, any pending locationUpdateTask is removed; when the state's
     * ordinal is 2, the task is posted again for 1000 ms later. For example, a pinch ending at t=0
     * schedules the task for t=1000. A pan starting at t=400 removes it, and that pan ending at
     * t=700 schedules it for t=1700.
     */
    @Override
    public final void onPinchRotate(GestureState gestureState, Point2D point2D, Point2D point2D2, double d, Angle angle) {
        FindMapFragment findMapFragment = this.fragment;
        Handler handler = findMapFragment.handler;
        FindMapSetupTask task = findMapFragment.locationUpdateTask;
        // Restart the delayed task once the gesture ends, cancel it otherwise.
        switch (gestureState.ordinal()) {
            case 2: {
                handler.postDelayed(task, 1000L);
                break;
            }
            default:
                handler.removeCallbacks(task);
                break;
        }
    }

    /**
     * Follows the same rule as onPinchRotate on the same handler and task, so pans and
     * pinch-rotates together postpone one shared countdown.
     */
    @Override
    public final void onPan(GestureState gestureState, Point2D point2D, Point2D point2D2, double d) {
        FindMapFragment findMapFragment = this.fragment;
        Handler handler = findMapFragment.handler;
        FindMapSetupTask task = findMapFragment.locationUpdateTask;
        // Restart the delayed task once the gesture ends, cancel it otherwise.
        switch (gestureState.ordinal()) {
            case 2: {
                handler.postDelayed(task, 1000L);
                break;
            }
            default:
                handler.removeCallbacks(task);
                break;
        }
    }

    /**
     * A double tap only schedules locationUpdateTask one second later. Unlike pan and
     * pinch-rotate, it removes nothing first.
     */
    @Override
    public final void onDoubleTap(Point2D point2D) {
        FindMapFragment findMapFragment = this.fragment;
        Intrinsics.checkNotNullParameter(point2D, "it");
        findMapFragment.handler.postDelayed(findMapFragment.locationUpdateTask, 1000L);
    }

    @Override
    public final void onTap(Point2D point2D) {
        FindMapFragment findMapFragment = this.fragment;
        Intrinsics.checkNotNullParameter(point2D, "touchPoint");
        MapView mapView = findMapFragment.mapView;
        if (mapView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mapView");
            throw null;
        }
        // Looks up map items within a radius of 2.0 around the touch point. The result is handled
        // asynchronously by a MapPickListener given the fragment and the touch point.
        mapView.pickMapItems(point2D, 2.0, new MapPickListener(findMapFragment, 25, point2D));
    }
}
