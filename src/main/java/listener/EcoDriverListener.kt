package listener

/** Opens the screen of the dashboard's eco-driver card (kind 1); the dashboard fragment fills this role. */
interface EcoDriverListener
