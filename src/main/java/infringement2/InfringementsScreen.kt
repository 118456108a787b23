package infringement2

/** The infringements screen under the name its fragment implements (the adapter's listener). */
typealias InfringementsScreen = infringementlist.InfringementsListener
