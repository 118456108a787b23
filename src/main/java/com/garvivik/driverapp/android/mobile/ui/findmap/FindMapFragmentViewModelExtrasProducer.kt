/*
 * Supplies view-model creation extras from a lazily resolved owner. The owner is resolved only
 * when invoked, and owners without a default factory get empty extras.
 */
package com.garvivik.driverapp.android.mobile.ui.findmap

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class FindMapFragmentViewModelExtrasProducer(private val ownerLazy: Lazy<ViewModelStoreOwner>) :

    () -> CreationExtras {
    override fun invoke(): CreationExtras {
        val owner = ownerLazy.value
        return if (owner is HasDefaultViewModelProviderFactory)
            owner.defaultViewModelCreationExtras
        else
            CreationExtras.Empty
    }
}
