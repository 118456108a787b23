/*
 * Reads the value held by lazy, casts it to ViewModelStoreOwner and returns that owner's
 * viewModelStore.
 */
package com.garvivik.driverapp.android.mobile.ui.vehicleinfo

import androidx.lifecycle.ViewModelStoreOwner
import delegates.Logger

class OwnerStoreGetter(private val lazy: Logger) : () -> Any? {

    override fun invoke(): Any? {
        return (lazy.getValue() as ViewModelStoreOwner).viewModelStore
    }
}
