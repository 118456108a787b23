package app.defect.editdata;

/** Slot 2 of the edit-defect list while the report has no photo: the empty carousel. */
public final class EditDefectNoImageCarouselData {
}
