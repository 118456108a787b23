package com.garvivik.driverapp.android.mobile.utils

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner

/**
 * A method that gets the [viewModelOwner].
 */
typealias ViewModelOwnerProducer = () -> ViewModelStoreOwner

/**
 * Returns a viewModelOwner.
 *
 * @property fragment The fragment that will be the viewModelOwner.
 */
class ViewModelFragmentProducer(private val fragment: Fragment) : ViewModelOwnerProducer {
    /**
     * The fragment itself is the owner, so its view models share its lifecycle.
     */
    override fun invoke(): ViewModelStoreOwner = fragment
}
