package testsupport

import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageInfo
import android.content.pm.Signature
import android.os.Looper
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Runs the main looper until [value] gives a non-null, non-false answer, for at most [seconds]; returns it. */
fun <T> waitFor(seconds: Int = 20, value: () -> T?): T {
    val until = System.currentTimeMillis() + seconds * 1000L
    while (true) {
        shadowOf(Looper.getMainLooper()).idle()
        val answer = value()
        if (answer != null && answer != false) return answer
        check(System.currentTimeMillis() < until) { "not reached in $seconds s" }
        Thread.sleep(20)
    }
}

/** A browser on the device (AppAuth opens the sign-in service's pages in one). */
fun installBrowser() {
    val packageManager = shadowOf(RuntimeEnvironment.getApplication().packageManager)
    val browser = ComponentName("org.example.browser", "org.example.browser.Browser")
    packageManager.installPackage(PackageInfo().apply {
        packageName = browser.packageName
        signatures = arrayOf(Signature("00"))
    })
    packageManager.addActivityIfNotPresent(browser)
    packageManager.addIntentFilterForActivity(browser, IntentFilter(Intent.ACTION_VIEW).apply {
        addCategory(Intent.CATEGORY_BROWSABLE)
        addCategory(Intent.CATEGORY_DEFAULT)
        addDataScheme("http")
        addDataScheme("https")
    })
}
