/*
 * Returns the activity's ViewModelStore when invoked, so resulting view models are scoped to that
 * activity.
 */
package com.garvivik.driverapp.android.mobile.ui.main

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class MainActivityBookServiceViewModelStore(private val activity: ComponentActivity) : () -> ViewModelStore {
    override fun invoke() = activity.viewModelStore
}
