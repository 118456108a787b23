/*
 * Value type for a fixed key whose name is always "_root_": the only constructor sets that name,
 * so any two instances are equal, share one hash code and print as that name.
 */
package app.path;

import kotlin.jvm.internal.Intrinsics;

public final class RootPathKey {
    public final String name;

    public RootPathKey() {
        this.name = "_root_";
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RootPathKey)) {
            return false;
        }
        RootPathKey that = (RootPathKey) other;
        if (!Intrinsics.areEqual(this.name, that.name)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.name.hashCode();
    }

    @Override
    public final String toString() {
        return this.name;
    }
}
