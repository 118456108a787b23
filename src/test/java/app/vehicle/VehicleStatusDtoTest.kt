/*
 * Decodes vehicle status lists with VehicleStatusListDtoSerializer.instance, cast to a typed
 * KSerializer. The bundled vehicledata.json must give three vehicles with their combustion and
 * electric statuses, and a status without its timestamp must be refused.
 */
package app.vehicle

import kotlinx.serialization.KSerializer
import kotlinx.serialization.MissingFieldException
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Test

/** The vehicle statuses that the vehicle data polling reads, decoded through the app's serializers. */
class VehicleStatusDtoTest {

    @Suppress("UNCHECKED_CAST")
    private fun decode(text: String) =
        Json.decodeFromString(VehicleStatusListDtoSerializer.instance as KSerializer<VehicleStatusListDto>, text)

    @Test
    fun demoStatusesDecodeWithTheirPropulsion() {
        // The file is read from the test classpath; !! fails the test when it is missing.
        val text = javaClass.classLoader!!.getResource("vehicledata.json")!!.readText()
        @Suppress("UNCHECKED_CAST")
        val statuses = decode(text).data as List<VehicleStatusDto>

        assertEquals(listOf("demo-truck-1", "demo-truck-2", "demo-bus-1"), statuses.map { it.externalEquipmentReference })
        assertEquals(64, statuses[0].combustionPropulsionStatus!!.fuelLevel)
        assertNull(statuses[0].electricPropulsionStatus)
        assertEquals("PluggedAndLocked", statuses[1].electricPropulsionStatus!!.plug1State)
        assertEquals(21, statuses[1].electricPropulsionStatus!!.addedStateOfCharge)
        assertNull(statuses[2].electricPropulsionStatus!!.chargePower)
        assertEquals(47, statuses[2].combustionPropulsionStatus!!.fuelLevel)
    }

    @Test
    fun aStatusWithoutItsTimestampIsRejected() {
        assertThrows(MissingFieldException::class.java) {
            // This entry has a reference and an odometer but no timestamp, and
            // kotlinx.serialization throws MissingFieldException when a required property is
            // absent.
            decode("""{"data":[{"externalEquipmentReference":"demo-truck-1","odometerIclInMeters":1}]}""")
        }
    }
}
