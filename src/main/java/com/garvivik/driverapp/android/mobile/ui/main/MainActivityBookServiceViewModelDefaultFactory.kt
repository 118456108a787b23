/*
 * Returns the activity's default ViewModelProvider.Factory when invoked, so view models are built
 * by the activity's standard factory.
 */
package com.garvivik.driverapp.android.mobile.ui.main

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class MainActivityBookServiceViewModelDefaultFactory(private val activity: ComponentActivity) : () -> ViewModelProvider.Factory {
    override fun invoke() = activity.defaultViewModelProviderFactory
}
