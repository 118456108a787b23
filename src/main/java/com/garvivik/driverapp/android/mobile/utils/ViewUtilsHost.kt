/*
 * Looks up a view's fragment manager through its context, and pads a view from its own measured
 * height.
 */
@file:JvmName("ViewUtilsKt")
@file:JvmMultifileClass

package com.garvivik.driverapp.android.mobile.utils

// The ViewUtils helpers for the timers widget (its fragment manager) and the map sheets (the activity margin).

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.view.ContextThemeWrapper
import androidx.fragment.app.FragmentManager
import com.garvivik.driverapp.android.R

fun View.findFragmentManager(): FragmentManager? {
  if (context is AppCompatActivity) {
    return (context as AppCompatActivity).supportFragmentManager
  }
  // Only appcompat's ContextThemeWrapper is unwrapped, and one level deep; any other context gives
  // null.
  if (context is ContextThemeWrapper) {
    val base = (context as ContextThemeWrapper).baseContext
    if (base is AppCompatActivity) {
      return base.supportFragmentManager
    }
  }
  return null
}

fun View.applyActivityMargin() {
  val dimensValue = resources.getDimensionPixelSize(R.dimen.common_activity_margin)
  val layout = (parent as? View)
  // Posted so measuredHeight is read later, e.g. 900 px tall gives 300 px top padding; without a
  // View parent nothing changes.
  layout?.post {
    setPadding(dimensValue, measuredHeight / 3, dimensValue, 0)
  }
}
