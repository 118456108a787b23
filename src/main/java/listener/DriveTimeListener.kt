package listener

/** Opens the screen of the dashboard's drive-time card (kind 2); the dashboard fragment fills this role. */
interface DriveTimeListener
