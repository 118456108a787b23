package com.garvivik.driverapp.android.mobile.utils

import androidx.lifecycle.ViewModelStoreOwner

/**
 * Returns a viewModelOwner.
 *
 * @property storeProducer A producer to return the viewModelOwner.
 */
class ViewModelStoreOwnerProducer(private val storeProducer: () -> ViewModelStoreOwner) : ViewModelOwnerProducer {
    /**
     * Nothing is cached; each call asks the producer again.
     */
    override fun invoke(): ViewModelStoreOwner = storeProducer.invoke()
}
