package shared.library;

import android.content.Context;

import java.util.List;
import java.util.Locale;

import kotlin.text.Regex;

public final class PlatformInfo {
    public static Context appContext;
    public static final wh.e_2 appVersion = kotlin.a_2.d(PlatformInfo$appVersion$2.B);

    /**
     * Returns the leading version number of [versionName] (text before the first "-"), or "" if it has none.
     */
    public static final String extractVersion(String versionName) {
        // "1.4.2-debug" gives "1.4.2"; "beta-1.4" gives "" because the part before the first "-"
        // does not fit the pattern.
        String version = "";
        try {
            List versionParts = kotlin.text.c_2.A2(versionName, new String[]{"-"});
            Regex versionPattern = new Regex("[0-9]+\\.[0-9]+(\\.[0-9]+)?");

            // Assign only when the value matches the pattern
            if (!versionParts.isEmpty() && versionPattern.b((CharSequence) versionParts.get(0))) {
                version = (String) versionParts.get(0);
            }
        } catch (Exception ex) {
            // Any exception is logged, and the result stays "".
            wh.e_2 loggerInit = np.b_2.A;
            np.b_2.a("Exception extracting Android app version:", ex);
        }
        return version;
    }

    public static String currentLocale() {
        // For a locale with no country this ends in "-", e.g. "en-".
        return Locale.getDefault().getLanguage() + "-" + Locale.getDefault().getCountry();
    }
}
