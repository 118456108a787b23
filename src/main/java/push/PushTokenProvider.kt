package push

import android.content.Context
import app.events.EventBuffer
import app.logging2.AppLogger
import com.google.firebase.messaging.FirebaseMessaging
import events.EventObserver

/**
 * Fetches the device's Firebase Cloud Messaging token. On success the token goes to the callback
 * and a context that observes push events joins EventBuffer; a failure is only logged.
 */
class PushTokenProvider private constructor(private val context: Context) {

    fun fetchToken(onToken: (String) -> Unit) {
        FirebaseMessaging.getInstance().token.addOnCompleteListener { task ->
            if (task.isSuccessful) {
                onToken(task.result)
                if (context is EventObserver && !EventBuffer.events.contains(context)) {
                    EventBuffer.events.add(context)
                }
            } else {
                AppLogger.logError(
                    "Error while getting notification messaging token:",
                    Exception(task.exception?.message, task.exception?.cause)
                )
            }
        }
    }

    companion object {
        fun getInstance(context: Context) = PushTokenProvider(context)
    }
}
