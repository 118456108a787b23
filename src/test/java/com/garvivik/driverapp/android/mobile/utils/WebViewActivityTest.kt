package com.garvivik.driverapp.android.mobile.utils

import android.app.Application
import android.content.Intent
import android.view.ViewGroup
import android.webkit.WebView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class WebViewActivityTest {

    private fun open(url: String): Pair<WebViewActivity, WebView> {
        val intent = Intent(RuntimeEnvironment.getApplication(), WebViewActivity::class.java)
            .putExtra("webview_url", url)
            .putExtra("webview_title", "Terms of use")
        val activity = Robolectric.buildActivity(WebViewActivity::class.java, intent).setup().get()
        val webView = activity.findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as WebView
        return activity to webView
    }

    @Test
    fun loadsWebPagesWithTheGivenTitleAndNothingElse() {
        val (activity, webView) = open("HTTPS://example.com/terms")
        assertEquals("HTTPS://example.com/terms", shadowOf(webView).lastLoadedUrl)
        assertEquals("Terms of use", activity.title)

        assertNull(shadowOf(open("file:///data/data/secret.html").second).lastLoadedUrl)
    }
}
