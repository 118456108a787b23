/*
 * Maps each AnalyticsLifecycleEvent ordinal to a small index for switch dispatch: PAUSE gives 1
 * and RESUME gives 2.
 */
package analytics;

import shared.library.analytics.AnalyticsLifecycleEvent;

abstract public class LifecycleEventMapping {

// Switch indices per AnalyticsLifecycleEvent ordinal; constants missing at runtime are skipped.
public static final int[] $SwitchMap$shared$library$analytics$AnalyticsLifecycleEvent;

static {
    // The array is sized to every constant, so ordinals other than PAUSE and RESUME keep index 0.
    int[] indices = new int[AnalyticsLifecycleEvent.values().length];
    try {
        indices[AnalyticsLifecycleEvent.PAUSE.ordinal()] = 1;
    } catch (NoSuchFieldError e) {}
    try {
        indices[AnalyticsLifecycleEvent.RESUME.ordinal()] = 2;
    } catch (NoSuchFieldError e) {}
    $SwitchMap$shared$library$analytics$AnalyticsLifecycleEvent = indices;
  }
}
