package app.propertybinding

/**
 * The screen that owns the timer widgets (TortaDorSetTimersFragment): TimersCabHeaterWidget writes the chosen
 * cab temperature to it and asks it to refresh its save button.
 */
interface DayChangeListener
