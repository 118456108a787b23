/*
 * Turns a nullable Address into display text for a string callback, passing null straight through
 * when there is no address.
 */
package com.garvivik.driverapp.android.mobile.utils

import android.location.Address

internal class AddressLocationCallback(private val callback: (String?) -> Unit) : (Address?) -> Unit {

    override fun invoke(address: Address?) {
        if (address == null) {
            callback(null)
        } else {

            // build address text
            with(StringBuilder()) {
                for (i in 0..address.maxAddressLineIndex) {
                    append(address.getAddressLine(i))
                    append("\n")
                }

                // Each part is added only when non-null: lines "A" and "B", postcode "1000",
                // locality "Town" and country "Land" give "A\nB\n1000 Town, Land".
                address.postalCode?.run { append(this); append(" ") }
                address.locality?.run { append(this); append(", ") }
                address.countryName?.run { append(this) }
                toString()
            }
                .let { callback(it) }
        }
    }
}
