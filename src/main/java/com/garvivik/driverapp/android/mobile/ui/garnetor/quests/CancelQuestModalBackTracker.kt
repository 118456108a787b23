/*
 * Sends an analytics event when the back control of the cancel-quest modal is clicked, and as a
 * no-argument function it can be passed straight in as a click callback. Each call builds a new
 * property map from the quest's id, user average and chosen goal, then tracks it under the
 * cancel-modal back-click action.
 */
package com.garvivik.driverapp.android.mobile.ui.garnetor.quests

import analytics.AnalyticsTracker3 as AnalyticsTracker
import analytics.AnalyticsValue
import analytics.QuestIdFilter
import analytics.QuestUserAverageFilter
import analytics.QuestUserGoalFilter
import analytics.MapUtils
import quests.QuestDetailsUiModel
import shared.library.analytics.AnalyticsAction

internal class CancelQuestModalBackTracker(private val questDetails: QuestDetailsUiModel) :
    () -> Unit {
    override fun invoke() {
        val properties = LinkedHashMap<String, Any>()
        // A null average or a null chosen goal is sent as 0.0 rather than left out of the
        // properties.
        for (filter in arrayOf<AnalyticsValue>(
            QuestIdFilter(
                questDetails.id,
            ),
            QuestUserAverageFilter(
                questDetails.userAveragePerformance ?: 0.0,
            ),
            QuestUserGoalFilter(
                questDetails.chosenPerformanceGoal?.value ?: 0.0,
            ),
        )) {
            MapUtils.addValue(properties, filter)
        }
        AnalyticsTracker.track(
            action = AnalyticsAction.ECO_DRIVER_QUEST_DETAILS_CANCEL_MODAL_BACK_CLICK,
            properties = properties,
        )
    }
}
