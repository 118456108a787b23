package delegates

import androidx.fragment.app.Fragment
import app.tortador.timers.WidgetTimerProperty

/**
 * A value held for the fragment's view: set in onCreateView, dropped when the view is destroyed
 * (reading it then throws). The screens call it by these names.
 */
fun <T> Fragment.autoCleared(): WidgetTimerProperty<T> = WidgetTimerProperty(this)

fun <T> Fragment.createHelper(): WidgetTimerProperty<T> = autoCleared()

fun <T> Fragment.lazySafe(): WidgetTimerProperty<T> = autoCleared()

fun <T> Fragment.viewNotNull(): WidgetTimerProperty<T> = autoCleared()

fun <T> Fragment.fragmentProperty(): WidgetTimerProperty<T> = autoCleared()

fun <T> Fragment.helper(): WidgetTimerProperty<T> = autoCleared()
