package com.garvivik.driverapp.android.mobile.utils

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

/**
 * Returns a viewModelStore.
 *
 * @property ownerLazy A producer to return the viewModelStoreOwner.
 */
class ViewModelStoreProducer(private val ownerLazy: Lazy<ViewModelStoreOwner>) : () -> ViewModelStore {

    /**
     * The first call resolves the lazy owner; later calls reuse that owner.
     */
    override fun invoke(): ViewModelStore = ownerLazy.value.viewModelStore
}
