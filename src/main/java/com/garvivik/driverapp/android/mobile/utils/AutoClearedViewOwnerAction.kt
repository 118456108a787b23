package com.garvivik.driverapp.android.mobile.utils

import androidx.lifecycle.LifecycleOwner
import app.tortador.timers.WidgetTimerProperty
import app.util3.ClearOnDestroyObserver

/**
 * Called with each new view lifecycle owner of the fragment: the auto-cleared value is dropped
 * when that view is destroyed.
 */
class AutoClearedViewOwnerAction(private val property: WidgetTimerProperty<*>) : (LifecycleOwner?) -> Unit {
    override fun invoke(viewLifecycleOwner: LifecycleOwner?) {
        viewLifecycleOwner?.lifecycle?.addObserver(ClearOnDestroyObserver(property))
    }
}
