/*
 * Builds a lookup table indexed by MapMarkerType ordinal: WORKSHOP maps to 1 and CHARGE_POINT to
 * 2, and every other slot stays 0.
 */
package app.map;

import shared.library.map.domain.MapMarkerType;

public abstract class MapMarkerTypeMapping {
    public static final int[] $SwitchMap$shared$library$map$domain$MapMarkerType;

    static {
        int[] mapping = new int[MapMarkerType.values().length];
        // Catching NoSuchFieldError leaves a slot at 0 when its constant does not exist at
        // runtime.
        try {
            mapping[MapMarkerType.WORKSHOP.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[MapMarkerType.CHARGE_POINT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$shared$library$map$domain$MapMarkerType = mapping;
    }
}
