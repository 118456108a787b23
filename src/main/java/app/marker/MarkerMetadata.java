package app.marker;

import kotlin.jvm.internal.Intrinsics;

import com.here.sdk.core.CustomMetadataValue;
import com.here.sdk.core.Metadata;
import com.here.sdk.mapview.MapMarker;

import map.markers.MapMarkerUiModel;

/**
 * Attaches a marker's UI model to a map marker as custom metadata. The model is never null.
 */
public final class MarkerMetadata implements CustomMetadataValue {

  public final MapMarkerUiModel model;

  /** The key a find map marker keeps its metadata under. */
  public static final String KEY = "marker_type_metadata_model_key";

  /** The model a find map marker carries, or null when it has none. */
  public static MarkerMetadata of(MapMarker marker) {
    Metadata metadata = marker.getMetadata();
    return metadata == null ? null : (MarkerMetadata) metadata.getCustomValue(KEY);
  }


  @Override
  public final String getTag() {
    return "Marker Metadata";
  }

  public MarkerMetadata(MapMarkerUiModel model) {
    Intrinsics.checkNotNullParameter(model, "model");

    this.model = model;
  }
}
