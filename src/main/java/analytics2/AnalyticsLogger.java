/*
 * Validates analytics events and passes them to the measurement client held by g3_2. It also keeps
 * at most one listener handler per origin in a concurrent map. logEvent checks origin, name and
 * parameters before queuing an event. registerListener builds a handler only for the "fiam" and
 * "clx" origins and stores it under that origin.
 */
package analytics2;

import android.os.Bundle;

import app.util.AnalyticsListener;
import app.util.FiamListener;
import app.util.ListenerRegistration;

import com.google.android.gms.internal.measurement.d1_2;
import com.google.android.gms.internal.measurement.g3_2;
import com.google.android.gms.internal.measurement.x0_2;
import com.launchdarkly.sdk.android.p0_2;

import java.util.HashSet;
import java.util.concurrent.ConcurrentHashMap;

import m7.ClxEventHandler;

import wa.EventCallback;
import wa.EventValidator;

public final class AnalyticsLogger implements AnalyticsSink {
    public static volatile AnalyticsLogger instance;
    public final g3_2 appMeasurement;
    /**
     * Maps an origin string to its handler object, a FiamListener or a ClxEventHandler; only
     * registerListener fills it.
     */
    public final ConcurrentHashMap listeners;

    public AnalyticsLogger(g3_2 appMeasurement) {
        p0_2.m(appMeasurement);

        this.appMeasurement = appMeasurement;
        listeners = new ConcurrentHashMap();
    }

    public final void logEvent(String str, String str2, Bundle bundle) {
        // All three checks must pass; otherwise the event is dropped with no error and no signal
        // to the caller.
        if (!EventValidator.isValidOrigin(str)
                || !EventValidator.isValidParams(bundle, str2)
                || !EventValidator.isValidEvent(str, str2, bundle)) {
            return;
        }

        // This changes the caller's own bundle: for origin "clx" with event "_ae" the long "_r" is
        // set to 1 before queuing.
        if ("clx".equals(str) && "_ae".equals(str2)) {
            bundle.putLong("_r", 1L);
        }

        d1_2 client = (d1_2) appMeasurement.B;
        // The getClass call throws NullPointerException if the held client is null, before
        // anything is queued.
        client.getClass();

        client.b(new x0_2(client, str, str2, bundle));
    }

    /**
     * Returns a registration for the stored handler, or null when the origin is invalid, already
     * taken, or neither "fiam" nor "clx".
     */
    public final ListenerRegistration registerListener(String str, AnalyticsListener analyticsListener) {
        Object handler;

        if (!EventValidator.isValidOrigin(str)) {
            return null;
        }

        // A second registration for the same non-empty origin is refused while a handler is
        // stored, so the first listener stays in place.
        if (!str.isEmpty() && listeners.containsKey(str) && listeners.get(str) != null) {
            return null;
        }

        if ("fiam".equals(str)) {
            FiamListener fiamListener = new FiamListener();
            fiamListener.listener = analyticsListener;
            fiamListener.holder = appMeasurement;

            // The callback is built from the listener and stored back on it before it goes to
            // appMeasurement.p, so the two reference each other.
            EventCallback eventCallback = new EventCallback(fiamListener, 0);
            fiamListener.callback = eventCallback;

            FiamListener listener = fiamListener;
            appMeasurement.p(eventCallback);

            listener.events = new HashSet();
            handler = listener;
        } else if ("clx".equals(str)) {
            handler = new ClxEventHandler(appMeasurement, analyticsListener);
        } else {
            // Any other valid origin gets no handler, so nothing is stored and null is returned.
            handler = null;
        }

        if (handler != null) {
            listeners.put(str, handler);
            return new ListenerRegistration(this, 22, str);
        } else {
            return null;
        }
    }
}
