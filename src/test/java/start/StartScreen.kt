package start

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.dashboard.FakeAndroidKeyStore
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import android.os.Looper
import com.garvivik.driverapp.android.mobile.DriverApplication
import org.robolectric.annotation.Config
import standin.StandInSource
import stubs.backend.BackendStandIn
import testsupport.useEnvironment

/**
 * The README's start command (`mvn -B -q test -Dtest=StartScreen`): launches the launcher activity of the manifest
 * under Robolectric with the real Application class, with the backend and sign-in stand-in on loopback, and prints
 * what the screen shows. Its name matches none of surefire's test patterns, so `mvn test` does not run it. The setting
 * "app.environment" (PRODUCTION, OPT or MOCK; -Dapp.environment=MOCK or APP_ENVIRONMENT) picks the environment as
 * developer options save it, before the launcher activity starts.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = DriverApplication::class)
class StartScreen {

    companion object {
        /** What the app would hand to the platform's crash handler is printed instead (the JVM has none). */
        @JvmStatic
        @org.junit.BeforeClass
        fun printUncaught() = Thread.setDefaultUncaughtExceptionHandler { _, e -> e.printStackTrace() }
    }

    @Test
    fun start() {
        FakeAndroidKeyStore.install()
        val backend = BackendStandIn().apply { start() }
        try {
            StandInSource.setting("app.environment")?.let(::useEnvironment)
            val context = RuntimeEnvironment.getApplication()
            val launch: Intent = context.packageManager.getLaunchIntentForPackage(context.packageName)
                ?: error("the manifest names no launcher activity")
            @Suppress("UNCHECKED_CAST")
            val launcher = Class.forName(launch.component!!.className) as Class<Activity>
            var activity: Activity = Robolectric.buildActivity(launcher, launch).setup().get()
            // The splash goes on by itself (version gate, sign-in, privacy policy): let it run for a few seconds, and
            // follow it into the activity it starts.
            val until = System.currentTimeMillis() + 5_000
            while (System.currentTimeMillis() < until) {
                shadowOf(Looper.getMainLooper()).idle()
                val next = shadowOf(activity).nextStartedActivity
                if (next != null) {
                    @Suppress("UNCHECKED_CAST")
                    activity = Robolectric.buildActivity(Class.forName(next.component!!.className) as Class<Activity>, next).setup().get()
                }
                Thread.sleep(50)
            }
            shadowOf(Looper.getMainLooper()).idle()
            val shown = activity.window.decorView.rootView
            println("Application: ${context.javaClass.name}")
            println("Activity: ${activity.javaClass.name}")
            printView(shown, 0)
        } finally {
            backend.stop()
        }
    }

    private fun printView(view: View, depth: Int) {
        if (view.visibility != View.VISIBLE) return
        val id = if (view.id != View.NO_ID) runCatching { view.resources.getResourceEntryName(view.id) }.getOrNull() else null
        val text = (view as? TextView)?.text?.takeIf { it.isNotBlank() }
        if (id != null || text != null) {
            println("  ".repeat(depth) + view.javaClass.simpleName + (id?.let { " #$it" } ?: "") + (text?.let { ": \"$it\"" } ?: ""))
        }
        if (view is ViewGroup) {
            for (i in 0 until view.childCount) printView(view.getChildAt(i), depth + 1)
        }
    }
}
