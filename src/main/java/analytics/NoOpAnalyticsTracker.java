/*
 * An AnalyticsAdapter that records and sends nothing. Each method checks only its non-map,
 * non-environment arguments for null and then returns.
 */
package analytics;

import android.app.Application;

import java.util.LinkedHashMap;

import kotlin.jvm.internal.Intrinsics;
import shared.library.analytics.AnalyticsEnvironment;

/**
 * Analytics tracker that records nothing.
 */
public final class NoOpAnalyticsTracker implements AnalyticsAdapter {

    @Override
    public void trackAction(String action, LinkedHashMap<String, String> filterableProperties) {
        // Only the action name is checked; a null properties map is accepted and ignored.
        Intrinsics.checkNotNullParameter(action, "action");
     
    }

    @Override
    public void trackState(String state, LinkedHashMap<String, String> filterableProperties) {
        Intrinsics.checkNotNullParameter(state, "state");
      
    }

    @Override
    public void initialize(Application app, AnalyticsEnvironment environment) {
        // environment is not checked, so null is accepted.
        Intrinsics.checkNotNullParameter(app, "app");
    }

    @Override
    public void flush() { }

    @Override
    public void register(Application app) {
        Intrinsics.checkNotNullParameter(app, "app");
      
    }
    
}
