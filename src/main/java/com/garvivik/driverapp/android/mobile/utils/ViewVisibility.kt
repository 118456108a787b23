/*
 * Switches a view between VISIBLE and GONE, never INVISIBLE, so a hidden view gives up its layout
 * space.
 */
@file:JvmName("ViewUtilsKt")
@file:JvmMultifileClass

package com.garvivik.driverapp.android.mobile.utils

import android.view.View

fun View.hideView() {
  visibility = View.GONE
}

fun View.setViewVisible(visible: Boolean) {
  if(visible) {
    showView()
  }
  else {
    hideView()
  }
}

fun View.showView() {
  visibility = View.VISIBLE
}
