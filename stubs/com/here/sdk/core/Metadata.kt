// Stand-in for com.here.sdk.core.Metadata of the HERE SDK (no registry serves it): values that the app
// keeps on a map item under keys.
package com.here.sdk.core

class Metadata {
    private val customValues = LinkedHashMap<String, CustomMetadataValue>()

    fun setCustomValue(key: String, value: CustomMetadataValue) {
        customValues[key] = value
    }

    fun getCustomValue(key: String): CustomMetadataValue? = customValues[key]
}
