package app.dashboard;

import android.util.Log;

import app.core.compat.CompatUtils;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.text.Regex;
import shared.library.PlatformHttpLogInject;
import shared.library.crashlytics.Crashlytics;

public final class HttpLogger implements lg.b_2, jm.a_2 {

    @Override
    public final void a(String message) {
        // token values are masked before the message is logged anywhere
        String redacted = new Regex("(access_token|refresh_token|id_token|\"access_token\"|\"refresh_token\"|\"id_token\")[:=]\\s*(\"[^\"]+\"|[^,\\s]+)").replace(message, "$1=*****");
        // Crashlytics always gets the redacted line. Logcat gets it only when logging is enabled.
        Crashlytics.log2("[KtorHttpLog] ".concat(redacted));
        if (CompatUtils.isLoggingEnabled()) {
            // resolves the injected platform logger
            LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new PlatformHttpLogInject(this)).getValue();
            String s = "[KtorHttpLog] ".concat(redacted);
            Log.i("[INFO]", s);
        }
    }

    @Override
    public final q.g_2 u() {
        return lk.c_2.v();
    }
}
