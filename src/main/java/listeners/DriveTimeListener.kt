package listeners

/** The dashboard's drive-time card role, as DashboardClickListener names it. */
typealias DriveTimeListener = listener.DriveTimeListener
