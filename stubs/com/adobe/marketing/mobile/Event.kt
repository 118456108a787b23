// Stand-in for com.adobe.marketing.mobile.Event of the Adobe Experience Platform Mobile SDK (no registry
// serves it): one event, as the MobileCore stand-in records each tracked action and state.
package com.adobe.marketing.mobile

import java.util.UUID

class Event private constructor(
    val name: String,
    val type: String,
    val source: String,
    val eventData: Map<String, Any?>?,
) {
    val uniqueIdentifier: String = UUID.randomUUID().toString()
    val timestamp: Long = System.currentTimeMillis()

    class Builder(private val name: String, private val type: String, private val source: String) {
        private var eventData: Map<String, Any?>? = null

        fun setEventData(data: Map<String, Any?>?): Builder = apply { eventData = data?.let { LinkedHashMap(it) } }

        fun build(): Event = Event(name, type, source, eventData)
    }

    override fun toString(): String = "Event($name, $type, $source, $eventData)"
}
