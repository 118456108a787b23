/*
 * Pairs a flag key with the change listener registered for it. Equality covers both parts, so
 * identical pairs compare equal.
 */
package app.flags;

import kotlin.jvm.internal.Intrinsics;

public final class LDFlagObserver {
    public final String flagKeyName;
    public final FlagChangeListener listener;

    public LDFlagObserver(final String flagKeyName, final FlagChangeListener listener) {
        // Rejects a null key; the listener is not checked here.
        Intrinsics.checkNotNullParameter(flagKeyName, "flagKeyName");
        this.flagKeyName = flagKeyName;
        this.listener = listener;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof LDFlagObserver)) {
            return false;
        } else {
            final LDFlagObserver ldFlagObserver = (LDFlagObserver) o;
            return Intrinsics.areEqual(this.flagKeyName, ldFlagObserver.flagKeyName) && Intrinsics.areEqual(this.listener, ldFlagObserver.listener);
        }
    }

    @Override
    public final int hashCode() {
        // Requires a non-null listener, since this calls its hashCode.
        return 31 * this.flagKeyName.hashCode() + this.listener.hashCode();
    }

    @Override
    public final String toString() {
        return "LDFlagObserver(flagKeyName=" + this.flagKeyName + ", listener=" + this.listener + ")";
    }
}
