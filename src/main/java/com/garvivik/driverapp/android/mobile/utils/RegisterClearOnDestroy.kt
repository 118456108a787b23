/*
 * Adds a ClearOnDestroyObserver for the held timer property to the argument's lifecycle; a null
 * argument does nothing.
 */
package com.garvivik.driverapp.android.mobile.utils

import androidx.lifecycle.LifecycleOwner
import app.tortador.timers.WidgetTimerProperty
import app.util3.ClearOnDestroyObserver

class RegisterClearOnDestroy(private val holder: WidgetTimerProperty<*>) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        (p1 as LifecycleOwner?)?.lifecycle?.addObserver(ClearOnDestroyObserver(holder))
    }
}
