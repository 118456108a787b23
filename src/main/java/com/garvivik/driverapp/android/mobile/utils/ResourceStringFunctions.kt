package com.garvivik.driverapp.android.mobile.utils

import app.util3.ResourceStrings

/** The app's string with this id, formatted with formatArgs (R.string.X.string(a, b)). */
fun Int.string(vararg formatArgs: Any): String = ResourceStrings.formatString(this, *formatArgs)
