/*
 * Handles the confirming click in the cancel-quest modal. It first tracks the quest id, user
 * average and chosen goal under the cancel-modal yes-click action, then asks the fragment's view
 * model to cancel the quest by its id. Because tracking comes first, the event is already recorded
 * if the cancel call throws.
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

internal class CancelQuestModalYesAction(
    private val questDetails: QuestDetailsUiModel,
    private val fragment: QuestDetailsDialogFragment,
) : () -> Unit {
    override fun invoke() {
        val properties = LinkedHashMap<String, Any>()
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
            action = AnalyticsAction.ECO_DRIVER_QUEST_DETAILS_CANCEL_MODAL_YES_CLICK,
            properties = properties,
        )
        // The view model is read from the fragment at click time, not when this action is built.
        fragment.viewModel.cancelQuest(questDetails.id)
    }
}
