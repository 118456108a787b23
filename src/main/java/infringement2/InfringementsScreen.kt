package infringement2

/**
 * The infringements screen as its list adapter sees it: the adapter hands card clicks (details,
 * sign) to it.
 */
interface InfringementsScreen
