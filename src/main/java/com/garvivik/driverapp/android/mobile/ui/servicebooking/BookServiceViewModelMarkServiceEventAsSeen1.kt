/*
 * Stateless ImageLoadState callback whose invoke ignores every state it receives.
 */
package com.garvivik.driverapp.android.mobile.ui.servicebooking

import app.result.ImageLoadState

internal object BookServiceViewModelMarkServiceEventAsSeen1 : (ImageLoadState<*>) -> Unit {
    override fun invoke(state: ImageLoadState<*>) {
    }
}
