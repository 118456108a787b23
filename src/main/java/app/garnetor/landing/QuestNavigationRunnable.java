/*
 * Navigates from a GarneTorFragment when run. Mode 0 opens the quest list with the stored argument
 * as selectedQuestHistoryId, and any other mode opens the learning lesson list with it as
 * selectedLearningCategoryType. Both branches put the argument into a HashMap, copy it into a
 * Bundle and pass that to NavController.navigate.
 */
package app.garnetor.landing;

import android.os.Bundle;

import androidx.navigation.NavController;

import com.garvivik.driverapp.android.R;
import com.garvivik.driverapp.android.mobile.ui.garnetor.GarneTorFragment;

import java.util.HashMap;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

import androidx.navigation.fragment.NavHostFragment;

public final class QuestNavigationRunnable implements Runnable {

    // 0: open a quest, otherwise: open a learning category
    public final int mode;

    public final GarneTorFragment fragment;

    /**
     * Holds a quest id or a learning category, depending on mode, and each branch throws on null
     * before navigating.
     */
    public final String argument;

    public QuestNavigationRunnable(GarneTorFragment fragment, String argument, int mode) {
        this.mode = mode;
        this.fragment = fragment;
        this.argument = argument;
    }

    @Override
    public final void run() {
        int mode = this.mode;
        String argument = this.argument;
        GarneTorFragment fragment = this.fragment;
        switch (mode) {
            case 0:
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Uses the same action as the all-quests button in GarneTorClickListener but
                // passes a quest id, such as "q1", so the bundle carries a concrete
                // selectedQuestHistoryId.
                Intrinsics.checkNotNullParameter(argument, "$questId");
                NavController navController =
                        NavHostFragment.findNavController(fragment);
                HashMap hashMap = new HashMap();
                hashMap.put("selectedQuestHistoryId", argument);
                navController.getClass();
                Bundle bundle = new Bundle();
                // The key was put just above, so this check passes and the argument is copied.
                if (hashMap.containsKey("selectedQuestHistoryId")) {
                    bundle.putString("selectedQuestHistoryId", (String) hashMap.get("selectedQuestHistoryId"));
                }
                navController.navigate(R.id.action_quests_list_container, bundle, null);
                return;
            // Every mode other than 0, such as 1, opens the learning lesson list.
            default:
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullParameter(argument, "$learningCategory");
                NavController navController2 =
                        NavHostFragment.findNavController(fragment);
                HashMap hashMap2 = new HashMap();
                hashMap2.put("selectedLearningCategoryType", argument);
                navController2.getClass();
                Bundle bundle2 = new Bundle();
                if (hashMap2.containsKey("selectedLearningCategoryType")) {
                    bundle2.putString("selectedLearningCategoryType", (String) hashMap2.get("selectedLearningCategoryType"));
                }
                navController2.navigate(R.id.action_learning_lesson_list, bundle2, null);
                return;
        }
    }

}
