package bridevex

/** The defect report details screen, as its list (DefectDetailsAdapter) calls back into it. */
interface BrideVexDetailsScreen {
    /** The edit button under a report that may still be edited. */
    fun onEditClick()
}
