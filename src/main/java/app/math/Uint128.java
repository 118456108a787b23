/*
 * Represents an unsigned 128-bit integer as two longs, high and low, with unsigned ordering, value
 * equality and decimal text. The shared ZERO instance serves toString both as the quotient for a
 * zero value and as the value it checks to stop. toString splits the value repeatedly through
 * DivisionResult and turns each remainder into a decimal group.
 */
package app.math;

import app.support.util.TypeReflection;

import app.text.StringCodec;

import bh.g_2;

public final class Uint128
implements Comparable {
    /**
     * Upper 64 bits; the sign bit counts as an ordinary magnitude bit.
     */
    public final long high;
    public final long low;
    public static final Uint128 ZERO;

    public Uint128(long high, long low) {
        this.high = high;
        this.low = low;
    }

    public final int compareUnsigned(Uint128 other) {
        g_2.o(other, "other");
        // XOR with Long.MIN_VALUE flips the sign bit so that a signed compare gives unsigned
        // order: a high of -1 becomes Long.MAX_VALUE and ranks above 1. low decides only ties on
        // high.
        int result = Long.compare(this.high ^ Long.MIN_VALUE, other.high ^ Long.MIN_VALUE);
        if (result != 0) {
            return result;
        }
        return Long.compare(this.low ^ Long.MIN_VALUE, other.low ^ Long.MIN_VALUE);
    }

    @Override
    public final int compareTo(Object other) {
        return compareUnsigned((Uint128) other);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Only a non-null argument whose class reference passes the g_2.f check against the
        // reference for Uint128 is compared field by field, and anything else is unequal.
        if (other != null && g_2.f(TypeReflection.factory.referenceOf(Uint128.class), TypeReflection.factory.referenceOf(other.getClass()))) {
            Uint128 uint128 = (Uint128)other;
            if (this.high != uint128.high) {
                return false;
            }
            return this.low == uint128.low;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int result = Long.hashCode(this.high);
        return Long.hashCode(this.low) + result * 31;
    }

    @Override
    public final String toString() {
        StringBuilder groups = null;
        Uint128 value = this;
        while (true) {
            // unsigned long division by 10^9, one 32-bit word at a time from the most significant
            DivisionResult division;
            if (value.high == 0L && value.low == 0L) {
                division = new DivisionResult(ZERO, 0);
            } else {
                // Splits the value into four 32-bit words, most significant first. Each step
                // shifts the previous a_2.g result left by 32 bits and adds the next lower word,
                // and the four a_2.f results, masked to 32 bits, are put back together as the
                // quotient.
                long word3 = value.high >>> 32;
                long word2 = value.high & 0xFFFFFFFFL;
                long word1 = value.low >>> 32;
                long word0 = value.low & 0xFFFFFFFFL;
                long divisor = 1000000000L;
                long quotient3 = kotlin.a_2.f(word3, divisor) & 0xFFFFFFFFL;
                long rest2 = (kotlin.a_2.g(word3, divisor) << 32) + word2;
                long quotient2 = kotlin.a_2.f(rest2, divisor) & 0xFFFFFFFFL;
                long rest1 = (kotlin.a_2.g(rest2, divisor) << 32) + word1;
                long quotient1 = kotlin.a_2.f(rest1, divisor) & 0xFFFFFFFFL;
                long rest0 = (kotlin.a_2.g(rest1, divisor) << 32) + word0;
                long quotient0 = kotlin.a_2.f(rest0, divisor) & 0xFFFFFFFFL;
                int remainder = (int) kotlin.a_2.g(rest0, divisor);
                Uint128 quotient = new Uint128((quotient3 << 32) + quotient2, (quotient1 << 32) + quotient0);
                division = new DivisionResult(quotient, remainder);
            }
            String group = Long.toString(0xFFFFFFFFL & (long) division.remainder, 10);
            value = division.quotient;
            if (g_2.f(value, ZERO)) {
                if (groups != null) {
                    groups.insert(0, group);
                    group = groups.toString();
                }
                return group;
            }
            if (groups == null) {
                groups = new StringBuilder(9 + 29);
            }
            groups.insert(0, group);
            // Every group below the most significant one is left-padded with zeros to nine
            // characters, so remainder 5 becomes 000000005. The leading group is returned without
            // padding.
            groups.insert(0, StringCodec.repeat(9 - group.length(), "0"));
        }
    }

    static {
        ZERO = new Uint128(0L, 0L);
    }
}
