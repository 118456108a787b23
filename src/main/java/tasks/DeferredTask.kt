package tasks

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.garvivik.driverapp.android.R

/**
 * Runs a screen's deferred step. Kind 21: the quests container opens the lessons of a quest's
 * learning category ([value]; empty for all lessons).
 */
class DeferredTask(private val fragment: Fragment, private val kind: Int, private val value: String) : Runnable {
    override fun run() {
        if (kind == 21 && fragment.isAdded) {
            val arguments = Bundle()
            arguments.putString("selectedLearningCategoryType", value.ifEmpty { null })
            fragment.findNavController().navigate(R.id.action_learning_lesson_list_from_quests, arguments, null)
        }
    }
}
