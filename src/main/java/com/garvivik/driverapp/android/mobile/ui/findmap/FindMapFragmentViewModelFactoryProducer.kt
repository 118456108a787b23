/*
 * Chooses the view-model factory for a lazily resolved store owner: the owner's own default
 * factory when it has one, otherwise the fragment's.
 */
package com.garvivik.driverapp.android.mobile.ui.findmap

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class FindMapFragmentViewModelFactoryProducer(

    private val fragment: Fragment,

    private val ownerLazy: Lazy<ViewModelStoreOwner>

) : () -> ViewModelProvider.Factory {

    override fun invoke(): ViewModelProvider.Factory {

        // Reading the lazy here, not at construction, delays resolving the owner until a factory
        // is first requested.
        val owner = ownerLazy.value

        return if (owner is HasDefaultViewModelProviderFactory)
            owner.defaultViewModelProviderFactory
        else
            fragment.defaultViewModelProviderFactory
    }
}
