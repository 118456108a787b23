/*
 * Writes one string custom key to the default FirebaseCrashlytics instance.
 */
package app.crashlytics;

import kotlin.jvm.internal.Intrinsics;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

public final class CrashlyticsKeys {
    public CrashlyticsKeys() {
    }

    public static void setUserIdKey(String key, String value) {
        // A null value throws before anything is written; the key is not checked.
        Intrinsics.checkNotNullParameter(value, "value");
        FirebaseCrashlytics.getInstance().setCustomKey(key, value);
    }
}
