/*
 * Logs Ktor HTTP client messages after masking token values. Each redacted message always goes to
 * Crashlytics.log and also goes to Logcat in DEBUG builds.
 */
package app.dashboard;

import android.util.Log;

import io.ktor.client.plugins.logging.Logger;
import kotlin.text.Regex;
import org.koin.core.Koin;
import org.koin.core.component.KoinComponent;
import org.koin.core.context.GlobalContext;
import shared.library.DevBuildInfo;
import shared.library.SharedBuildType;
import shared.library.crashlytics.Crashlytics;

public final class HttpLogger implements Logger, KoinComponent {

    @Override
    public final void log(String message) {
        // token values are masked before the message is logged anywhere
        String redacted = new Regex("(access_token|refresh_token|id_token|\"access_token\"|\"refresh_token\"|\"id_token\")[:=]\\s*(\"[^\"]+\"|[^,\\s]+)").replace(message, "$1=*****");
        Crashlytics.log("[KtorHttpLog] ".concat(redacted));
        if (DevBuildInfo.buildType.getValue() == SharedBuildType.DEBUG) {
            String s = "[KtorHttpLog] ".concat(redacted);
            Log.i("[INFO]", s);
        }
    }

    @Override
    public final Koin getKoin() {
        return GlobalContext.INSTANCE.get();
    }
}
