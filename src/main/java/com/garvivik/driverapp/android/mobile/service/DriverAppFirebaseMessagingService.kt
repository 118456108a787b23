/*
 * Handles incoming push messages. When the data payload's "service" value is "Remote Heater", it
 * builds an RHPushNotificationPayload from the message's equipment reference and error code and
 * hands it to each buffered event, each treated as a MainActivity. All other messages do nothing.
 * New tokens are ignored.
 */
package com.garvivik.driverapp.android.mobile.service

import app.events.EventBuffer
import app.pushnotifications.RHPushNotificationPayload
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.garvivik.driverapp.android.mobile.ui.main.MainActivity

class DriverAppFirebaseMessagingService : FirebaseMessagingService() {

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        // If a key is absent, getOrDefault yields null, and that null is passed into the payload
        // unchanged.
        val customErrorCode =
            remoteMessage.data.getOrDefault("customErrorCode", null)

        val externalEquipmentReference =
            remoteMessage.data.getOrDefault("externalEquipmentReference", null)

        if (remoteMessage.data.getOrDefault("service", null) == "Remote Heater") {
            // Each buffered event is cast to MainActivity.
            EventBuffer.events.forEach { (it as MainActivity).handleHeaterPushNotification(
                RHPushNotificationPayload(
                    externalEquipmentReference,
                    customErrorCode,
                    true
                )
            ) }
        }
    }

    override fun onNewToken(token: String) {}
}
