package com.garvivik.driverapp.android.mobile.utils

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.webkit.CookieManager

class TryLaunchUrlInBrowserAction(
    private val context: Context,
    private val url: String,
    private val fallback: (() -> Unit)?
) :
    () -> Unit {

    /**
     * Tries an external app first, then the in-app WebView. The fallback runs only when both are
     * unavailable.
     */
    override fun invoke() {
        val callFallback = {
            fallback?.invoke()
        }

        // Open the in-app WebView if CookieManager can be obtained, otherwise call the fallback
        val launchWebView: () -> Unit = {
            if (runCatching { CookieManager.getInstance() }.isSuccess) {
                // open our in-app browser
                val openWebViewIntent = Intent(context, WebViewActivity::class.java).apply {
                    // webview activity url intent extra string
                    putExtra("webview_url", url)

                    // webview activity window title intent extra string
                    putExtra("webview_title", "")
                }

                // Start our internal WebView activity
                context.startActivity(openWebViewIntent)
            } else {
                // or execute fallback
                callFallback()
            }
        }

        // Any URL is handled here, not just store links.
        val marketUri = Uri.parse(url)
        val intent = Intent(Intent.ACTION_VIEW).apply {
            data = marketUri
        }

        // Open the URL with an external app if one can handle it, otherwise try the in-app WebView
        if (intent.resolveActivity(context.packageManager) != null) {
            context.startActivity(intent)
        } else {
            launchWebView()
        }


    }
}
