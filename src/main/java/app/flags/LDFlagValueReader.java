/*
 * Reads a flag's current value from the LaunchDarkly Android client as JSON text, and keeps a
 * shared list of observers.
 */
package app.flags;

import com.launchdarkly.sdk.LDValue;
import com.launchdarkly.sdk.android.LDClient;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public abstract class LDFlagValueReader {
    public static shared.library.launchdarkly.LDClientHandler client;
    public static final ArrayList<LDFlagObserver> observers;

    /**
     * Returns null when no handler is set, when the handler class holds no client, or when the
     * variation is null or JSON null; otherwise it returns the value's JSON text.
     */
    public static String readValue(final Flag ldFlag) {
        Intrinsics.checkNotNullParameter(ldFlag, "ldFlag");
        shared.library.launchdarkly.LDClientHandler handler = LDFlagValueReader.client;
        if (handler != null) {
            final LDClient client = shared.library.launchdarkly.LDClientHandler.client;
            if (client != null) {
                final LDValue value = client.jsonValueVariation(ldFlag.getKey(), null);
                if (value != null && !value.isNull()) {
                    return value.toJsonString();
                }
            }
        }
        return null;
    }

    static {
        observers = new ArrayList<>();
    }
}
