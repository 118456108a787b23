/*
 * Chooses the ViewModelProvider.Factory for a lazily resolved owner. It returns the owner's
 * default factory when the owner provides one, and falls back to the fragment's default factory
 * otherwise. Because that fallback is non-null, the nullable return type never yields null. A
 * non-owner value throws ClassCastException at the cast.
 */
package com.garvivik.driverapp.android.mobile.ui.garnetor.quests

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

internal class ViewModelFactoryFromLazy(
    private val fragment: Fragment,
    private val ownerProducer: Lazy<Any>,
) : () -> ViewModelProvider.Factory? {
    override fun invoke(): ViewModelProvider.Factory? {
        val owner = ownerProducer.value as ViewModelStoreOwner
        return (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
            ?: fragment.defaultViewModelProviderFactory
    }
}
