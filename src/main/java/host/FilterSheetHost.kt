package host

/** The screen that hosts the find map's filters sheet (the find map fragment). */
interface FilterSheetHost
