/*
 * Collects screen, vehicle, login, locale and user context into an ordered map of strings, sends
 * each analytics event with that map to the adapter for the default type, and logs what was sent.
 * Screens push and pop state keys on a shared StateStore stack. Each tracked event reads positions
 * 1 and 2 of that stack and the previous page name, and tracking a state moves the current page
 * name into previousPageName. Adapters are built once from the injected LessonList when the object
 * is first touched, so Koin must be started before then, and appDelegate must be set before a
 * RESUME lifecycle event is tracked.
 */
package analytics

import android.app.Application
import app.dashboard.AppStore
import app.dashboard.PreferencesFacade
import app.logging2.AppLogger
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import shared.library.PlatformInfo
import shared.library.analytics.AnalyticsAction
import shared.library.analytics.AnalyticsAdapterType
import shared.library.analytics.AnalyticsLifecycleEvent
import shared.library.analytics.AnalyticsState
import shared.library.analytics.LoginStatusType
import shared.library.analytics.VehicleTypeEnum
import app.crashlytics.CrashlyticsKeys
import shared.library.veldaria.domain.EquipmentType
import java.util.Locale
import kotlin.properties.Delegates

object AnalyticsTracker3 : KoinComponent {

    /**
     * Renders one tab-indented line per entry in insertion order, so {"a"="1","b"="2"} gives "\ta
     * -> 1\n\tb -> 2\n", and an empty map gives an empty string.
     */
    fun formatData(data: LinkedHashMap<String, String>): String =
        data.entries.fold("") { res, it -> "$res\t${it.key} -> ${it.value}\n" }

    /**
     * Reading it before assignment throws IllegalStateException, which tracking a RESUME event
     * does through register.
     */
    var appDelegate: Application by Delegates.notNull()
    private val config: LessonList by inject()

    val defaultAdapterType = AnalyticsAdapterType.ADOBE
    /**
     * Built eagerly during object initialization with one adapter per configured type. A type
     * listed twice keeps the later instance, and a type absent from the list has no entry.
     */
    private val adapters: Map<AnalyticsAdapterType, AnalyticsAdapter> = mutableMapOf<AnalyticsAdapterType, AnalyticsAdapter>().apply {
        config.lessons.forEach {
            this[it] = when (it) {
                AnalyticsAdapterType.ADOBE -> AdobeAnalyticsTracker()
                AnalyticsAdapterType.TEST -> NoOpAnalyticsTracker()
            }
        }
    }

    fun getAdapter(type: AnalyticsAdapterType): AnalyticsAdapter? {
        // A configured TEST adapter replaces every other adapter
        if (config.lessons.contains(AnalyticsAdapterType.TEST)) {
            return NoOpAnalyticsTracker()
        }
        // Null when the type is not configured; every caller uses a safe call, so the event is
        // then only logged and not sent.
        return adapters[type]
    }

    @JvmStatic
    fun restoreState() {
        val lastState = store.states.lastOrNull() ?: ""
        AnalyticsState.values().find { it.stateKey == lastState }
    }


    private val store: StateStore = StateStore()

    fun saveState(state: AnalyticsState) {
        // Appends to the top of the stack; the same key can be pushed more than once.
        store.states.add(state.stateKey)
    }

