package app.bridevex.data

import app.bridevex.BrideVexModel

/**
 * The defect-report source that Koin hands out in network and demo mode.
 */
interface BrideVexDataSourceProvider {

    suspend fun getDefectDetails(brideVexReference: String): BrideVexModel?

    suspend fun getOdometer(equipmentReference: String): Int
}
