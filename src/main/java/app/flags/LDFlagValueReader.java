package app.flags;

import com.launchdarkly.sdk.LDValue;
import com.launchdarkly.sdk.android.e0_2;

import java.util.ArrayList;

import runtime.Intrinsics;

public abstract class LDFlagValueReader {
    public static shared.library.launchdarkly.LDClientHandler client;
    public static final ArrayList observers;

    /**
     * Returns null when the handler, its client or the looked-up value is missing. Callers must
     * handle null because no default is substituted.
     */
    public static String readFlagValue(final Flag ldFlag) {
        Intrinsics.checkNotNullParameter(ldFlag, "ldFlag");
        shared.library.launchdarkly.LDClientHandler handler = LDFlagValueReader.client;
        if (handler != null) {
            final e0_2 client = shared.library.launchdarkly.LDClientHandler.client;
            if (client != null) {
                final LDValue value = client.f(ldFlag.getKey());
                if (value != null) {
                    return value.n();
                }
            }
        }
        return null;
    }

    static {
        observers = new ArrayList();
    }
}
