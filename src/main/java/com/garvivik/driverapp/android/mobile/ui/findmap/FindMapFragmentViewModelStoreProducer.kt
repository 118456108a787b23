/*
 * Returns the view model store of a lazily supplied owner. Reading owner.value creates that owner
 * on the first call only.
 */
package com.garvivik.driverapp.android.mobile.ui.findmap

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class FindMapFragmentViewModelStoreProducer(
    private val owner: Lazy<ViewModelStoreOwner>
) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        return owner.value.viewModelStore
    }
}
