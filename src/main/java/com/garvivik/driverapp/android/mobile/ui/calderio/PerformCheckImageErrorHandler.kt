/*
 * PerformCheckImageBinder passes this to loadImageWithViewPlaceholder. When invoked, it shows the
 * holder's first view and hides its progress indicator.
 */
package com.garvivik.driverapp.android.mobile.ui.calderio

import android.widget.ImageView
import app.ui.binding.ListItemViewBinding
import com.google.android.material.progressindicator.CircularProgressIndicator
import com.garvivik.driverapp.android.mobile.utils.showView

class PerformCheckImageErrorHandler(private val holder: ListItemViewBinding) : () -> Unit {

    override fun invoke() {
        (holder.firstView as ImageView).showView()
        (holder.thirdView as CircularProgressIndicator).hide()
    }
}
