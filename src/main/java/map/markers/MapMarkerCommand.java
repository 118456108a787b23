/*
 * Carries a list of map markers together with an optional action and an optional AppError, such as
 * a failed marker fetch. withMarkerList builds a new command with a replaced list and keeps the
 * action and the error. Equality and hashing cover all three values.
 */
package map.markers;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import kotlin.collections.EmptyList;

import shared.library.AppError;
import shared.library.map.MapMarkersError;
import shared.library.map.domain.MapMarkerActionType;

public final class MapMarkerCommand {
    public final List<MapMarkerUiModel> markerList;
    public final MapMarkerActionType action;
    public final AppError errorType;

    /**
     * markerList must be non-null; action and errorType may be null.
     */
    public MapMarkerCommand(List<MapMarkerUiModel> list, MapMarkerActionType action, AppError errorType) {
        Intrinsics.checkNotNullParameter(list, "markerList");
        this.markerList = list;
        this.action = action;
        this.errorType = errorType;
    }

    /**
     * Returns a new command and leaves command unchanged. A null command fails at the first field
     * access.
     */
    public static MapMarkerCommand withMarkerList(MapMarkerCommand command, List list) {
        Intrinsics.checkNotNullParameter(list, "markerList");
        return new MapMarkerCommand(list, command.action, command.errorType);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MapMarkerCommand)) {
            return false;
        }
        MapMarkerCommand that = (MapMarkerCommand) other;
        if (!Intrinsics.areEqual(this.markerList, that.markerList)) {
            return false;
        }
        if (this.action != that.action) {
            return false;
        }
        if (!Intrinsics.areEqual(this.errorType, that.errorType)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The markerList hash times 31 plus the action hash, then times 31 plus the error hash. A
        // null action or error counts as 0.
        return (this.errorType != null ? this.errorType.hashCode() : 0) + ((this.action != null ? this.action.hashCode() : 0) + this.markerList.hashCode() * 31) * 31;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("MapMarkerCommand(markerList=");
        builder.append(this.markerList);
        builder.append(", action=");
        builder.append(this.action);
        builder.append(", errorType=");
        builder.append(this.errorType);
        builder.append(')');
        return builder.toString();
    }

// each set bit in mask selects the default value for the matching argument
public MapMarkerCommand(MapMarkerActionType action, MapMarkersError.FailedToFetchMarkers errorType, int mask) {
    this((mask & 1) != 0 ? java.util.Collections.emptyList() : null, (mask & 2) != 0 ? null : action, (mask & 4) != 0 ? null : errorType);
}
}
