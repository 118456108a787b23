/*
 * Callback that, whatever value it receives, registers the device for push and then replays a
 * heater push notification carried in the activity's launch intent.
 */
package mainactivity.handlers;

import android.os.Bundle;

import bh.g_2;

import app.pushnotifications.RHPushNotificationPayload;

import com.garvivik.driverapp.android.mobile.ui.main.MainActivity;

import e.a_2;

public final class MainActivityValueListener implements a_2 {

    public final MainActivity activity;

    public MainActivityValueListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void a(Object o) {
        int i = MainActivity.DEFAULT_FLAG;
        MainActivity this$0 = this.activity;
        g_2.o(this$0, "this$0");
        this$0.registerDeviceForPush();
        Bundle bundle = this$0.getIntent().getExtras();
        // Without extras, only registration happens. With extras, either field may be null when
        // its key is absent, and the payload is built with false as its third value.
        if (bundle != null) {
            String string = bundle.getString("externalEquipmentReference");
            String string2 = bundle.getString("customErrorCode");
            RHPushNotificationPayload rHPushNotificationPayload = new RHPushNotificationPayload(string, string2, false);
            this$0.handleHeaterPushNotification(rHPushNotificationPayload);
        }

    }
}
