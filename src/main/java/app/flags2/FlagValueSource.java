/*
 * Supplies one LaunchDarkly LDValue on demand through getValue.
 */
package app.flags2;

import com.launchdarkly.sdk.LDValue;

public interface FlagValueSource {
    LDValue getValue();
}
