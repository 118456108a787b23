/*
 * Handles a click on one of three landing buttons, chosen by the kind given at construction. Kind
 * 0 opens the lesson list, and kind 1 records an analytics event and then goes to the quest list.
 * Any other kind records a different event and goes to the badges list. Each branch casts one
 * listener field of the stored adapter to GarneTorFragment and acts on that fragment.
 */
package app.garnetor.landing;

import android.os.Bundle;
import android.view.View;

import analytics.AnalyticsTracker3;

import androidx.navigation.NavController;

import com.garvivik.driverapp.android.R;
import com.garvivik.driverapp.android.mobile.ui.garnetor.GarneTorFragment;

import java.util.HashMap;

import kotlin.jvm.internal.Intrinsics;

import androidx.navigation.fragment.NavHostFragment;

import shared.library.analytics.AnalyticsAction;

public final class GarneTorClickListener implements View.OnClickListener {

    // 0: lesson list, 1: all quests, otherwise: badges
    public final int kind;

    /**
     * Supplies the three listener fields, each cast to GarneTorFragment on click, so a listener of
     * any other type throws ClassCastException.
     */
    public final GarneTorLandingAdapter fragment;

    public GarneTorClickListener(GarneTorLandingAdapter adapter, int i) {
        this.kind = i;
        this.fragment = adapter;
    }

    @Override
    public final void onClick(View view) {
        int p = this.kind;
        GarneTorLandingAdapter adapter = this.fragment;
        switch (p) {
            case 0:
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                ((GarneTorFragment) adapter.learningLessonCategoryListener).openLessonList(null);
                return;
            case 1:
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                // The getClass() call below throws NullPointerException for a null listener,
                // before any event is tracked.
                GarneTorFragment garneTorFragment = (GarneTorFragment) adapter.questOverviewListener;
                garneTorFragment.getClass();
                AnalyticsTracker3.INSTANCE.track(AnalyticsAction.ECO_DRIVER_LANDING_PAGE_ALL_QUESTS_CLICK, null);
                NavController navController = NavHostFragment.findNavController(garneTorFragment);
                HashMap hashMap = new HashMap();
                hashMap.put("selectedQuestHistoryId", null);
                navController.getClass();
                Bundle bundle = new Bundle();
                // A HashMap keeps a key mapped to null, so containsKey is true and the bundle
                // carries selectedQuestHistoryId as a null string. QuestNavigationRunnable uses
                // the same action with a real quest id.
                if (hashMap.containsKey("selectedQuestHistoryId")) {
                    bundle.putString("selectedQuestHistoryId", (String) hashMap.get("selectedQuestHistoryId"));
                }
                navController.navigate(R.id.action_quests_list_container, bundle, null);
                return;
            // Any kind other than 0 or 1, such as 2, lands here and navigates with an empty
            // bundle.
            default:
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                GarneTorFragment garneTorFragment2 = (GarneTorFragment) adapter.badgesOverviewListener;
                garneTorFragment2.getClass();
                AnalyticsTracker3.INSTANCE.track(AnalyticsAction.ECO_DRIVER_SHOW_BADGES_BUTTON_CLICK, null);
                NavController navController2 = NavHostFragment.findNavController(garneTorFragment2);
                Bundle bundle2 = new Bundle();
                navController2.getClass();
                navController2.navigate(R.id.action_badges_list, bundle2, null);
                return;
        }
    }

}
