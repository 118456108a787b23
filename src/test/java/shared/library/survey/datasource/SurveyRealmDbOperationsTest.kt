package shared.library.survey.datasource

import io.realm.kotlin.RealmConfiguration
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import shared.library.bottombarbadge.domain.BadgeNotificationDatabaseModel
import shared.library.survey.domain.SurveyDisplayInfoDao
import java.nio.file.Files

class SurveyRealmDbOperationsTest {

    @After
    fun tearDown() {
        stopKoin()
    }

    @Test
    fun savedDisplayInfoIsReadBackAndItsLaunchCountIncremented() = runBlocking {
        val directory = Files.createTempDirectory("realm").toString()
        startKoin {
            modules(module {
                single<RealmConfiguration> {
                    // Realm is opened once per JVM (RealmOperations): the schema covers every Realm test's models.
                    RealmConfiguration.Builder(setOf(SurveyDisplayInfoDao::class, BadgeNotificationDatabaseModel::class)).directory(directory).build()
                }
            })
        }
        val operations = SurveyRealmDbOperations()
        assertNull(operations.getSurveyDisplayInfo())

        operations.updateSurveyDisplayInfo(SurveyDisplayInfoDao().apply {
            urlLastDisplayed = "https://survey.example/1"
            launchCount = 2
        })
        operations.incrementLaunchCount()

        val stored = operations.getSurveyDisplayInfo()!!
        assertEquals("https://survey.example/1", stored.urlLastDisplayed)
        assertEquals(3, stored.launchCount)

        operations.resetLaunchCount()
        assertEquals(0, operations.getSurveyDisplayInfo()!!.launchCount)
    }
}
