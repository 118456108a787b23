package com.garvivik.driverapp.android.mobile.ui.garnetor.quests

import analytics.AnalyticsTracker3
import androidx.fragment.app.FragmentActivity
import app.garnetor.quests.QuestEventListener
import shared.library.analytics.AnalyticsAction

/** The quest details' lessons button: tracked, then the screen behind the sheet opens the lessons. */
class LessonsNavigationRoute(private val listener: QuestEventListener) {
    fun navigateTo(activity: FragmentActivity, learningCategory: String) {
        AnalyticsTracker3.track(AnalyticsAction.ECO_DRIVER_QUEST_DETAILS_LESSONS_BUTTON_CLICK, null)
        listener.openQuest(learningCategory)
    }
}
