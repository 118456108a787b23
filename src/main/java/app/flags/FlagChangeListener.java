package app.flags;

import com.launchdarkly.sdk.android.FeatureFlagChangeListener;

import kotlin.jvm.functions.Function1;

/**
 * Pairs a callback with its flag. There is no equals override, so two listeners are equal only
 * when they are the same object.
 */
public final class FlagChangeListener implements FeatureFlagChangeListener {
    public final Function1 callback;
    public final Flag flag;

    public FlagChangeListener(final Function1 callback, final Flag flag) {
        this.callback = callback;
        this.flag = flag;
    }

    /**
     * The client reports a changed flag by key; the callback gets the flag's new value as JSON.
     */
    @Override
    public final void onFeatureFlagChange(final String flagKey) {
        callback.invoke(LDFlagValueReader.readValue(flag));
    }
}
