package com.garvivik.driverapp.android.mobile.ui.garnetor.quests

import androidx.core.os.bundleOf
import app.garnetor.quests.QuestEventListener

/** Makes the quest details sheet for [questId] (a quest id string), reporting back to [listener]. */
object QuestDetailsLauncher {
    fun create(questId: Any, listener: QuestEventListener): QuestDetailsDialogFragment =
        QuestDetailsDialogFragment(listener).apply {
            arguments = bundleOf(QuestDetailsDialogFragment.QUEST_ID_KEY to questId as String)
        }
}
