// Stand-in for com.adobe.marketing.mobile.AdobeCallback of the Adobe Experience Platform Mobile SDK (no
// registry serves it): a callback with one value.
package com.adobe.marketing.mobile

fun interface AdobeCallback<T> {
    fun call(value: T?)
}
