/*
 * Opens a URL in a Custom Tab using a builder and a client held in public fields that are set from
 * outside this class.
 */
package app.util3;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.browser.customtabs.CustomTabsClient;
import androidx.browser.customtabs.CustomTabsIntent;
import androidx.core.content.ContextCompat;

import kotlin.jvm.internal.Intrinsics;

public final class CustomTabsLauncher {
    public CustomTabsClient client;
    public CustomTabsIntent.Builder builder;

    public final void openUrl(Context context, String str) {
        Intrinsics.checkNotNullParameter(str, "url");
        Intrinsics.checkNotNullParameter(context, "context");
        // The builder field must be set before openUrl is called; a fresh intent is built on each
        // call.
        CustomTabsIntent tabsIntent = this.builder.build();
        Uri uri = Uri.parse(str);
        tabsIntent.intent.setData(uri);
        Intent intent = tabsIntent.intent;
        // The start animation bundle may be null and is passed on as the activity options.
        Bundle extras = tabsIntent.startAnimationBundle;
        ContextCompat.startActivity(context, intent, extras);
    }
}
