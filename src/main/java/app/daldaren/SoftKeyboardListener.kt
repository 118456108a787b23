/*
 * Reacts to every layout pass of a DaldaRenFragment by estimating how tall the soft keyboard is,
 * then switches the activity's bottom navigation to match. A positive height hides the navigation
 * and scrolls the list to its last item; otherwise the navigation is shown.
 */
package app.daldaren

import android.graphics.Rect
import android.view.ViewTreeObserver
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import com.garvivik.driverapp.android.mobile.ui.BaseActivity
import com.garvivik.driverapp.android.mobile.ui.vehicleinfo.daldaren.DaldaRenFragment

class SoftKeyboardListener(private val fragment: DaldaRenFragment) : ViewTreeObserver.OnGlobalLayoutListener {

    override fun onGlobalLayout() {
        val binding = fragment.binding

        val navigationBarHeight = ViewCompat.getRootWindowInsets(binding.getRoot())
            ?.getInsets(WindowInsetsCompat.Type.navigationBars())?.bottom ?: 0

        val visibleFrameTopPosition = ViewCompat.getRootWindowInsets(fragment.binding.getRoot())
            ?.getInsets(WindowInsetsCompat.Type.statusBars())?.top ?: 0

        val rect = Rect()
        fragment.requireActivity().window.decorView.getWindowVisibleDisplayFrame(rect)

        val screenBottomPosition = fragment.binding.getRoot().rootView.height
        val visibleFrameBottomPosition = rect.height()
        // For example, a 2400-pixel root with a 1400-pixel visible frame, an 80-pixel status bar
        // and a 120-pixel navigation bar gives 2400 - (1400 + 80 + 120) = 800, so the keyboard
        // counts as open; missing insets count as 0.
        val softKeyboardHeight = screenBottomPosition - (visibleFrameBottomPosition + visibleFrameTopPosition + navigationBarHeight)

        if (softKeyboardHeight <= 0) {
            (fragment.activity as BaseActivity).setBottomNavigationVisible(true)
        } else {
            (fragment.activity as BaseActivity).setBottomNavigationVisible(false)

            val binding = fragment.binding
            binding.daldaRenList.scrollToPosition(fragment.adapter.itemCount - 1)
        }
    }
}
