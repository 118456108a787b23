/*
 * Demo-mode BrideVexRepository that contacts no backend: report, edit and photo calls return fixed
 * default or successful results, while the defect and odometer reads parse bundled JSON resources
 * named by LocalFile. Each read re-reads and re-decodes its file with the shared Json from
 * KoinSetup, so nothing is cached between calls.
 */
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
import kotlinx.serialization.KSerializer
import shared.library.brideVex.datasource.BrideVexRepository
import shared.library.brideVex.datasource.ImageModel

class BrideVexDemoRepository: BrideVexRepository() {

    override suspend fun ixdaViaReportInternal(
        param: IxdaViaReportRequestDTO,
        imageList: List<ImageModel>,
    ): IxdaViaReportDTO {
        // The request and images are ignored; the caller gets a response holding a
        // default-constructed data model.
        return IxdaViaReportDTO(IxdaViaReportResponseDataModel())
    }

    override suspend fun addPhotoToBrideVexInternal(
        imageList: List<ImageModel>,
        brideVexReference: String
    ): AddPhotosBrideVexDTO {
        // Reports no photos added, whatever the image list holds.
        return AddPhotosBrideVexDTO(emptyList<Any>())
    }

    override suspend fun editBrideVexInternal(
        param: EditBrideVexRequestDTO?,
        brideVexReference: String
    ): EditBrideVexDTO {
        // The edit request may be null; it and the reference are both ignored.
        return EditBrideVexDTO(
            EditBrideVexResponseDataModel()
        )
    }

    override fun getBrideVexPhotoUrlInternal(brideVexReference: String, photoReference: String): String {
        return ""
    }

    override suspend fun getDefectReportsDetailsInternal(brideVexReference: String): BrideVexModel? {
        val json = KoinSetup.json()
        // A malformed or mismatched file makes decodeFromString throw, and the exception leaves
        // this method uncaught.
        val data = json.decodeFromString(
            BrideVexListDTO.Companion.serializer() as KSerializer<BrideVexListDTO>,
            LayoutGeometry.readResourceText(LocalFile.DEFECTLIST.fileName)
        )
        AppLogger.logDebug("${BrideVexDemoRepository::class.simpleName} - getBrideVexDetails")
        // Returns the first entry whose externalReference equals the argument, or null when the
        // file has no data list or nothing matches; for example, two entries sharing a reference
        // yield only the first.
        return data.data?.find { it.externalReference == brideVexReference }
    }

    override suspend fun getDefectReportsInternal(
        equipmentReference: String,
        externalCheckListItemReference: String?,
    ): List<BrideVexModel> {
        val data = LocalFile.DEFECTLIST
        AppLogger.logDebug("${BrideVexDemoRepository::class.simpleName} - getDefectReports")
        // Starts empty so that a file without a data list yields an empty result rather than null.
        var brideVexList: List<BrideVexModel> = arrayListOf()
        val json = KoinSetup.json()
        val defData = json.decodeFromString(
            BrideVexListDTO.Companion.serializer() as KSerializer<BrideVexListDTO>,
            LayoutGeometry.readResourceText(data.fileName)
        )
        if (defData.data != null) {
            // The checklist item reference is ignored; entries are filtered only by equipment
            // reference.
            brideVexList = defData.data.filter {
                // Exact string match: with entries for equipment A, A and B, a request for A
                // returns two items, and an unknown reference returns an empty list.
                it.externalEquipmentReference == equipmentReference
            }
        }
        return brideVexList
    }

    override suspend fun getOdometerValueInternal(brideVexReference: String): Int {
        AppLogger.logDebug("BrideVexDemoRepository - getOdometerValue")
        val json = KoinSetup.json()
        val data = json.decodeFromString(
            TotalOdometerDataModelDto.Companion.serializer() as KSerializer<TotalOdometerDataModelDto>,
            LayoutGeometry.readResourceText(LocalFile.ODOMETER.fileName)
        )
        // Every equipment gets the same value from the file.
        return data.data.totalOdometer
    }

    override suspend fun removePhotoFromBrideVexInternal(
        brideVexReference: String,
        photoReference: String
    ): Boolean {
        // Removing a photo always succeeds in demo mode.
        return true
    }
}
