/*
 * Turns a lambda into a view model factory for the viewModels delegate, so the view model gets
 * whatever the lambda captures.
 */
package com.garvivik.driverapp.android.mobile.utils

import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/** The fragment's view model, made on first use by [create] (FindWorkshopsFilterFragment). */
inline fun <reified VM : ViewModel> Fragment.viewModelsFactory(crossinline create: () -> VM): Lazy<VM> =
    viewModels {
        object : ViewModelProvider.Factory {
            /**
             * modelClass is ignored, and create() is cast to whatever type is asked for.
             */
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T = create() as T
        }
    }
