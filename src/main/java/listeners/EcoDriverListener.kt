package listeners

/** The dashboard's eco-driver card role, as DashboardClickListener names it. */
typealias EcoDriverListener = listener.EcoDriverListener
