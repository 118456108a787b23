package app.home

/** The dashboard's to-do list, as MultiTypeAdapter's dashboard rows call back into it (ClickDispatcher kinds 7 to 9). */
interface DashboardListener
