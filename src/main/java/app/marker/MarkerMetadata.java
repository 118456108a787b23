package app.marker;

import kotlin.jvm.internal.Intrinsics;

import com.here.sdk.core.CustomMetadataValue;

import map.markers.MapMarkerUiModel;

/**
 * Attaches a marker's UI model to a map marker as custom metadata. The model is never null.
 */
public final class MarkerMetadata implements CustomMetadataValue {

  public final MapMarkerUiModel model;


  @Override
  public final String getTag() {
    return "Marker Metadata";
  }

  public MarkerMetadata(MapMarkerUiModel model) {
    Intrinsics.checkNotNullParameter(model, "model");

    this.model = model;
  }
}
