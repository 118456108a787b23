/*
 * Checks the Adobe events that AnalyticsTracker3 records in MobileCore.trackedEvents: their action
 * name and a "contextdata" map that merges the pushed screen states, the session's login status
 * and each call's own properties or error fields. setUp starts Firebase, registers in Koin a
 * LessonList built from ADOBE alone plus the default session state, and empties the recorded
 * events, so each test reads only what it tracked through lastContextData. tearDown stops Koin so
 * that the next setUp can start it again.
 */
package analytics

import app.dashboard.AppStore
import app.dashboard.SessionState
import app.dashboard.SessionStateStore
import com.adobe.marketing.mobile.MobileCore
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import shared.library.PlatformInfo
import shared.library.analytics.AnalyticsAction
import shared.library.analytics.AnalyticsAdapterType
import shared.library.analytics.AnalyticsState
import shared.library.analytics.DepartureFilterType
import testsupport.startTestFirebase

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class AnalyticsTracker3Test {

    @Before
    fun setUp() {
        val app = RuntimeEnvironment.getApplication()
        // Release builds log through Crashlytics, which needs the default FirebaseApp.
        startTestFirebase(app)
        PlatformInfo.appContext = app
        // AppStore is reached statically, so a name left by an earlier test in this JVM would
        // otherwise carry into these events.
        AppStore.environmentName = null
        startKoin {
            modules(module {
                single { LessonList(listOf(AnalyticsAdapterType.ADOBE)) }
                single<SessionState> { SessionStateStore.DEFAULT }
            })
        }
        MobileCore.trackedEvents.clear()
    }

    @After
    fun tearDown() {
        stopKoin()
    }

    @Suppress("UNCHECKED_CAST")
    private fun lastContextData() = MobileCore.trackedEvents.last().eventData!!["contextdata"] as Map<String, Any?>

    @Test
    fun actionsCarryTheScreenPathTheSessionAndTheirOwnProperties() {
        AnalyticsTracker3.pushState(AnalyticsState.DRIVERS_APP)
        AnalyticsTracker3.pushState(AnalyticsState.MY_DAY)
        val properties = LinkedHashMap<String, String>()
        MapUtils.addValue(properties, DepartureFilter(DepartureFilterType.PAST))

        AnalyticsTracker3.trackAction(AnalyticsAction.DEPARTURE_FILTER_CLICKED, properties)

        assertEquals("departure filter", MobileCore.trackedEvents.last().eventData!!["action"])
        val data = lastContextData()
        // The screen path joins the pushed states with a colon, while siteSection1 holds only the
        // second one.
        assertEquals("drivers app:my day", data["stateName"])
        assertEquals("my day", data["siteSection1"])
        assertEquals("logged out", data["loginStatus"])
        assertEquals("past", data["departure"])
        // The tracker's state stack outlives the test, so both pushes are undone here.
        AnalyticsTracker3.popState()
        AnalyticsTracker3.popState()
    }

    @Test
    fun errorEventsReportTheErrorTypeAndMessage() {
        AnalyticsTracker3.track(
            AnalyticsEvent(AnalyticsAction.ERROR_NOTIFICATION, ErrorType("survey_error"), ErrorMessage("Failed to prompt survey")),
            null
        )

        val data = lastContextData()
        assertEquals("survey_error", data["errorType"])
        assertEquals("Failed to prompt survey", data["errorMessage"])
    }
}
