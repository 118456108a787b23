package pagecallback

import android.view.View
import androidx.viewpager2.widget.ViewPager2
import app.ui.binding.FragmentTutorialBinding
import com.garvivik.driverapp.android.mobile.ui.tutorial.TutorialFragment

/**
 * Follows the tutorial's pages (kind 2): the next button moves to the following page, and on the
 * last page it finishes the tutorial, where skipping is no longer offered.
 */
class TutorialPageCallback(
    private val fragment: TutorialFragment,
    private val kind: Int,
    private val binding: FragmentTutorialBinding,
) : ViewPager2.OnPageChangeCallback() {
    override fun onPageSelected(position: Int) {
        val isLastPage = position >= (binding.tutorialStepsPager.adapter?.itemCount ?: 0) - 1
        binding.skipTextView.visibility = if (isLastPage) View.INVISIBLE else View.VISIBLE
        binding.nextStepButton.setOnClickListener {
            if (isLastPage) fragment.finishTutorial() else binding.tutorialStepsPager.currentItem = position + 1
        }
    }
}
