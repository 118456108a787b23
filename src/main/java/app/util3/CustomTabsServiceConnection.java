package app.util3;

import android.content.ComponentName;

import browser.TabsServiceConnection;

import holder.ServiceConnectionState;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.jvm.internal.Intrinsics;

import serialization.ObjectLogger;

/**
 * The kind decides the type of target: 0 expects a CustomTabsLauncher, and any other kind a
 * ServiceConnectionState. A target of the wrong type fails with ClassCastException on disconnect.
 */
public final class CustomTabsServiceConnection extends TabsServiceConnection {
    public final int kind;
    public final Object target;

    public CustomTabsServiceConnection(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    // Kind 0 clears the launcher's client, any other kind releases a waiting connection state.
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
                ObjectLogger.log("CustomTabsService is disconnected");
                ServiceConnectionState serviceConnectionState = (ServiceConnectionState) obj;
                ((AtomicReference) serviceConnectionState.reference).set((Object) null);
                ((CountDownLatch) serviceConnectionState.latch).countDown();
                return;
        }
    }
}
