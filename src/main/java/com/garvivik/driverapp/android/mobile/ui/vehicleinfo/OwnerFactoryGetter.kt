/*
 * Casts the value held by lazy to ViewModelStoreOwner and returns its m() when the owner also
 * implements HasDefaultViewModelProviderFactory.
 */
package com.garvivik.driverapp.android.mobile.ui.vehicleinfo

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import delegates.Logger
import viewmodel.ViewModelExtras

class OwnerFactoryGetter(private val lazy: Logger) : () -> Any? {

    override fun invoke(): Any? {
        val owner: ViewModelStoreOwner =
                lazy.getValue() as ViewModelStoreOwner
        val it: HasDefaultViewModelProviderFactory? = owner as? HasDefaultViewModelProviderFactory
        // An owner without that interface yields ViewModelExtras.empty instead of failing.
        return if (it != null) it.m() else ViewModelExtras.empty
    }
}
