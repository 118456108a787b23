package app.home

/**
 * The done-check list, as MultiTypeAdapter's done-check rows call back into it (ClickDispatcher kind 6): the
 * dashboard's to-do card lists the done checks, so its completed-to-do listener (the dashboard) fills this role.
 */
typealias DoneCheckListener = listeners.CompletedTodoListener
