/*
 * Pairs a Uint128 quotient with an int remainder, with value equality and a text form.
 */
package app.math;

import bh.g_2;

public final class DivisionResult {
    public final Uint128 quotient;
    public final int remainder;

    public DivisionResult(Uint128 quotient, int remainder) {
        this.quotient = quotient;
        this.remainder = remainder;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof DivisionResult)) return false;
        DivisionResult o = (DivisionResult) other;
        if (!g_2.f(this.quotient, o.quotient)) return false;
        return this.remainder == o.remainder;
    }

    @Override
    public final int hashCode() {
        // Computes 31 * quotient hash + remainder hash, and the quotient must be non-null here.
        int result = this.quotient.hashCode();
        return Integer.hashCode(this.remainder) + result * 31;
    }

    @Override
    public final String toString() {
        // The remainder is printed as an unsigned 32-bit number, so -1 shows as 4294967295.
        return "DivisionResult(quotient=" + this.quotient + ", remainder=" + String.valueOf(this.remainder & 0xFFFFFFFFL) + ")";
    }
}
