package testsupport

import com.garvivik.driverapp.android.mobile.DriverApplication
import org.koin.core.context.stopKoin

/**
 * DriverApplication as every test starts it (robolectric.properties names it): Robolectric runs the tests of a sandbox
 * in one JVM, so the app starts from the static state that earlier tests left, as [resetAppState] puts it back.
 */
class TestDriverApplication : DriverApplication() {
    override fun onCreate() {
        stopKoin()
        super.onCreate()
        resetAppState()
    }
}
