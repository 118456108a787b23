/*
 * Sets up Koin dependency injection and swaps a sign-in mode module in and out of it. initKoin
 * starts Koin and then loads the initial definitions and the database module. loadModeModule
 * records a mode module in the shared modeModule field and loads it, and unloadModeModules unloads
 * it and restores the initial set. Koin must be started through initKoin before either swap
 * function is called.
 */
@file:JvmName("KoinKt")

package shared.library

import shared.library.veldaria.datasource.EquipmentRepository
import shared.library.pushnotifications.datasource.NotificationDataSource
import analytics.LessonList
import shared.library.apptour.datasource.AppTourDataSource
import remote.config.RemoteConfigManager
import datasource.AssistanceDataSource as DataSource
import datasource.KindedDataSource
import featureconfig.FeatureToggleProvider
import featureconfig.KindedFeatureToggleProvider
import analytics.DeviceRegistry
import auth.AuthTokenStore
import shared.library.bottombarbadge.datasource.BottomBarBadgeDataSource
import shared.library.localnotifications.datasource.LocalNotificationsDataSource
import shared.library.daldaren.datasource.DaldaRenRepository as DaldaRenDataSource
import analytics.NoOpAnalyticsTracker as NoOpTracker
import analytics.AnalyticsAdapter as Tracker
import app.logging2.LogSink as Logger
import app.logging2.NoOpLogger
import org.koin.core.KoinApplication
import org.koin.core.context.loadKoinModules
import org.koin.core.context.startKoin
import org.koin.core.context.unloadKoinModules
import org.koin.core.module.Module
import org.koin.dsl.module
import shared.library.analytics.AnalyticsAdapterType
import shared.library.apptour.datasource.AppTourNetworkRepository
import shared.library.authentication.datasource.AuthenticationNetworkRepository
import shared.library.bottombarbadge.datasource.BottomBarBadgeNetworkRepository
import shared.library.daldaren.datasource.DaldaRenNetworkRepository
import shared.library.veldaria.datasource.EquipmentNetworkRepository
import shared.library.launchdarkly.datasource.LaunchDarklyDataSource
import shared.library.launchdarkly.datasource.LDNetworkRepository
import shared.library.localnotifications.datasource.LocalNotificationsRealmDataSource
import shared.library.privacypolicy.datasource.PrivacyPolicyNetworkRepository
import shared.library.profile.datasource.ProfileNetworkRepository
import shared.library.pushnotifications.datasource.NotificationNetworkRepository
import shared.library.remoteconfig.datasource.RemoteConfigNetworkRepository
import app.crashlytics.CrashlyticsKeys
import shared.library.privacypolicy.datasource.PrivacyPolicyDataSource
import app.dashboard.AppPreferencesStore
import app.dashboard.DelegatingCoroutineDispatcher
import app.dashboard.SessionState
import app.profile.ProfileDataSource

/**
 * Starts the Koin application configured by [appDeclaration], then loads the initial and database
 * modules. A second start throws KoinAppAlreadyStartedException.
 */
fun initKoin(appDeclaration: KoinApplication.() -> Unit) {
    // startKoin creates the global context that loadKoinModules in loadInitialModules works on, so
    // it has to run first.
    startKoin(InitKoinConfiguration(appDeclaration))
    loadInitialModules()
}

fun loadInitialModules() {
    // The initial definitions go in first and the database module is loaded as a separate module
    // after them.
    loadKoinModules(initialModules())
    loadKoinModules(module(moduleDeclaration = DatabaseModuleDeclaration))
}

/** The network-mode or demo-mode module that sign-in loaded, until logout unloads it. */
private var modeModule: Module? = null

/**
 * Logout: unloads the mode module and loads the initial and database modules again, since
 * unloading also drops the initial definitions that the mode module had overridden.
 */
fun unloadModeModules() {
    // When no mode module is loaded, this returns early, so calling logout twice does not reload
    // the initial modules a second time.
    val loaded = modeModule ?: return
    // The field is cleared before unloading, so modeModule never points at a module that is being
    // removed.
    modeModule = null
    unloadKoinModules(loaded)
    loadInitialModules()
}

internal fun loadModeModule(newModule: Module) {
    // A new sign-in without a logout first unloads the previous mode module and reloads the
    // initial set, so only one mode module is loaded and its definitions are loaded last.
    unloadModeModules()
    modeModule = newModule
    loadKoinModules(newModule)
}

/**
 * Each single is created on its first lookup and then shared. Most bindings here are network
 * repositories, plus a Realm-backed local notification source and no-op logging and tracking.
 */
fun initialModules() = module {

    single<DelegatingCoroutineDispatcher> { DelegatingCoroutineDispatcher() }
    single<AuthTokenStore> { AuthenticationNetworkRepository() }
    // The existing AppPreferencesStore.instance is returned rather than a new object, so Koin
    // hands out that same shared instance.
    single<SessionState> { AppPreferencesStore.instance }
    single<ProfileDataSource> { ProfileNetworkRepository() }
    single<FeatureToggleProvider> { KindedFeatureToggleProvider(1) }
    single<DataSource> { KindedDataSource(1) }
    single<PrivacyPolicyDataSource> { PrivacyPolicyNetworkRepository() }
    single<AppTourDataSource> { AppTourNetworkRepository() }
    single<RemoteConfigManager> { RemoteConfigNetworkRepository() }
    single<NotificationDataSource> { NotificationNetworkRepository() }
    single<LocalNotificationsDataSource> { LocalNotificationsRealmDataSource() }
    single<BottomBarBadgeDataSource> { BottomBarBadgeNetworkRepository() }
    single<Logger> { NoOpLogger.INSTANCE }
    single<CrashlyticsKeys> { CrashlyticsKeys() }
    single<LessonList> {
        // Only ADOBE is passed as the adapter type list.
        LessonList(listOf(AnalyticsAdapterType.ADOBE))
    }
    single<EquipmentRepository> { EquipmentNetworkRepository() }
    single<Tracker> { NoOpTracker() }
    single<DeviceRegistry> { DeviceRegistry() }
    single<LaunchDarklyDataSource> { LDNetworkRepository() }
    single<DaldaRenDataSource> { DaldaRenNetworkRepository() }
}
