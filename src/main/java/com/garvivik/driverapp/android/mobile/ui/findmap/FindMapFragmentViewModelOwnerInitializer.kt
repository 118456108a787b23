/*
 * Supplies a ViewModelStoreOwner by calling the given producer, which returns a Fragment; a
 * Fragment is itself a ViewModelStoreOwner.
 */
package com.garvivik.driverapp.android.mobile.ui.findmap

import androidx.lifecycle.ViewModelStoreOwner

class FindMapFragmentViewModelOwnerInitializer(
    private val provider: FindMapFragmentViewModelOwnerProducer
) : Function0<ViewModelStoreOwner> {
    override fun invoke(): ViewModelStoreOwner {
        return provider.invoke()
    }
}
