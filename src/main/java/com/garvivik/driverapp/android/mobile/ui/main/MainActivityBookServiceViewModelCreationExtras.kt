/*
 * Returns the activity's default view-model CreationExtras whenever invoked, reading them from the
 * activity at call time.
 */
package com.garvivik.driverapp.android.mobile.ui.main

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class MainActivityBookServiceViewModelCreationExtras(private val activity: ComponentActivity) : () -> CreationExtras {
    override fun invoke() = activity.defaultViewModelCreationExtras
}
