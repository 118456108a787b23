package app.logging2;

import android.content.Context;
import android.util.Log;

import kotlin.jvm.internal.Intrinsics;

import app.clock.ClockProvider;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import compat.CompatChecks;

import app.crashlytics.CrashlyticsKeys;

import di.KoinContext;

import java.util.Locale;

import kotlin.LazyThreadSafetyMode;
import kotlin.text.Regex;

import mappers.MapUtils;

import shared.library.PlatformInfo;
import shared.library.crashlytics.Crashlytics;
import shared.library.logger.Logger$special$$inlined$inject$default$1;

import wh.e_2;

public final class AppLogger implements ClockProvider {

    public static final e_2 logger;

    static {
        AppLogger component = new AppLogger();
        // The logger is created on first getValue under LazyThreadSafetyMode.SYNCHRONIZED.
        // Concurrent first calls therefore build only one instance.
        logger = kotlin.a_2.c(LazyThreadSafetyMode.SYNCHRONIZED, new Logger$special$$inlined$inject$default$1(component));
    }

    @Override
    public final KoinContext getClock() {
        return MapUtils.getKoinContext();
    }

    public static void logError(String additionalConsoleMessage, final Throwable throwable) {
        Intrinsics.checkNotNullParameter(throwable, "throwable");
        Intrinsics.checkNotNullParameter(additionalConsoleMessage, "additionalConsoleMessage");
        // Debug builds write only to logcat. Release builds send to Crashlytics instead, never
        // both.
        if (CompatChecks.isDebugBuild()) {
            // The injected sink must be a NoOpLogger, or the cast below throws ClassCastException.
            final LogSink sink = (LogSink) logger.getValue();
            final String message = kotlin.collections.e_2.w0((Iterable) qg.a_2.y(new String[]{additionalConsoleMessage,
                    throwable.getMessage()}), " ", null, null, null, 62);
            ((NoOpLogger) sink).getClass();
            Log.e("[ERROR]", message);
        } else {
            final Crashlytics crashlytics = Crashlytics.INSTANCE;
            final StringBuilder builder = new StringBuilder("[ERROR] ");
            // A throwable without a message appends the text "null". Masking also normalizes the
            // separator, e.g. access_token: "abc" becomes access_token=*****.
            final String msg = throwable.getMessage();
            // Token values are masked before they reach the crash report.
            Crashlytics.log2(builder.append(msg != null
                    ? new Regex("(access_token|refresh_token|id_token|\"access_token\"|\"refresh_token\"|\"id_token\")[:=]\\s*(\"[^\"]+\"|[^,\\s]+)")
                    .c(msg, "$1=*****") : null).append(' ').append(additionalConsoleMessage).toString());
            final CrashlyticsKeys keys = Crashlytics.getLogger();
            final Context context = PlatformInfo.appContext;
            // Every release-mode error also sets the deviceLocale key from the default locale,
            // e.g. en_US.
            final String locale = Locale.getDefault().toString();
            Intrinsics.checkNotNullExpressionValue(locale, "toString(...)");
            keys.getClass();
            CrashlyticsKeys.setStringKey("deviceLocale", locale);
            Crashlytics.getLogger().getClass();
            // The throwable is recorded as a non-fatal exception after its breadcrumb line is
            // logged.
            FirebaseCrashlytics.getInstance().recordException(throwable);
        }
    }

    public static void logInfo(String message) {
        Intrinsics.checkNotNullParameter(message, "message");
        // This is the same debug and release split as logError, but with no exception or locale
        // key recorded.
        if (CompatChecks.isDebugBuild()) {
            final LogSink sink = (LogSink) logger.getValue();
            ((NoOpLogger) sink).getClass();
            Log.i("[INFO]", message);
        } else {
            // Release messages are masked before the prefix is added, e.g. refresh_token=r1
            // becomes [INFO] refresh_token=*****.
            Crashlytics crashlytics = Crashlytics.INSTANCE;
            // Token values are masked before they reach the crash report.
            Crashlytics.log2("[INFO] "
                    .concat(new Regex("(access_token|refresh_token|id_token|\"access_token\"|\"refresh_token\"|\"id_token\")[:=]\\s*(\"[^\"]+\"|[^,\\s]+)")
                    .c(message, "$1=*****")));
        }
    }
}
