/*
 * A RandomSource backed by the calling thread's ThreadLocalRandom, so each thread draws from its
 * own generator.
 */
package app.random;

import app.rng.RandomSource;
import kotlin.jvm.internal.Intrinsics;

import java.util.Random;
import java.util.concurrent.ThreadLocalRandom;

public final class ThreadLocalRandomSource extends RandomSource {
    @Override
    public final Random getImpl() {
        ThreadLocalRandom current = ThreadLocalRandom.current();
        Intrinsics.checkNotNullExpressionValue(current, "current()");
        return current;
    }

    @Override
    public final int nextInt(int from, int until) {
        // Returns a value from from, inclusive, to until, exclusive. It throws
        // IllegalArgumentException unless from is below until.
        return ThreadLocalRandom.current().nextInt(from, until);
    }
}
