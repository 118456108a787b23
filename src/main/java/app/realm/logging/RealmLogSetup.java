/*
 * Sets up logging once, when the class initializes. A new logger at LogLevel.NONE is appended to
 * the end of the callbacks list. Then a native log callback is registered through realmcJNI, with
 * the priority of logLevel converted by toCoreLogLevel. The logLevel field initializer runs before
 * the static block, so at registration logLevel is WARN and the native priority is that of
 * RLM_LOG_LEVEL_WARNING. Only this static block calls set_log_callback, so a later change to
 * logLevel does not reach the native callback.
 */
package app.realm.logging;

import app.bridge.MultiLibraryBridge;

import bh.g_2;

import io.realm.kotlin.internal.interop.CoreLogLevel;
import io.realm.kotlin.internal.interop.d0_2;
import io.realm.kotlin.internal.interop.realmcJNI;
import io.realm.kotlin.log.LogLevel;

import java.util.ArrayList;

import kotlin.NoWhenBranchMatchedException;

/**
 * Holds the shared logging state: logLevel, callbacks and logger.
 */
public abstract class RealmLogSetup {
    /**
     * Log level whose priority is handed to the native log callback.
     */
    public static LogLevel logLevel = LogLevel.WARN;

    /**
     * Registered log callbacks; the shared logger is appended last.
     */
    public static ArrayList callbacks;

    /**
     * Assigned only at the end of the static block, from the logger created there.
     */
    public static final oh.a_2 logger;

    static {
        MultiLibraryBridge lock = new MultiLibraryBridge();
        // Starts as an empty list, so the copy below has nothing to copy.
        callbacks = new ArrayList<>();
        oh.a_2 createdLogger = null;
        synchronized (lock) {
            // The static final field is still at its default null inside its own static block, so
            // this branch is always taken.
            if (RealmLogSetup.logger == null) {
                int loggerInit = oh.b_2.a;
                LogLevel level = LogLevel.NONE;
                g_2.o(level, "logLevel");
                oh.a_2 newLogger = new oh.a_2(level);
                // Copies the current callbacks into a new list of the same size; here size is 0,
                // so the list ends as [newLogger].
                int size = callbacks.size();
                ArrayList list = new ArrayList<>(size);
                for (int i = 0; i < size; i++) {
                    list.add(callbacks.get(i));
                }
                // Re-arrange callbacks so our logger is last
                list.add(newLogger);
                createdLogger = newLogger;
                // Replaces the list instead of changing the old one in place.
                callbacks = list;
            }
        }
        logger = createdLogger;
        // Install a native log callback with the priority of the configured level
        CoreLogLevel coreLevel = toCoreLogLevel(logLevel);
        MultiLibraryBridge callback = new MultiLibraryBridge();
        g_2.o(coreLevel, "level");
        // The native side receives only the int priority, not the enum itself.
        int priority = coreLevel.getPriority();
        int interopInit = d0_2.a;
        realmcJNI.set_log_callback(priority, callback);
    }

    /**
     * Maps each LogLevel to the CoreLogLevel with the matching meaning: WARN to
     * RLM_LOG_LEVEL_WARNING, WTF to RLM_LOG_LEVEL_FATAL and NONE to RLM_LOG_LEVEL_OFF. No LogLevel
     * maps to RLM_LOG_LEVEL_DETAIL. A null level makes the enum switch throw NullPointerException.
     */
    public static CoreLogLevel toCoreLogLevel(LogLevel level) {
        CoreLogLevel coreLevel;
        switch (level) {
            case ALL:
                coreLevel = CoreLogLevel.RLM_LOG_LEVEL_ALL;
                break;
            case TRACE:
                coreLevel = CoreLogLevel.RLM_LOG_LEVEL_TRACE;
                break;
            case DEBUG:
                coreLevel = CoreLogLevel.RLM_LOG_LEVEL_DEBUG;
                break;
            case INFO:
                coreLevel = CoreLogLevel.RLM_LOG_LEVEL_INFO;
                break;
            case WARN:
                coreLevel = CoreLogLevel.RLM_LOG_LEVEL_WARNING;
                break;
            case ERROR:
                coreLevel = CoreLogLevel.RLM_LOG_LEVEL_ERROR;
                break;
            case WTF:
                coreLevel = CoreLogLevel.RLM_LOG_LEVEL_FATAL;
                break;
            case NONE:
                coreLevel = CoreLogLevel.RLM_LOG_LEVEL_OFF;
                break;
            default:
                // Reached only by a LogLevel constant that is not listed above.
                throw new NoWhenBranchMatchedException();
        }
        return coreLevel;
    }
}
