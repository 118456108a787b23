/*
 * One completion callback class serves three task flows, chosen by branch. Branch 0 runs when a
 * first task completes, starts a further operation on the shared FirebaseMessaging instance and
 * chains a branch-1 callback onto it with the same string payload. Branch 1 registers the payload
 * token together with that task's result as the push service token, or logs the failure. Any other
 * branch hands an Intent payload to the context's a(Intent) method.
 */
package com.garvivik.driverapp.android.mobile.ui.main;

import android.content.ContextWrapper;
import android.content.Intent;

import bh.g_2;

import com.google.firebase.messaging.FirebaseMessaging;

import eb.d_2;

import app.events.EventBuffer;

import app.logging2.AppLogger;

import logs.Logger;

import shared.library.pushnotifications.usecase.RegisterForPushNotificationsUseCase;

import w8.c_2;
import w8.h_2;
import w8.i_2;

public final class MainTaskCallback implements c_2 {
    // selects which completion handler runs in a()
    public final int branch;
    /**
     * A MainActivity for branches 0 and 1; for any other branch an ec.g_2, whose a(Intent)
     * receives the payload.
     */
    public final ContextWrapper context;
    /**
     * A String token for branches 0 and 1, an Intent for any other branch; the casts in a() fail
     * if the type does not match the branch.
     */
    public final Object payload;

    public MainTaskCallback(ContextWrapper context, Object payload, int branch) {
        this.branch = branch;
        this.context = context;
        this.payload = payload;
    }

    @Override
    public final void a(h_2 task) {
        int i = this.branch;
        Object obj = this.payload;
        ContextWrapper contextWrapper = this.context;
        switch (i) {
            case 0:
                MainActivity mainActivity = (MainActivity) contextWrapper;
                String str = (String) obj;
                int i2 = MainActivity.DEFAULT_FLAGS;
                g_2.o(mainActivity, "this$0");
                g_2.o(task, "it");
                d_2 ownerRef = FirebaseMessaging.k;
                FirebaseMessaging firebaseMessaging;
                synchronized (FirebaseMessaging.class) {
                    firebaseMessaging = FirebaseMessaging.getInstance(ra.g_2.c());
                }
                firebaseMessaging.getClass();
                i_2 taskCompletionSource = new i_2();
                firebaseMessaging.f.execute(new bb.a_2(firebaseMessaging, 5, taskCompletionSource));
                // The new callback carries the same activity and token, so branch 1 sees the
                // string this branch received; the first task's own result is never read.
                taskCompletionSource.a.q(new MainTaskCallback(mainActivity, str, 1));
                return;
            case 1:
                MainActivity mainActivity2 = (MainActivity) contextWrapper;
                String token = (String) obj;
                int i3 = MainActivity.DEFAULT_FLAGS;
                g_2.o(mainActivity2, "this$0");
                g_2.o(task, "tokenTask");
                // When task.o() holds, the payload token goes first and the task result, cast to
                // String, second; the activity is then added to EventBuffer.events.
                if (task.o()) {
                    MainViewModel mainViewModel = (MainViewModel) mainActivity2.mainViewModel.getValue();
                    g_2.l(token);
                    Object result = task.k();
                    g_2.n(result, "getResult(...)");
                    String pushServiceToken = (String) result;
                    new RegisterForPushNotificationsUseCase().execute(token, pushServiceToken).subscribe(null, MainViewModel$registerForNotifications$1.INSTANCE);
                    EventBuffer.events.add(mainActivity2);
                    return;
                }
                Logger logger = AppLogger.logger;
                Throwable exception = task.j();
                String message = exception != null ? exception.getMessage() : null;
                Throwable exception2 = task.j();
                // The logged exception copies the task exception's message and takes that
                // exception's cause, not the exception itself, as its cause; with no task
                // exception both are null.
                AppLogger.logError("Error while getting notification messaging token:", new Exception(message, exception2 != null ? exception2.getCause() : null));
                return;
            default:
                ec.g_2 service = (ec.g_2) contextWrapper;
                Intent intent = (Intent) obj;
                int i4 = ec.g_2.F;
                service.a(intent);
                return;
        }
    }
}
