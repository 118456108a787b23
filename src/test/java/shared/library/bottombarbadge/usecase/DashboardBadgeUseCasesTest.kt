package shared.library.bottombarbadge.usecase

import app.badge.BadgeNotificationModel
import app.result.SuccessState
import io.realm.kotlin.RealmConfiguration
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.launch
import kotlinx.coroutines.yield
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeoutOrNull
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.koin.core.context.GlobalContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import shared.library.bottombarbadge.datasource.BottomBarBadgeDataSource
import shared.library.bottombarbadge.datasource.BottomBarBadgeNetworkRepository
import shared.library.bottombarbadge.domain.BadgeNotificationDatabaseModel
import shared.library.survey.domain.SurveyDisplayInfoDao
import java.nio.file.Files

/** The dashboard badge: shown while a service event is untapped, cleared once it is tapped (stored in Realm). */
class DashboardBadgeUseCasesTest {

    @After
    fun tearDown() {
        stopKoin()
    }

    private fun startBadge(): BottomBarBadgeDataSource {
        val directory = Files.createTempDirectory("realm").toString()
        startKoin {
            modules(module {
                single<RealmConfiguration> {
                    // Realm is opened once per JVM (RealmOperations): the schema covers every Realm test's models.
                    RealmConfiguration.Builder(setOf(SurveyDisplayInfoDao::class, BadgeNotificationDatabaseModel::class, shared.library.localnotifications.domain.LocalNotificationDatabaseModel::class)).directory(directory).build()
                }
                single<BottomBarBadgeDataSource> { BottomBarBadgeNetworkRepository() }
            })
        }
        return GlobalContext.get().get<BottomBarBadgeDataSource>()
    }

    @Test
    fun tappingTheLastUntappedServiceEventClearsTheBadge() = runBlocking {
        val badge = startBadge()
        val shown = mutableListOf<Boolean>()
        val watcher = launch(start = CoroutineStart.UNDISPATCHED) { badge.badgeState.collect { shown.add(it) } }
        badge.notifications = listOf(BadgeNotificationModel("service-event-1", "demo-truck-0001"))
        badge.saveNotifications()
        yield() // the watcher takes the shown badge before the tap replaces it (the flow keeps only the newest)

        val states = MarkServiceEventTappedUseCase().execute("service-event-1").toList()
        yield()
        watcher.cancel()

        assertEquals(SuccessState(Unit), states.last())
        assertTrue(badge.isBadgeNotificationCompleted("service-event-1"))
        assertEquals(listOf(true, false), shown)
    }

    @Test
    fun theBadgeShownBeforeTheBarSubscribesReachesTheBar() = runBlocking {
        val badge = startBadge()
        badge.notifications = listOf(BadgeNotificationModel("service-event-2", "demo-truck-0001"))
        badge.saveNotifications()

        // The bar (ObserveDashboardBadgeUseCase's flow) subscribes only now, after the dashboard's service events set the badge.
        assertEquals(true, withTimeoutOrNull(5_000) { badge.badgeState.first() })
    }
}
