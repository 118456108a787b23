// Stand-in for com.adobe.marketing.mobile.Analytics of the Adobe Analytics extension (no registry serves
// it; an analytics service is not rebuilt). Plain: the hits are the MobileCore stand-in's recorded events;
// those not yet "sent" by sendQueuedHits make the queue.
package com.adobe.marketing.mobile

object Analytics {
    @JvmField
    val EXTENSION: Class<*> = Analytics::class.java

    private var sentCount = 0

    @JvmStatic
    fun extensionVersion(): String = "stand-in"

    @JvmStatic
    fun sendQueuedHits() = synchronized(this) { sentCount = MobileCore.trackedEvents.size }

    @JvmStatic
    fun clearQueue() = sendQueuedHits()

    @JvmStatic
    fun getQueueSize(callback: AdobeCallback<Long>) =
        callback.call(synchronized(this) { (MobileCore.trackedEvents.size - sentCount).coerceAtLeast(0).toLong() })
}
