/*
 * Produces CreationExtras for a view-model lookup from a lazily resolved owner. It returns the
 * owner's default extras when the owner has a default factory, and CreationExtras.Empty otherwise.
 * Reading ownerProducer.value resolves the lazy on first use, and a value that is not a
 * ViewModelStoreOwner throws ClassCastException.
 */
package com.garvivik.driverapp.android.mobile.ui.garnetor.quests

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.ViewModelStoreOwner

internal class ViewModelCreationExtrasFromLazy(private val ownerProducer: Lazy<Any>) :
    () -> CreationExtras {
    override fun invoke(): CreationExtras {
        val owner = ownerProducer.value as ViewModelStoreOwner
        return if (owner is HasDefaultViewModelProviderFactory) {
            owner.defaultViewModelCreationExtras
        } else {
            CreationExtras.Empty
        }
    }
}
