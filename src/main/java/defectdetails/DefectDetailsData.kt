package defectdetails

import app.image.ImageData

// The rows of the defect report details list (DefectDetailsAdapter), in the order GetDefectDetailsHandler adds them.

/** "Equipment: name"; the part after the colon is coloured. */
class DefectDetailsEquipmentNameData(val text: String)

/** The selected photo, large; index is the photo the carousel selected (null: the first). */
class DefectDetailsImageData {
    var images: List<String>? = null
    var index: Int? = null
}

/** Shown in place of the photo when the report has none. */
class DefectDetailsNoImageData

/** The photos as a strip of thumbnails; selectedIndex marks one before the user picks any. */
class DefectDetailsImageCarouselData(@JvmField val images: List<ImageData>, @JvmField var selectedIndex: Int?)

/** The workshop's comment on the report. */
class DefectDetailsCommentData {
    var text: String = ""
}

/** The edit button, shown when the report may still be edited. */
class DefectDetailsButtonData {
    var text: String = ""
}
