// Stand-in for com.adobe.marketing.mobile.MobileCore of the Adobe Experience Platform Mobile SDK (no
// registry serves it; an analytics service is not rebuilt). Plain: it sends nothing and records each
// tracked action and state, in order, as an Event in [trackedEvents] with its context data.
package com.adobe.marketing.mobile

import android.app.Application
import java.util.Collections

object MobileCore {
    const val EVENT_TYPE_GENERIC_TRACK = "com.adobe.eventType.generic.track"
    const val EVENT_SOURCE_REQUEST_CONTENT = "com.adobe.eventSource.requestContent"

    @JvmStatic
    var application: Application? = null
        private set

    @JvmStatic
    var logLevel: LoggingMode = LoggingMode.ERROR

    @JvmStatic
    var appId: String? = null
        private set

    /** The extensions registered, e.g. Analytics.EXTENSION. */
    @JvmStatic
    val registeredExtensions: MutableList<Class<*>> = Collections.synchronizedList(ArrayList())

    /** Every tracked action and state, in the order tracked. */
    @JvmStatic
    val trackedEvents: MutableList<Event> = Collections.synchronizedList(ArrayList())

    @JvmStatic
    fun setApplication(app: Application) {
        application = app
    }

    @JvmStatic
    fun configureWithAppID(appId: String?) {
        this.appId = appId
    }

    @JvmStatic
    fun registerExtensions(extensions: List<Class<*>>, completionCallback: AdobeCallback<*>?) {
        extensions.forEach { if (it !in registeredExtensions) registeredExtensions.add(it) }
        completionCallback?.call(null)
    }

    @JvmStatic
    fun trackAction(action: String?, contextData: Map<String, Any?>?) =
        track("Analytics Track", mapOf("action" to action, "contextdata" to contextData?.let { LinkedHashMap(it) }))

    @JvmStatic
    fun trackState(state: String?, contextData: Map<String, Any?>?) =
        track("Analytics Track", mapOf("state" to state, "contextdata" to contextData?.let { LinkedHashMap(it) }))

    @JvmStatic
    fun lifecycleStart(additionalContextData: Map<String, String>?) =
        track("LifecycleResume", mapOf("action" to "start", "additionalcontextdata" to additionalContextData))

    @JvmStatic
    fun lifecyclePause() = track("LifecyclePause", mapOf("action" to "pause"))

    private fun track(name: String, data: Map<String, Any?>) {
        trackedEvents.add(Event.Builder(name, EVENT_TYPE_GENERIC_TRACK, EVENT_SOURCE_REQUEST_CONTENT).setEventData(data).build())
    }
}
