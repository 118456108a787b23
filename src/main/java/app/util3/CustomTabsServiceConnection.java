package app.util3;

import android.content.ComponentName;

import androidx.browser.customtabs.CustomTabsClient;

import kotlin.jvm.internal.Intrinsics;


/**
 * Kind 0 (the only kind the app opens) keeps the CustomTabsLauncher's client while the browser's
 * service is connected; other kinds do nothing.
 */
public final class CustomTabsServiceConnection extends androidx.browser.customtabs.CustomTabsServiceConnection {
    public final int kind;
    public final Object target;

    public CustomTabsServiceConnection(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void onCustomTabsServiceConnected(ComponentName componentName, CustomTabsClient client) {
        if (this.kind == 0) {
            ((CustomTabsLauncher) this.target).client = client;
        }
    }

    // Kind 0 clears the launcher's client.
    @Override
    public final void onServiceDisconnected(ComponentName componentName) {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(componentName, "name");
                ((CustomTabsLauncher) obj).client = null;
                return;
            default:
                return;
        }
    }
}
