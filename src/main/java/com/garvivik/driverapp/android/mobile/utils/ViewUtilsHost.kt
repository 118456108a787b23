@file:JvmName("ViewUtils")
@file:JvmMultifileClass

package com.garvivik.driverapp.android.mobile.utils

// The ViewUtils helpers that need the application or the timers widget (moved out of ViewUtils.kt so that the
// rest of ViewUtils builds without them).

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.view.ContextThemeWrapper
import androidx.fragment.app.FragmentManager
import com.garvivik.driverapp.android.R
import com.garvivik.driverapp.android.mobile.DriverApplication
import com.garvivik.driverapp.android.mobile.ui.tortador.timers.StartTimeDepartureTimeWidget

/**
 * Only a single ContextThemeWrapper level is unwrapped. Deeper wrapping returns null.
 */
fun StartTimeDepartureTimeWidget.findFragmentManager(): FragmentManager? {
  if (context is AppCompatActivity) {
    return (context as AppCompatActivity).supportFragmentManager
  }
  if (context is ContextThemeWrapper) {
    val base = (context as ContextThemeWrapper).baseContext
    if (base is AppCompatActivity) {
      return base.supportFragmentManager
    }
  }
  return null
}

/**
 * The padding is set in a post so that measuredHeight is known after layout. For example, a
 * measured height of 300 gives a top padding of 100.
 */
fun View.applyActivityMargin() {
  val dimensValue = DriverApplication.instance.resources.getDimensionPixelSize(R.dimen.common_activity_margin)
  val layout = (parent as? View)
  layout?.post {
    setPadding(dimensValue, measuredHeight / 3, dimensValue, 0)
  }
}
