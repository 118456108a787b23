/*
 * Opens the profile sheet in network mode, makes activity starts that nothing handles fail, and
 * taps the password card. The app must then start WebViewActivity. That intent is used to build a
 * real activity and read the URL its WebView loaded. A copy of the intent with a file: URL must
 * load nothing. @After turns the activity check off again.
 */
package com.garvivik.driverapp.android.mobile.utils

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import com.garvivik.driverapp.android.R
import com.garvivik.driverapp.android.mobile.DriverApplication
import org.junit.After
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testsupport.NetworkScreenTest
import testsupport.openProfileSheet
import testsupport.waitFor

/** A link that no app on the device opens: the in-app WebView shows it. */
@RunWith(RobolectricTestRunner::class)
class WebViewActivityTest : NetworkScreenTest() {

    @After
    fun checkNoActivities() {
        shadowOf(DriverApplication.instance).checkActivities(false)
    }

    @Test
    fun withNoBrowserTheProfilesPasswordPageOpensInTheInAppWebView() {
        val activity = startMainActivity(null)
        val profile = activity.openProfileSheet()
        // Starting an activity that nothing on the device handles fails, as on a device without a browser.
        shadowOf(DriverApplication.instance).checkActivities(true)
        profile.findViewById<View>(R.id.password_card).performClick()

        // Started intents are drained until one targets WebViewActivity, and started keeps that
        // match across polls so later rounds skip the search.
        var started: Intent? = null
        waitFor("the in-app WebView") {
            started = started ?: generateSequence { shadowOf(activity).nextStartedActivity }
                .firstOrNull { it.component?.className == WebViewActivity::class.java.name }
            started != null
        }
        // The assertion message is the loaded URL itself, so a failure shows what did load.
        val loaded = shadowOf(webViewOf(started!!)).lastLoadedUrl
        assertTrue(loaded, loaded.matches(Regex("https?://.+/profile/change-password")))
        // A link of another scheme loads nothing.
        assertNull(shadowOf(webViewOf(Intent(started).putExtra("webview_url", "file:///data/data/secret.html"))).lastLoadedUrl)
    }

    /**
     * Builds and sets up a WebViewActivity from the intent, then takes the content view's first
     * child. This requires the WebView to be the activity's root view.
     */
    private fun webViewOf(intent: Intent): WebView {
        val page = Robolectric.buildActivity(WebViewActivity::class.java, intent).setup().get()
        return page.findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as WebView
    }
}
