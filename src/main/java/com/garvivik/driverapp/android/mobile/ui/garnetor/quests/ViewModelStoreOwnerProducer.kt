/*
 * Calls the wrapped producer on every invocation without caching and casts the result to
 * ViewModelStoreOwner, throwing ClassCastException for any other value.
 */
package com.garvivik.driverapp.android.mobile.ui.garnetor.quests

import androidx.lifecycle.ViewModelStoreOwner

internal class ViewModelStoreOwnerProducer(private val producer: () -> Any) :
    () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner = producer() as ViewModelStoreOwner
}
