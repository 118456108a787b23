package app.util3;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import browser.TabsClient;
import browser.TabsIntentBuilder;

import compat.ActivityLauncher;
import compat.ContextHelper;

import holder.IntentBundle;

import kotlin.jvm.internal.Intrinsics;

/**
 * builder must be set before openUrl is called. client is cleared by CustomTabsServiceConnection
 * when the service disconnects.
 */
public final class CustomTabsLauncher {
    public TabsClient client;
    public TabsIntentBuilder builder;

    public final void openUrl(Context context, String str) {
        Intrinsics.checkNotNullParameter(str, "url");
        Intrinsics.checkNotNullParameter(context, "context");
        IntentBundle tabsIntent = this.builder.build();
        // Uri.parse does not check the string, so a malformed URL still reaches the launch.
        Uri uri = Uri.parse(str);
        ((Intent) tabsIntent.intent).setData(uri);
        Intent intent = (Intent) tabsIntent.intent;
        Bundle extras = (Bundle) tabsIntent.extras;
        Object lock = ContextHelper.lock;
        ActivityLauncher.startActivity(context, intent, extras);
    }
}