    fun track(data: AnalyticsEventBase, payload: Map<String, *>? = null) {
        // The order of these calls decides the order in which formatData prints the properties.
        val baseProperties: LinkedHashMap<String, String> = mutableMapOf<String, String>().apply {
            MapUtils.addValue(
                this,
                StateName(store.currentPageName())
            )
            // Indexes 1 and 2 are the second and third pushed screens; with fewer entries, the
            // section is sent as an empty string.
            MapUtils.addValue(
                this,
                SiteSection1(store.states.getOrNull(1) ?: "")
            )
            MapUtils.addValue(
                this,
                SiteSection2(store.states.getOrNull(2) ?: "")
            )
            MapUtils.addValue(
                this,
                PreviousPageNameFilter(store.previousPageName)
            )

                with(PreferencesFacade.instance) {
                    // Without a selected truck, neither vehicle field is added. With one,
                    // VehicleId is always added, but an equipment type other than TRUCK or BUS
                    // leaves the let early through return@let null, so VehicleType is skipped.
                    getSelectedTruck()?.let {
                        MapUtils.addValue(this@apply, VehicleId(truckEquipmentId = it.name ?: ""))
                        MapUtils.addValue(
                            this@apply,
                            VehicleType(
                                when (it.equipmentType) {
                                    EquipmentType.TRUCK -> VehicleTypeEnum.TRUCK
                                    EquipmentType.BUS -> VehicleTypeEnum.BUS
                                    else -> null
                                } ?: return@let null
                            )
                        )
                    }
                    MapUtils.addValue(this@apply, TrailerId(trailerEquipmentId = getSelectedTrailerList().firstOrNull()?.name
                        ?: ""))
                }

                // Logged in only if both the access token in AppStore and the stored refresh token
                // are non-null.
                MapUtils.addValue(this, LoginStatusFilter(if (AppStore.accessToken === null || PreferencesFacade.instance.getRefreshToken() === null) LoginStatusType.LOGGED_OUT else LoginStatusType.LOGGED_IN))
                MapUtils.addValue(this, DemoModeFilter(AppStore.isDebugMode))
                MapUtils.addValue(this, AppVersionFilter(PlatformInfo.appVersion.value as String))
                MapUtils.addValue(this, Language(locale = Locale.getDefault().language?.lowercase(Locale.ROOT) ?: ""))
                AppStore.userProfile.let {
                    MapUtils.addValue(this, CompanyNameFilter(it?.customerName ?: ""))
                    MapUtils.addValue(this, UserId(it?.externalStaffReference ?: ""))
                    MapUtils.addValue(this, UserCountry(it?.countryCode?.lowercase(Locale.ROOT) ?: ""))
            }
        }.let { LinkedHashMap(it) }

        // Payload values are turned into strings and written over the base map, so a payload key
        // equal to a base key replaces the base value. Either way, metadata is the same map object
        // as baseProperties.
        val metadata = payload?.let {
            baseProperties.apply {
                putAll(asText(it))
            }
        } ?: baseProperties

        when (data) {
            is AnalyticsAction -> {
                getAdapter(defaultAdapterType)?.trackAction(data.actionKey, metadata)
                AppLogger.logInfo("Tracked analytics action \"${data.actionKey}\" with data:\n${formatData(metadata)}")
            }

            is AnalyticsState -> {
                getAdapter(defaultAdapterType)?.trackState(data.stateKey, metadata)
                // Runs after trackState, so the state just sent still reports the old previous
                // page and the next event reports this one. The same name is also set as the
                // Crashlytics key screenStructure.
                store.previousPageName = store.currentPageName().also { name -> CrashlyticsKeys.setUserIdKey("screenStructure", name) }
                AppLogger.logInfo("Tracked analytics state \"${data.stateKey}\" with data:\n${formatData(metadata)}")
            }

            is AnalyticsLifecycleEvent -> {
                when (data) {
                    AnalyticsLifecycleEvent.PAUSE -> {
                        getAdapter(defaultAdapterType)?.flush()
                        AppLogger.logInfo("Tracked analytics lifecycle paused")
                    }
                    AnalyticsLifecycleEvent.RESUME -> {
                        getAdapter(defaultAdapterType)?.register(appDelegate)
                        AppLogger.logInfo("Tracked analytics lifecycle resumed")
                    }
                    else -> {}
                }
            }

            is AnalyticsEvent -> {
                val event: AnalyticsEvent = data
                // The event's payload and metadata are added after the base properties and the
                // call's payload, on the same map that is then sent as an action.
                MapUtils.addValue(metadata,  event.payload)
                MapUtils.addValue(metadata, event.metadata)
                getAdapter(defaultAdapterType)?.trackAction(event.action.actionKey, metadata)
                AppLogger.logInfo("Tracked analytics error with action \"${event.action.actionKey}\" with data: ${formatData(metadata)}")
            }
        }
    }

    // The names the screens use for the same calls.
    fun pushState(state: AnalyticsState) = saveState(state)

    /** Leaves the current screen: the screen before it is current again. */
    fun popState() {
        // Does nothing on an empty stack.
        store.states.removeLastOrNull()
    }

    /** Forgets every screen of the session, as after logout. */
    fun clearStates() {
        store.states.clear()
        // Reset as well, so the next event sends an empty previous page name.
        store.previousPageName = ""
    }

    /** Kotlin callers name the arguments: track(action = ..., properties = ...). */
    fun track(action: AnalyticsAction, properties: Map<String, *>? = null) = track(action as AnalyticsEventBase, properties)

    /**
     * Values are converted to strings here and again in track, which leaves strings unchanged; the
     * three action variants below go through the AnalyticsAction overload of track.
     */
    fun trackState(state: AnalyticsState, payload: Map<String, *>?) = track(state, payload?.let(::asText))
    fun trackAction(action: AnalyticsAction, payload: Map<String, *>?) = track(action, payload?.let(::asText))
    fun logEvent(action: AnalyticsAction, payload: Map<String, *>?) = track(action, payload?.let(::asText))
    fun log(action: AnalyticsAction, payload: Map<String, *>?) = track(action, payload?.let(::asText))

    /**
     * Uses toString on each value, so {"n"=3,"x"=null} becomes {"n"="3","x"="null"}.
     */
    private fun asText(payload: Map<String, *>): Map<String, String> = payload.mapValues { it.value.toString() }
}
