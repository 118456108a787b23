package com.garvivik.driverapp.android.mobile.utils

import android.view.View

// The visibility helpers of ViewVisibility.kt in the call form the screens use: the view as an argument.

fun showView(view: View) = view.showView()

fun hideView(view: View) = view.hideView()

fun setViewVisible(view: View, isVisible: Boolean = true) = view.setViewVisible(isVisible)

fun setViewGone(view: View) = view.hideView()
