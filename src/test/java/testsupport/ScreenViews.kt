package testsupport

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.robolectric.Shadows.shadowOf

/** [idleUntil] for at most 15 s, failing when [done] does not come. */
fun waitOnMainLooper(done: () -> Boolean) = check(idleUntil(15, done = done)) { "the screen did not get there" }

/** Lays this view out on a phone-sized screen (lists then bind their rows). */
fun View.layOut() {
    measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
    layout(0, 0, 1080, 4000)
}

/** The visible view below this one that shows [text], once this view is laid out. */
fun View.viewWithText(text: String): View? {
    layOut()
    fun walk(v: View): View? = if (v.visibility != View.VISIBLE) null else if ((v as? TextView)?.text?.toString() == text) v
    else (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { walk(g.getChildAt(it)) } }
    return walk(this)
}

/** Taps [view] as the user does: on the nearest clickable view that holds it. */
fun tap(view: View) {
    var target = view
    while (!target.isClickable) target = target.parent as View
    target.performClick()
}

/** The row at [position] of this list, scrolled to and bound. */
fun androidx.recyclerview.widget.RecyclerView.row(position: Int): View {
    scrollToPosition(position)
    shadowOf(Looper.getMainLooper()).idle()
    return findViewHolderForAdapterPosition(position)!!.itemView
}
