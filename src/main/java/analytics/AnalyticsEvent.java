/*
 * Holds one analytics event: the action, which must not be null, plus an optional ErrorType and
 * ErrorMessage.
 */
package analytics;

import kotlin.jvm.internal.Intrinsics;
import shared.library.analytics.AnalyticsAction;

public final class AnalyticsEvent implements AnalyticsEventBase {
   public final AnalyticsAction action;
    public final ErrorType payload;
   public final ErrorMessage metadata;

    public AnalyticsEvent(AnalyticsAction action, ErrorType payload, ErrorMessage metadata) {
        // A null action throws here, but payload and metadata are stored even when null.
        Intrinsics.checkNotNullParameter(action, "action");
        this.action = action;
        this.payload = payload;
        this.metadata = metadata;
     
    }
}
