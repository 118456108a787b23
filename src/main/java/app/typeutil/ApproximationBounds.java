/*
 * Immutable pair of a lower and an upper value of any type, with value equality, hashing and a
 * readable toString.
 */
package app.typeutil;

import bh.g_2;

public final class ApproximationBounds<T> {
    public final T lower;
    public final T upper;

    public ApproximationBounds(T lower, T upper) {
        this.lower = lower;
        this.upper = upper;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ApproximationBounds)) {
            return false;
        }
        ApproximationBounds that = (ApproximationBounds) other;
        // Equality needs both the lower and the upper bound to pass the g_2.f check.
        if (!g_2.f(this.lower, that.lower)) {
            return false;
        }
        if (!g_2.f(this.upper, that.upper)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int result;
        T t = this.lower;
        int i = 0;
        if (t != null) {
            result = t.hashCode();
        } else {
            result = 0;
        }
        // The hash is 31 times the lower hash plus the upper hash, with a null bound counting as
        // 0; for example, lower null and an upper with hash 7 gives 0*31+7 = 7.
        int i2 = result * 31;
        T t2 = this.upper;
        if (t2 != null) {
            i = t2.hashCode();
        }
        return i2 + i;
    }

    @Override
    public final String toString() {
        return "ApproximationBounds(lower=" + this.lower + ", upper=" + this.upper + ')';
    }
}
