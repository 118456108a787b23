/*
 * Maps each MapStyleType ordinal to a case number (DEFAULT 1, SATELLITE 2, any other 0) so that
 * switch statements can branch on the enum. Each NoSuchFieldError catch lets the table still load
 * if a constant is absent at runtime.
 */
package app.findmap.sheet;

import shared.library.map.domain.MapStyleType;

public /* synthetic */ abstract class MapStyleTypeIndex {
    public static final /* synthetic */ int[] $SwitchMap$shared$library$map$domain$MapStyleType;

    static {
        int[] iArr = new int[MapStyleType.values().length];
        try {
            iArr[MapStyleType.DEFAULT.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[MapStyleType.SATELLITE.ordinal()] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        $SwitchMap$shared$library$map$domain$MapStyleType = iArr;
    }
}
