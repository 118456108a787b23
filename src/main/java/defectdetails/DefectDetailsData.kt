package defectdetails

import app.image.ImageData

// The rows of the defect report details list (DefectDetailsAdapter), in the order GetDefectDetailsHandler adds them.

/** "Equipment: name"; the part after the colon is coloured. */
data class DefectDetailsEquipmentNameData(val text: String)

/** The selected photo, large; index is the photo the carousel selected (null: the first). */
data class DefectDetailsImageData(var images: List<String>? = null, var index: Int? = null)

/** Shown in place of the photo when the report has none. */
class DefectDetailsNoImageData

/** The photos as a strip of thumbnails; selectedIndex marks one before the user picks any. */
data class DefectDetailsImageCarouselData(@JvmField val images: List<ImageData>, @JvmField var selectedIndex: Int?)

/** The workshop's comment on the report. */
data class DefectDetailsCommentData(var text: String = "")

/** The edit button, shown when the report may still be edited. */
data class DefectDetailsButtonData(var text: String = "")
