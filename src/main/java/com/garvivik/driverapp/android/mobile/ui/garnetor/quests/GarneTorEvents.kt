package com.garvivik.driverapp.android.mobile.ui.garnetor.quests

import shared.library.AppError

/** Where the quest details sheet goes after a request (QuestsViewModel.navigationEvents). */
sealed class GarneTorNavigationEvent {
    class NavigateBackToPreviousScreen(val eventSucceeded: Boolean) : GarneTorNavigationEvent()
}

/** A failed accept or leave request (QuestsViewModel.errorEvents). */
sealed class GarneTorErrorEvent {
    class AcceptQuestError(val errorException: AppError) : GarneTorErrorEvent()
    class CancelQuestError(val errorException: AppError) : GarneTorErrorEvent()
}

/** An accept or leave request under way (QuestsViewModel.loadingEvents). */
sealed class GarneTorLoadingEvent {
    object AcceptQuest : GarneTorLoadingEvent()
    object CancelQuest : GarneTorLoadingEvent()
}
