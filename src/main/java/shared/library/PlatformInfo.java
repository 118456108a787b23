package shared.library;

import android.content.Context;

import android.content.pm.PackageManager;

import app.logging2.AppLogger;

import java.util.List;
import java.util.Locale;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.text.Regex;
import kotlin.text.StringsKt;

public final class PlatformInfo {
    public static Context appContext;
    /**
     * The installed version name's leading number, e.g. "1.4.2", read once from the package
     * manager; "" when the package is unknown.
     */
    public static final Lazy appVersion = LazyKt.lazy(() -> {
        try {
            String versionName = appContext.getPackageManager().getPackageInfo(appContext.getPackageName(), 0).versionName;
            return extractVersion(versionName != null ? versionName : "");
        } catch (PackageManager.NameNotFoundException ex) {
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
            List versionParts = StringsKt.split(versionName, new String[]{"-"}, false, 0);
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

    /**
     * The device's language code, e.g. "en", sent with content requests.
     */
    public static String getPreferredLanguage() {
        return Locale.getDefault().getLanguage();
    }

    public static String currentLocale() {
        // For a locale with no country this ends in "-", e.g. "en-".
        return Locale.getDefault().getLanguage() + "-" + Locale.getDefault().getCountry();
    }
}
