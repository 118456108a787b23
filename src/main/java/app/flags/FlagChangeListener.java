package app.flags;

import kotlin.jvm.functions.Function1;

/**
 * Pairs a callback with its flag. There is no equals override, so two listeners are equal only
 * when they are the same object.
 */
public final class FlagChangeListener {
    public final Function1 callback;
    public final Flag flag;

    public FlagChangeListener(final Function1 callback, final Flag flag) {
        this.callback = callback;
        this.flag = flag;
    }
}
