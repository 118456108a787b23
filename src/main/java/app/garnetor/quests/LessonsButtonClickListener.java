/*
 * Handles two buttons of the quest details dialog with one class, chosen by the kind passed in.
 * Kind 0 only calls the dialog's s0. Any other kind logs a lessons-button analytics event and then
 * opens lessons for the quest's category. That second path acts only when the dialog's view model
 * holds a SuccessState, so a tap before the details have loaded does nothing.
 */
package app.garnetor.quests;

import android.view.View;

import analytics.AnalyticsParameter;
import analytics.AnalyticsTracker;
import analytics.ContentTypeParameter;

import com.garvivik.driverapp.android.mobile.ui.garnetor.quests.QuestDetailsDialogFragment;

import java.util.LinkedHashMap;

import maps.MapUtils;

import quests.QuestDetailsUiModel;

import shared.library.analytics.AnalyticsAction;

import app.result.SuccessState;
import app.result.UiState;

public final class LessonsButtonClickListener implements View.OnClickListener {
    public final int kind;
    public final QuestDetailsDialogFragment dialog;

    public LessonsButtonClickListener(QuestDetailsDialogFragment questDetailsDialogFragment, int i) {
        this.kind = i;
        this.dialog = questDetailsDialogFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                this.dialog.s0();
                return;
            default:
                UiState state = (UiState) this.dialog.getViewModel().detailsData.getValue();
                // Any other state, including null, skips tracking, s0 and navigation alike.
                if (state instanceof SuccessState) {
                    SuccessState success = (SuccessState) state;
                    String contentType = ((QuestDetailsUiModel) success.data).category.getStringValue();
                    AnalyticsTracker tracker = AnalyticsTracker.INSTANCE;
                    AnalyticsAction action = AnalyticsAction.ECO_DRIVER_QUEST_DETAILS_LESSONS_BUTTON_CLICK;
                    AnalyticsParameter[] parameters = {new ContentTypeParameter(contentType)};
                    LinkedHashMap map = new LinkedHashMap<>();
                    MapUtils.putParameter(map, parameters[0]);
                    // The event is tracked before s0 and openLessons run, so it is recorded even
                    // if either of those later calls throws.
                    tracker.trackEvent(action, map);
                    this.dialog.s0();
                    String category = ((QuestDetailsUiModel) success.data).category.getStringValue();
                    this.dialog.listener.openLessons(category);
                }
                return;
        }
    }
}
