/*
 * Declares the suspend calls the defect-report screens make: reading a report or an equipment's
 * odometer, creating a report with images, and adding, deleting or editing photos and fields of an
 * existing report by its reference.
 */
package app.bridevex.data

import app.bridevex.AddPhotosBrideVexDTO
import app.bridevex.BrideVexModel
import app.bridevex.EditBrideVexDTO
import app.bridevex.EditBrideVexRequestDTO
import app.bridevex.IxdaViaReportDTO
import app.bridevex.IxdaViaReportRequestDTO
import shared.library.brideVex.datasource.ImageModel

/**
 * The defect-report source that Koin hands out in network and demo mode.
 */
interface BrideVexDataSourceProvider {

    /**
     * The result is nullable, so callers must handle a report that comes back empty.
     */
    suspend fun getDefectDetails(brideVexReference: String): BrideVexModel?

    suspend fun getOdometer(equipmentReference: String): Int

    suspend fun add(request: IxdaViaReportRequestDTO, images: List<ImageModel>): IxdaViaReportDTO

    /** Removes one photo from the report. */
    suspend fun delete(photoReference: String, brideVexReference: String): Boolean

    suspend fun addPhotos(images: List<ImageModel>, brideVexReference: String): AddPhotosBrideVexDTO

    suspend fun edit(request: EditBrideVexRequestDTO, brideVexReference: String): EditBrideVexDTO
}
