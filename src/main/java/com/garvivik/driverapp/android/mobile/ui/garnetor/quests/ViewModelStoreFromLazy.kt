/*
 * Returns the ViewModelStore of the lazily resolved owner, resolving the lazy on first use; a
 * value that is not an owner throws ClassCastException.
 */
package com.garvivik.driverapp.android.mobile.ui.garnetor.quests

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

internal class ViewModelStoreFromLazy(private val ownerProducer: Lazy<Any>) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = (ownerProducer.value as ViewModelStoreOwner).viewModelStore
}
