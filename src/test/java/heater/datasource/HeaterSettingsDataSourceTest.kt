package heater.datasource

import featureconfig.data.RHStartStopSettingsRequest
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import shared.library.tortador.startstop.domain.Undefined

/**
 * Demo mode: the heater settings of the selected truck are read from the bundled demo data and
 * mapped to a start/stop request state.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class HeaterSettingsDataSourceTest {

    @Test
    fun demoHeaterSettingsOfTheTruckBecomeTheCurrentRequest() = runBlocking {
        val source = HeaterSettingsDataSource()

        source.getHeaterSettings("demo-truck-0001")

        val current = source.fetchMonitoredSettings() as RHStartStopSettingsRequest
        assertEquals("demo-request-0001", current.requestId)
        assertEquals(21, current.cabTemperatureInCelsius)
        // A saved request with a heater response is never left undetermined.
        assertNotEquals(Undefined.INSTANCE, current.requestState)
    }
}
