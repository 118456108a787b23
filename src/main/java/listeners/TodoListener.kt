package listeners

/** The dashboard's to-do list role: MultiTypeAdapter's dashboard rows call back into it (ClickDispatcher kinds 7 to 9). */
typealias TodoListener = app.home.DashboardListener
