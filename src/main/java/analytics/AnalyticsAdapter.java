/*
 * Defines the operations an analytics backend offers: setup, registration, tracking states and
 * actions, and flushing.
 */
package analytics;

import android.app.Application;

import java.util.LinkedHashMap;

import shared.library.analytics.AnalyticsEnvironment;

/** Contract for producing analytics events. */
public interface AnalyticsAdapter {

     /**
      * Properties arrive in a LinkedHashMap, so each property keeps the order in which it was
      * added.
      */
     void trackState(String state, LinkedHashMap<String,String> properties);
     void trackAction(String action, LinkedHashMap<String,String> properties);
     void initialize(Application app, AnalyticsEnvironment environment);
     void flush();
     void register(Application app);
}
