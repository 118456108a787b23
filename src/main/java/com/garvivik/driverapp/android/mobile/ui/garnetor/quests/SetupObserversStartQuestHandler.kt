/*
 * Shows a whisper that reports the result of starting a quest. True gives a success whisper with
 * the quest-started title and description, and false gives an error whisper with the not-started
 * strings. Both branches use requireContext and the root view of the fragment's binding. The
 * handler must therefore run only while the fragment is attached and its view exists, because
 * requireContext throws IllegalStateException otherwise.
 */
package com.garvivik.driverapp.android.mobile.ui.garnetor.quests

import app.util3.ResourceStrings
import com.garvivik.driverapp.android.R
import com.garvivik.driverapp.android.mobile.ui.common.whisper.WhisperManager
import com.garvivik.driverapp.android.mobile.ui.common.whisper.WhisperType

internal class SetupObserversStartQuestHandler(private val fragment: QuestDetailsDialogFragment) : (Boolean) -> Unit {
    override fun invoke(isStarted: Boolean) {
        if (isStarted) {
            WhisperManager.showSimple(
                type = WhisperType.SUCCESS,
                context = fragment.requireContext(),
                view = fragment.binding.root.rootView,
                title =
                    ResourceStrings.getString2(
                        R.string.GarneTor_QuestStartedTitle,
                    ),
                description =
                    ResourceStrings.getString2(
                        R.string.GarneTor_QuestStartedDescription,
                    ),
            )
        } else {
            // Any false value lands here, and this branch changes only the whisper type and the
            // string resources.
            WhisperManager.showSimple(
                type = WhisperType.ERROR,
                context = fragment.requireContext(),
                view = fragment.binding.root.rootView,
                title =
                    ResourceStrings.getString2(
                        R.string.GarneTor_QuestNotStartedTitle,
                    ),
                description =
                    ResourceStrings.getString2(
                        R.string.GarneTor_QuestNotStartedDescription,
                    ),
            )
        }
    }
}
