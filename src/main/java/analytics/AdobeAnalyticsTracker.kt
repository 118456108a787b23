package analytics

import android.app.Application
import com.adobe.marketing.mobile.Analytics
import com.adobe.marketing.mobile.MobileCore
import shared.library.analytics.AnalyticsEnvironment
import java.util.LinkedHashMap

/** The ADOBE analytics adapter: states and actions go to Adobe's MobileCore. */
class AdobeAnalyticsTracker : AnalyticsAdapter {

    override fun trackState(state: String, properties: LinkedHashMap<String, String>?) {
        MobileCore.trackState(state, properties)
    }

    override fun trackAction(action: String, properties: LinkedHashMap<String, String>?) {
        MobileCore.trackAction(action, properties)
    }

    /** The environment's name is the Adobe app id it reports under. */
    override fun initialize(app: Application, environment: AnalyticsEnvironment?) {
        MobileCore.setApplication(app)
        MobileCore.configureWithAppID((environment ?: AnalyticsEnvironment.DEVELOPMENT).name.lowercase())
        MobileCore.registerExtensions(listOf(Analytics.EXTENSION), null)
    }

    /** The app went to the background: the session pauses and queued hits are sent. */
    override fun flush() {
        MobileCore.lifecyclePause()
        Analytics.sendQueuedHits()
    }

    override fun register(app: Application) {
        MobileCore.setApplication(app)
        MobileCore.lifecycleStart(null)
    }
}
