package infringementlist

/**
 * The infringements screen as its list adapter sees it: the adapter hands card clicks (details,
 * sign) and comment edits to it.
 */
interface InfringementsListener
