/*
 * Checks LocalNotificationsRealmDataSource against a Realm whose files go in a new temporary
 * directory. One notification is saved as displayed, then a batch that includes it is checked, and
 * the first list that notificationsFlow publishes is compared with the expected ids. The collector
 * is started before the check so it is already listening when the list is emitted. Koin supplies
 * the RealmConfiguration and is stopped after the test.
 */
package shared.library.localnotifications.datasource

import io.realm.kotlin.RealmConfiguration
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import notification.LocalNotification
import notification.LocalNotificationContent
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import shared.library.bottombarbadge.domain.BadgeNotificationDatabaseModel
import shared.library.localnotifications.domain.LocalNotificationDatabaseModel
import shared.library.localnotifications.domain.LocalNotificationGroupType
import shared.library.localnotifications.domain.LocalNotificationType
import shared.library.survey.domain.SurveyDisplayInfoDao
import java.nio.file.Files

/** Local notifications: one already displayed is not published again; the rest come highest priority first. */
class LocalNotificationsRealmDataSourceTest {

    @After
    fun tearDown() {
        stopKoin()
    }

    private fun notification(id: String, type: LocalNotificationType) =
        LocalNotification(id, LocalNotificationGroupType.DASHBOARD, LocalNotificationContent(type, null))

    @Test
    fun publishesOnlyUndisplayedNotificationsHighestPriorityFirst() = runBlocking {
        val directory = Files.createTempDirectory("realm").toString()
        startKoin {
            modules(module {
                single<RealmConfiguration> {
                    // Realm is opened once per JVM (RealmOperations): the schema covers every Realm test's models.
                    RealmConfiguration.Builder(setOf(SurveyDisplayInfoDao::class, BadgeNotificationDatabaseModel::class, LocalNotificationDatabaseModel::class)).directory(directory).build()
                }
            })
        }
        val dataSource = LocalNotificationsRealmDataSource()
        val shown = notification("booking-shown", LocalNotificationType.BOOKING_PROPOSAL)
        dataSource.saveDisplayedNotification(shown)

        // UNDISPATCHED runs the coroutine at once, up to its suspension inside first(), so it is
        // already collecting when the check publishes. With the default start on runBlocking's
        // single thread, it would not begin until the body suspends at await, after the check has
        // run.
        val published = async(start = CoroutineStart.UNDISPATCHED) { dataSource.notificationsFlow.first() }
        dataSource.checkIfNotificationsShouldBeDisplayed(arrayListOf(
            notification("reminder", LocalNotificationType.BOOKING_PROPOSAL_REMINDER),
            shown,
            notification("need", LocalNotificationType.SERVICE_NEED),
            notification("booking-new", LocalNotificationType.BOOKING_PROPOSAL),
        ))

        // The input order is reminder, shown, need, booking-new. shown is dropped as already
        // displayed, and the rest must come out as SERVICE_NEED, BOOKING_PROPOSAL, then
        // BOOKING_PROPOSAL_REMINDER.
        assertEquals(listOf("need", "booking-new", "reminder"), published.await().map { it.notificationId })
    }
}
