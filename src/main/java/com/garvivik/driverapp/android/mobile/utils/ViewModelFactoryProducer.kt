package com.garvivik.driverapp.android.mobile.utils

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * Returns the default [CreationExtras] of the viewModelStoreOwner, or empty ones.
 *
 * @property ownerLazy A producer to return the viewModelStoreOwner.
 */
class ViewModelFactoryProducer(private val ownerLazy: Lazy<ViewModelStoreOwner>) : () -> CreationExtras {

    override fun invoke(): CreationExtras {
        // An owner with no default factory, such as a plain ViewModelStoreOwner, yields
        // CreationExtras.Empty.
        val factoryProducer = ownerLazy.value as? HasDefaultViewModelProviderFactory
        return factoryProducer?.defaultViewModelCreationExtras ?: CreationExtras.Empty
    }
}
