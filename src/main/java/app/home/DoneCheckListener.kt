package app.home

/** The done-check list, as MultiTypeAdapter's done-check rows call back into it (ClickDispatcher kind 6). */
interface DoneCheckListener
