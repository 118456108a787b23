/*
 * Forwards each quest details value it receives to the fragment's bindQuestDetails, so it can
 * serve as an observer callback.
 */
package com.garvivik.driverapp.android.mobile.ui.garnetor.quests

import quests.QuestDetailsUiModel

internal class SetupObserversDetailsHandler(private val fragment: QuestDetailsDialogFragment) :
    (QuestDetailsUiModel) -> Unit {
    override fun invoke(questDetails: QuestDetailsUiModel) {
        fragment.bindQuestDetails(questDetails)
    }
}
