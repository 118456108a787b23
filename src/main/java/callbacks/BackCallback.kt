package callbacks

import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.DialogFragment

/** Back in a lesson dialog cancels it, as a tap outside would (its cancel listener closes it). */
class BackCallback(private val fragment: DialogFragment) : OnBackPressedCallback(true) {
    override fun handleOnBackPressed() {
        fragment.dialog?.cancel()
    }
}
