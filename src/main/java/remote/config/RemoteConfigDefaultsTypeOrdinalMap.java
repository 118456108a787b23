/*
 * Builds, once at class load, a table from RemoteConfigDefaultsType ordinals to case numbers:
 * NETWORK to 1, DEMO to 2, TEST to 3. Any other constant keeps 0, and a constant missing at run
 * time is skipped through its own NoSuchFieldError guard.
 */
package remote.config;

import shared.library.remoteconfig.datasource.RemoteConfigDefaults$RemoteConfigDefaultsType;

// Maps RemoteConfigDefaultsType ordinals to switch case indices.
public abstract class RemoteConfigDefaultsTypeOrdinalMap {
    public static final int[] $SwitchMap$shared$library$remoteconfig$datasource$RemoteConfigDefaults$RemoteConfigDefaultsType;

    static {
        // Sized from the enum's run-time values(), so every ordinal is a valid index even if
        // constants were added.
        int[] switchMap = new int[RemoteConfigDefaults$RemoteConfigDefaultsType.values().length];
        try {
            switchMap[RemoteConfigDefaults$RemoteConfigDefaultsType.NETWORK.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            switchMap[RemoteConfigDefaults$RemoteConfigDefaultsType.DEMO.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            switchMap[RemoteConfigDefaults$RemoteConfigDefaultsType.TEST.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$shared$library$remoteconfig$datasource$RemoteConfigDefaults$RemoteConfigDefaultsType = switchMap;
    }
}
