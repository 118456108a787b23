/*
 * Carries a version number and an override map; cacheEnabled is always false.
 */
package app.flags2;

import java.util.HashMap;
import java.util.Map;

public final class FlagSettings {

    public final int version;
    public final Map overrides;
    public final boolean cacheEnabled;

    public FlagSettings(int version, HashMap overrides) {
        this.version = version;
        // Copies the map, so later edits to the caller's HashMap don't show here; a null map
        // throws.
        this.overrides = new HashMap(overrides);
        this.cacheEnabled = false;
    }
}
