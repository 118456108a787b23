package app.bridevex.data

import app.dashboard.LayoutGeometry
import app.bridevex.IxdaViaReportDTO
import app.bridevex.IxdaViaReportRequestDTO
import app.bridevex.IxdaViaReportResponseDataModel
import app.bridevex.AddPhotosBrideVexDTO
import app.bridevex.BrideVexListDTO
import app.bridevex.BrideVexModel
import app.bridevex.EditBrideVexDTO
import app.bridevex.EditBrideVexRequestDTO
import app.bridevex.EditBrideVexResponseDataModel
import app.bridevex.TotalOdometerDataModelDto
import app.logging2.AppLogger
import shared.library.KoinSetup
import shared.library.LocalFile
import shared.library.brideVex.datasource.BrideVexRepository

/**
 * Demo implementation: it reads canned data from bundled resource files or returns fixed values,
 * and ignores most arguments.
 */
class BrideVexDemoRepository: BrideVexRepository() {

    override suspend fun ixdaViaReport(
        ixdaViaReportRequestDTO: IxdaViaReportRequestDTO,
        mediaFiles: List<LocalFile>
    ): IxdaViaReportDTO {
        // The request and media files are ignored; an empty response model is returned.
        return IxdaViaReportDTO(IxdaViaReportResponseDataModel())
    }

    override suspend fun addPhotosToBrideVex(
        mediaFiles: List<LocalFile>,
        externalReference: String
    ): AddPhotosBrideVexDTO {
        // No photos are stored, so the result list is always empty.
        return AddPhotosBrideVexDTO(emptyList())
    }

    override suspend fun editBrideVex(
        editBrideVexReportDTO: EditBrideVexRequestDTO,
        shopId: String
    ): EditBrideVexDTO {
        return EditBrideVexDTO(
            EditBrideVexResponseDataModel()
        )
    }

    override fun getBrideVexLink(externalReference: String, externalEquipmentReference: String): String {
        // There is no link in demo mode, so callers get an empty string.
        return ""
    }

    override suspend fun getBrideVexDetails(externalReference: String): BrideVexModel? {
        val json = KoinSetup.json()
        // The resource file is read and decoded again on every call.
        val data = json.decodeFromString(
            BrideVexListDTO.serializer(),
            LayoutGeometry.readResourceText(LocalFile.DEFECTLIST.fileName)
        )
        AppLogger.logDebug("${BrideVexDemoRepository::class.simpleName} - getBrideVexDetails")
        // Returns null when the file has no data or no entry matches the reference.
        return data.data?.find { it.externalReference == externalReference }
    }

    override suspend fun getDefectReports(externalEquipmentReference: String, status: String): List<BrideVexModel?> {
        val data = LocalFile.DEFECTLIST
        AppLogger.logDebug("${BrideVexDemoRepository::class.simpleName} - getDefectReports")
        // Stays empty when the file holds no data.
        var brideVexList: List<BrideVexModel> = arrayListOf()
        val json = KoinSetup.json()
        val defData = json.decodeFromString(
            BrideVexListDTO.serializer(),
            LayoutGeometry.readResourceText(data.fileName)
        )
        if (defData.data != null) {
            // Status is ignored; entries are filtered only by equipment reference.
            brideVexList = defData.data.filter {
                it.externalEquipmentReference == externalEquipmentReference
            }
        }
        return brideVexList
    }

    override suspend fun getOdometerValue(equipmentId: String): Int {
        AppLogger.logDebug("BrideVexDemoRepository - getOdometerValue")
        val json = KoinSetup.json()
        val data = json.decodeFromString(
            TotalOdometerDataModelDto.serializer(),
            LayoutGeometry.readResourceText(LocalFile.ODOMETER.fileName)
        )
        // Every equipmentId gets the same value from the file.
        return data.data.value
    }

    override suspend fun checkBrideVex(
        eid: String,
        shopId: String
    ): Boolean {
        // The check always passes in demo mode.
        return true
    }
}
