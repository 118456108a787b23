package sheets

/**
 * The companion of a profile or privacy policy sheet, as their click listeners hold it.
 */
interface SheetCompanion
