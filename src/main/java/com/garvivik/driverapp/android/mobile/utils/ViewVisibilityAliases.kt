@file:JvmName("ViewUtilsKt")
@file:JvmMultifileClass

package com.garvivik.driverapp.android.mobile.utils

import android.view.View

// The shorter names Java and Kotlin callers use for the visibility helpers of ViewVisibility.kt.

fun View.show() = showView()

fun View.hide() = hideView()

fun View.setVisible(visible: Boolean) = setViewVisible(visible)

fun View.visible(visible: Boolean) = setViewVisible(visible)
