/*
 * Forwards each BrideVexDataSourceProvider operation to an abstract *Internal method that a
 * subclass such as the network repository implements, and in one case reorders the arguments. The
 * companion's getDefectReports fetches a list through whichever repository it is given. It then
 * maps each model with toBrideVex, using the selected truck and the first selected trailer from
 * preferences. Finally it splits the result into all, active and closed lists.
 */
package shared.library.brideVex.datasource

import app.dashboard.PreferencesFacade
import app.bridevex.IxdaViaReportDTO
import app.bridevex.IxdaViaReportRequestDTO
import app.bridevex.AddPhotosBrideVexDTO
import app.bridevex.BrideVexListsModel
import app.bridevex.BrideVexModel
import app.bridevex.EditBrideVexDTO
import app.bridevex.EditBrideVexRequestDTO
import app.bridevex.data.BrideVexDataSourceProvider
import app.bridevex.mapping.toBrideVex
import shared.library.brideVex.domain.DefectStatus

abstract class BrideVexRepository: BrideVexDataSourceProvider {
    companion object {
        /**
         * The repository is passed in explicitly because this is a companion function and has no
         * instance of its own.
         */
        suspend fun getDefectReports(
            repo: BrideVexRepository,
            equipmentRef: String,
            externalChecklistItemRef: String?,
        ): BrideVexListsModel {
            // let only passes equipmentRef along, and each mapped model also receives repo, the
            // selected truck and the first selected trailer, or null when no trailer is selected.
            val brideVexList = equipmentRef.let {
                // A null checklist reference fetches every report of the equipment.
                repo.getDefectReportsInternal(
                    equipmentReference = it,
                    externalCheckListItemReference = externalChecklistItemRef,
                )
            }.map { it.toBrideVex(repo, PreferencesFacade.getSelectedTruck(), PreferencesFacade.getSelectedTrailerList().firstOrNull()) }
            val defectsToShow = brideVexList.filter { it.defectStatus != DefectStatus.REJECTED && it.defectStatus != DefectStatus.RESOLVED }
            val closedDefects = brideVexList.filter { it.defectStatus === DefectStatus.REJECTED || it.defectStatus === DefectStatus.RESOLVED }
            return BrideVexListsModel().apply {
                allDefects = brideVexList
                activeDefects = defectsToShow
                // this. is needed because the local closedDefects would otherwise shadow the
                // property.
                this.closedDefects = closedDefects
            }
        }
    }

    abstract suspend fun ixdaViaReportInternal(
        param: IxdaViaReportRequestDTO,
        imageList: List<ImageModel>,
    ): IxdaViaReportDTO

    abstract suspend fun addPhotoToBrideVexInternal(imageList: List<ImageModel>, brideVexReference: String): AddPhotosBrideVexDTO

    abstract suspend fun editBrideVexInternal(param: EditBrideVexRequestDTO?, brideVexReference: String): EditBrideVexDTO

    abstract fun getBrideVexPhotoUrlInternal(brideVexReference: String, photoReference: String): String

    abstract suspend fun getDefectReportsDetailsInternal(brideVexReference: String): BrideVexModel?

    abstract suspend fun getDefectReportsInternal(
        equipmentReference: String,
        externalCheckListItemReference: String?,
    ): List<BrideVexModel>

    abstract suspend fun getOdometerValueInternal(brideVexReference: String): Int

    abstract suspend fun removePhotoFromBrideVexInternal(brideVexReference: String, photoReference: String): Boolean

    override suspend fun getDefectDetails(brideVexReference: String): BrideVexModel? =
        getDefectReportsDetailsInternal(brideVexReference)

    override suspend fun getOdometer(equipmentReference: String): Int = getOdometerValueInternal(equipmentReference)

    override suspend fun add(request: IxdaViaReportRequestDTO, images: List<ImageModel>): IxdaViaReportDTO =
        ixdaViaReportInternal(request, images)

    /**
     * The provider receives the photo reference first, but the internal call takes the report
     * reference first, so the arguments are swapped here.
     */
    override suspend fun delete(photoReference: String, brideVexReference: String): Boolean =
        removePhotoFromBrideVexInternal(brideVexReference, photoReference)

    override suspend fun addPhotos(images: List<ImageModel>, brideVexReference: String): AddPhotosBrideVexDTO =
        addPhotoToBrideVexInternal(images, brideVexReference)

    /**
     * The non-null request is handed to an internal method that also accepts null.
     */
    override suspend fun edit(request: EditBrideVexRequestDTO, brideVexReference: String): EditBrideVexDTO =
        editBrideVexInternal(request, brideVexReference)
}
