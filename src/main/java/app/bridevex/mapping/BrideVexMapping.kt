package app.bridevex.mapping

import app.bridevex.BrideVexModel
import app.bridevex.BrideVexUIModel
import app.bridevex.DefectSeverityLookupKt
import app.cache.EquipmentUiModel
import shared.library.brideVex.datasource.BrideVexRepository
import shared.library.brideVex.domain.DefectStatus

/**
 * The report as the screens show it: the equipment's name from the selected truck or trailer, the
 * status and severity from their texts, and a photo URL per picture id. Only an unreviewed report
 * can still be edited.
 */
fun BrideVexModel.toBrideVex(
    repo: BrideVexRepository,
    truck: EquipmentUiModel?,
    trailer: EquipmentUiModel?,
): BrideVexUIModel = BrideVexUIModel().also { model ->
    val reference = externalReference.orEmpty()
    val status = DefectStatus.values().firstOrNull { it.stringValue.equals(defectStatus, ignoreCase = true) } ?: DefectStatus.NONE
    model.externalReference = reference
    model.equipmentName = listOfNotNull(truck, trailer)
        .firstOrNull { it.externalEquipmentReference == externalEquipmentReference }?.name
        ?: equipmentDetails?.alias ?: equipmentDetails?.registrationNumber
    model.reporterName = reporterName
    model.reportedDate = reportedDate
    model.defectTitle = header
    model.defectStatus = status
    model.defectDescription = description
    model.severity = DefectSeverityLookupKt.fromStringValue(severity)
    model.comment = completedNote.orEmpty()
    model.pictureUrls = pictureIds.orEmpty().map { repo.getBrideVexPhotoUrlInternal(reference, it.toString()) }
    model.hasEditPermission = status == DefectStatus.UNREVIEWED
}
