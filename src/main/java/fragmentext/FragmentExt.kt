package fragmentext

import androidx.fragment.app.Fragment
import app.common.util.CommonUtils
import app.tortador.timers.WidgetTimerProperty

/** A view-bound property of the fragment, cleared with its view (FindWorkshopsFilterFragment's binding). */
fun <T> Fragment.autoCleared(): WidgetTimerProperty<T> = WidgetTimerProperty(this)

/** Shows the warning whisper with [title] as its message and [message] as its note. */
fun Fragment.showWarningWhisperFragment(title: String, message: String) =
    CommonUtils.showWarningWhisperFragment(this, title, message)
