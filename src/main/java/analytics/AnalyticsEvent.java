package analytics;

import kotlin.jvm.internal.Intrinsics;
import shared.library.analytics.AnalyticsAction;

/**
 * Only action must be non-null; payload and metadata may be null. There is no equals override, so
 * events compare by identity.
 */
public final class AnalyticsEvent implements AnalyticsEventBase {
   public final AnalyticsAction action;
    public final ActionData payload;
   public final ActionContext metadata;

    public AnalyticsEvent(AnalyticsAction action, ActionData payload, ActionContext metadata) {
        Intrinsics.checkNotNullParameter(action, "action");
        this.action = action;
        this.payload = payload;
        this.metadata = metadata;
     
    }
}
