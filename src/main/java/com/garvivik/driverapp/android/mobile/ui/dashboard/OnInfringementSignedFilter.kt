/*
 * Predicate matching an InfringementModel whose id exactly equals the given infringementId.
 */
package com.garvivik.driverapp.android.mobile.ui.dashboard

import infringement2.InfringementModel

class OnInfringementSignedFilter(private val infringementId: String) : (InfringementModel) -> Boolean {
    override fun invoke(model: InfringementModel): Boolean {
        return model.id == infringementId
    }
}
