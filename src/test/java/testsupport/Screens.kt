package testsupport

import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageInfo
import android.content.pm.Signature
import android.app.Activity
import android.net.Uri
import net.openid.appauth.AuthorizationManagementActivity
import org.junit.Assert.assertEquals
import org.robolectric.Robolectric
import java.net.HttpURLConnection
import java.net.URL
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * [idleUntil] [value] gives a non-null, non-false answer, for at most [seconds], with the looper's clock standing still
 * (the sign-in's browser step does not come when the clock runs); returns the answer.
 */
fun <T> waitFor(seconds: Int = 20, value: () -> T?): T {
    var answer: T? = null
    check(idleUntil(seconds, java.time.Duration.ZERO) { value().also { answer = it }.let { it != null && it != false } }) { "not reached in $seconds s" }
    return answer!!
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

/** The browser step of the sign-in or sign-out that [activity] started through AppAuth: the sign-in service's page redirects back. */
fun throughBrowser(activity: Activity) {
    val request = waitFor {
        shadowOf(activity).nextStartedActivityForResult?.takeIf { it.intent.component?.className == AuthorizationManagementActivity::class.java.name }
    }
    val management = Robolectric.buildActivity(AuthorizationManagementActivity::class.java, request.intent).setup()
    val page = URL(shadowOf(management.get()).nextStartedActivity.dataString).openConnection() as HttpURLConnection
    page.instanceFollowRedirects = false
    val redirect = Uri.parse(page.getHeaderField("Location"))
    // The redirect receiver hands the redirect to AppAuth's activity, which returns the result to the app.
    management.newIntent(AuthorizationManagementActivity.createResponseHandlingIntent(activity, redirect)).resume()
    assertEquals(Activity.RESULT_OK, shadowOf(management.get()).resultCode)
    shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, shadowOf(management.get()).resultIntent)
}
