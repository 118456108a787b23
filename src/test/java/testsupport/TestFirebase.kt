package testsupport

import android.content.Context
import com.google.firebase.FirebaseApp
import com.google.firebase.FirebaseOptions
import org.robolectric.RuntimeEnvironment

/**
 * Release builds log through Crashlytics, which needs the default FirebaseApp: initializes it (with dummy options)
 * unless a test before this one in the same sandbox already did.
 */
fun startTestFirebase(context: Context = RuntimeEnvironment.getApplication()) {
    if (FirebaseApp.getApps(context).isEmpty()) {
        FirebaseApp.initializeApp(
            context,
            FirebaseOptions.Builder().setApplicationId("1:1234567890:android:0123456789abcdef")
                .setApiKey("AIzaSyA00000000000000000000000000000000").setProjectId("driverapp").build()
        )
    }
}
