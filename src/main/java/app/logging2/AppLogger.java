/*
 * Routes log calls by build type. Debug builds write to Logcat under the tags "[INFO]" or
 * "[ERROR]". Other builds mask access, refresh and id token values and send the text to Firebase
 * Crashlytics. Every alias method funnels into logInfo or logError, so those two hold all the
 * branching. The LogSink comes lazily from the global Koin container and is touched only on the
 * debug path, so Koin must be started before the first debug log call.
 */
package app.logging2;

import android.content.Context;
import android.util.Log;

import kotlin.jvm.internal.Intrinsics;

import org.koin.core.component.KoinComponent;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import shared.library.DevBuildInfo;
import shared.library.SharedBuildType;

import app.crashlytics.CrashlyticsKeys;

import org.koin.core.Koin;
import org.koin.core.context.GlobalContext;

import java.util.Locale;

import kotlin.Lazy;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.text.Regex;

import org.koin.java.KoinJavaComponent;

public final class AppLogger implements KoinComponent {

    /**
     * Resolved on first getValue rather than when the class loads, so loading AppLogger does not
     * itself need Koin running.
     */
    public static final Lazy logger;

    static {
        AppLogger component = new AppLogger();
        logger = KoinJavaComponent.inject(LogSink.class);
    }

    @Override
    public final Koin getKoin() {
        return GlobalContext.INSTANCE.get();
    }

    public static void logError(String additionalConsoleMessage, final Throwable throwable) {
        Intrinsics.checkNotNullParameter(throwable, "throwable");
        Intrinsics.checkNotNullParameter(additionalConsoleMessage, "additionalConsoleMessage");
        if (DevBuildInfo.buildType.getValue() == SharedBuildType.DEBUG) {
            // The bound sink must be a NoOpLogger or this cast throws; the output itself comes
            // from Log.e below.
            final LogSink sink = (LogSink) logger.getValue();
            // Null parts are dropped before joining with a space: "Sync failed" plus a throwable
            // message "timeout" gives "Sync failed timeout", and a null throwable message leaves
            // just "Sync failed".
            final String message = CollectionsKt.joinToString(CollectionsKt.listOfNotNull(new String[]{additionalConsoleMessage,
                    throwable.getMessage()}), " ", "", "", -1, "...", null);
            ((NoOpLogger) sink).getClass();
            Log.e("[ERROR]", message);
        } else {
            // Release text puts the masked throwable message first and the extra message last,
            // e.g. "[ERROR] timeout Sync failed". A null throwable message is appended as the text
            // null.
            final StringBuilder builder = new StringBuilder("[ERROR] ");
            final String msg = throwable.getMessage();
            // Token values are masked before they reach the crash report.
            FirebaseCrashlytics.getInstance().log(builder.append(msg != null
                    ? new Regex("(access_token|refresh_token|id_token|\"access_token\"|\"refresh_token\"|\"id_token\")[:=]\\s*(\"[^\"]+\"|[^,\\s]+)")
                    .replace(msg, "$1=*****") : null).append(' ').append(additionalConsoleMessage).toString());
            // The log line and the deviceLocale key are set before recordException so they are
            // present when the non-fatal report is captured.
            final String locale = Locale.getDefault().toString();
            Intrinsics.checkNotNullExpressionValue(locale, "toString(...)");
            CrashlyticsKeys.setUserIdKey("deviceLocale", locale);
            FirebaseCrashlytics.getInstance().recordException(throwable);
        }
    }

    public static void logInfo(String message) {
        Intrinsics.checkNotNullParameter(message, "message");
        if (DevBuildInfo.buildType.getValue() == SharedBuildType.DEBUG) {
            final LogSink sink = (LogSink) logger.getValue();
            ((NoOpLogger) sink).getClass();
            // Debug output is written as given; only the release branch masks token values.
            Log.i("[INFO]", message);
        } else {
            // Release messages are masked before the prefix is added, e.g. refresh_token=r1
            // becomes [INFO] refresh_token=*****.
            // Token values are masked before they reach the crash report.
            FirebaseCrashlytics.getInstance().log("[INFO] "
                    .concat(new Regex("(access_token|refresh_token|id_token|\"access_token\"|\"refresh_token\"|\"id_token\")[:=]\\s*(\"[^\"]+\"|[^,\\s]+)")
                    .replace(message, "$1=*****")));
        }
    }

    /**
     * The other names callers log under: every message goes the logInfo way, every error the
     * logError way.
     */
    public static void log(String message) { logInfo(message); }

    public static void info(String message) { logInfo(message); }

    public static void i(String message) { logInfo(message); }

    public static void d(String message) { logInfo(message); }

    public static void logDebug(String message) { logInfo(message); }

    public static void logVerbose(String message) { logInfo(message); }

    /**
     * The supplier runs at once on every call, in debug and release alike, so building the text is
     * never deferred or skipped.
     */
    public static void i(Function0<String> message) { logInfo(message.invoke()); }

    public static void d(Function0<String> message) { logInfo(message.invoke()); }

    public static void v(Function0<String> message) { logInfo(message.invoke()); }

    public static void error(String message, Throwable throwable) { logError(message, throwable); }

    public static void e(String message, Throwable throwable) { logError(message, throwable); }
}
