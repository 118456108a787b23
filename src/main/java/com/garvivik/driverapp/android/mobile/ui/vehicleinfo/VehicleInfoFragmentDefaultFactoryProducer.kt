/*
 * Supplies the default ViewModel factory for a lazily chosen store owner. Reading lazyOwner.value
 * resolves the owner only when invoke runs; its own default factory is used when it has one, and
 * otherwise the fragment's.
 */
package com.garvivik.driverapp.android.mobile.ui.vehicleinfo

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class VehicleInfoFragmentDefaultFactoryProducer(
    private val fragment: Fragment,
    private val lazyOwner: Lazy<ViewModelStoreOwner>,
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        val viewModelStoreOwner = this.lazyOwner.value
        return ((viewModelStoreOwner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory ?: this.fragment.defaultViewModelProviderFactory)
    }
}
