/*
 * Leave action for the back-press alert: invoking it runs MainActivity's default back-press
 * handling through its static callSuperOnBackPressed helper.
 */
package com.garvivik.driverapp.android.mobile.ui.main

internal class MainActivityBackAlertLeaveAction internal constructor(private val mainActivity: MainActivity) :
    () -> Unit {
    override fun invoke() {
        MainActivity.callSuperOnBackPressed(mainActivity)
    }
}
