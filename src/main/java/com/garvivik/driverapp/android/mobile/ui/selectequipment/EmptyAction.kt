/*
 * A function object that does nothing when invoked, for callers needing a callback.
 */
package com.garvivik.driverapp.android.mobile.ui.selectequipment

internal object EmptyAction : () -> Unit {
    override fun invoke() {
        //no-op
    }
}
