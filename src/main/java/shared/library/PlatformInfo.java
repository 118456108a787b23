package shared.library;

import android.content.Context;

import java.util.List;
import java.util.Locale;

import app.logging2.AppLogger;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.text.Regex;

public final class PlatformInfo {
    public static Context appContext;
    /**
     * The installed app's version name, reduced by extractVersion; "" when it cannot be read.
     */
    public static final Lazy<String> appVersion = LazyKt.lazy(() -> {
        try {
            return extractVersion(appContext.getPackageManager().getPackageInfo(appContext.getPackageName(), 0).versionName);
        } catch (Exception ex) {
            return "";
        }
    });

    /**
     * Returns the leading version number of [versionName] (text before the first "-"), or "" if it has none.
     */
    public static final String extractVersion(String versionName) {
        // "1.4.2-debug" gives "1.4.2"; "beta-1.4" gives "" because the part before the first "-"
        // does not fit the pattern.
        String version = "";
        try {
            List versionParts = java.util.Arrays.asList(versionName.split("-", -1));
            Regex versionPattern = new Regex("[0-9]+\\.[0-9]+(\\.[0-9]+)?");

            // Assign only when the value matches the pattern
            if (!versionParts.isEmpty() && versionPattern.matches((CharSequence) versionParts.get(0))) {
                version = (String) versionParts.get(0);
            }
        } catch (Exception ex) {
            // Any exception is logged, and the result stays "".
            AppLogger.logError("Exception extracting Android app version:", ex);
        }
        return version;
    }

    public static String currentLocale() {
        // For a locale with no country this ends in "-", e.g. "en-".
        return Locale.getDefault().getLanguage() + "-" + Locale.getDefault().getCountry();
    }
}
