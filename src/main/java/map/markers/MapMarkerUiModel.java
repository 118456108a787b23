/*
 * Common contract for map markers: id, name, location and MapMarkerType, implemented by
 * ChargePointMarkerUiModel.
 */
package map.markers;

import shared.library.map.domain.MapMarkerType;

import dealer.workshop.LocationModel;

public abstract class MapMarkerUiModel {

    public abstract String getId();

    public abstract LocationModel getLocation();

    public abstract String getName();

    public abstract MapMarkerType getType();
}
