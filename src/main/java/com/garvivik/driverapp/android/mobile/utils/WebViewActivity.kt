/*
 * Shows one web page in a full-screen WebView, titled from the webview_title extra. It loads the
 * webview_url extra only when that URL's scheme is http or https. The up button closes the screen.
 */
package com.garvivik.driverapp.android.mobile.utils

import android.net.Uri
import android.os.Bundle
import android.webkit.WebView
import androidx.appcompat.app.AppCompatActivity

/**
 * Displays a web page by URL from the intent extras.
 */
class WebViewActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        title = intent.getStringExtra("webview_title")
        WebView(this).also {
            setContentView(it)
            it.settings.javaScriptEnabled = true
            it.settings.allowFileAccess = false
            it.settings.allowContentAccess = false
            intent.getStringExtra("webview_url")?.takeIf { url -> isWebUrl(url) }?.let { url ->
                it.loadUrl(url)
            }
        }
    }

    private fun isWebUrl(url: String): Boolean {
        // The scheme is compared case-insensitively, and a URL without a scheme, such as a bare
        // path, returns false, so nothing is loaded.
        val scheme = Uri.parse(url).scheme?.lowercase() ?: return false
        return scheme == "https" || scheme == "http"
    }

    override fun onSupportNavigateUp(): Boolean {
        finish()
        return super.onSupportNavigateUp()
    }
}
