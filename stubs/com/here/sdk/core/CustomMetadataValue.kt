// Stand-in for com.here.sdk.core.CustomMetadataValue of the HERE SDK (no registry serves it): an app
// object kept in a map item's Metadata.
package com.here.sdk.core

interface CustomMetadataValue {
    fun getTag(): String
}
