package app.tortador.timers

/**
 * The screen the timer schedule widget reports its day changes to (the set-timer screen, which
 * recomputes its save button from them).
 */
interface TortaDorTimerListener
