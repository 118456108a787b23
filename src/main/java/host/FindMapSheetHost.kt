package host

/** The screen that hosts the find map bottom sheets (the find map fragment). */
interface FindMapSheetHost
