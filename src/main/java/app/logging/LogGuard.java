/*
 * Holds a minimum Koin log level and answers whether a given level meets it. The static log method
 * checks that its two arguments are non-null and writes nothing.
 */
package app.logging;

import kotlin.jvm.internal.Intrinsics;

import org.koin.core.logger.Level;

public final class LogGuard {
    /**
     * Starts as null, and isEnabledFor dereferences it, so it must be set before the first call.
     */
    public Level minLevel;

    // Output is disabled; only the arguments are checked.
    public static void log(Level level, String msg) {
        Intrinsics.checkNotNullParameter(level, "level");
        Intrinsics.checkNotNullParameter(msg, "msg");
    }

    public final boolean isEnabledFor(Level lvl) {
        Intrinsics.checkNotNullParameter(lvl, "lvl");
        // Level.compareTo orders by enum declaration. A level is enabled when the minimum is
        // declared no later than it, so lvl equal to minLevel passes.
        return minLevel.compareTo(lvl) <= 0;
    }
}
