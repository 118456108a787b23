package app.defect.editdata;

/** Slot 1 of the edit-defect list while the report has no photo: the add-photo row. */
public final class EditDefectSubmitData {
}
