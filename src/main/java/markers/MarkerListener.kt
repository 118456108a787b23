package markers

/** The screen that hears clicks on the rows of the map's marker list (the find map fragment). */
interface MarkerListener
