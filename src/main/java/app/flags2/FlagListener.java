/*
 * Receives flag updates and status changes; shouldUpdate lets implementers filter updates, and by
 * default it accepts every one.
 */
package app.flags2;

import com.launchdarkly.sdk.LDContext;
import com.launchdarkly.sdk.android.k0_2;
import com.launchdarkly.sdk.o_2;

public interface FlagListener {
    void onFlagUpdated(k0_2 update);

    void onStatusChanged(o_2 status);

    default boolean shouldUpdate(boolean isTopLevel, LDContext userContext) {
        return true;
    }
}
