/*
 * Click listener for the quests tabs that moves the container fragment's view pager: the kind set
 * at construction picks page 0 or page 1.
 */
package app.quests;

import android.view.View;

import com.garvivik.driverapp.android.mobile.ui.garnetor.quests.quests_list.QuestsListContainerFragment;


import kotlin.jvm.internal.Intrinsics;

public final class QuestsTabClickListener implements android.view.View.OnClickListener {
    /**
     * 0 selects page 0; any other value selects page 1.
     */
    public final int kind;
    public final QuestsListContainerFragment fragment;

    public QuestsTabClickListener(QuestsListContainerFragment questsListContainerFragment, int i) {
        this.kind = i;
        this.fragment = questsListContainerFragment;
    }

    // Kind 0 shows the first page, any other kind the second one.
    @Override
    public final void onClick(View view) {
        int i = this.kind;
        QuestsListContainerFragment questsListContainerFragment = this.fragment;
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(questsListContainerFragment, "this$0");
                // The binding is read on each click, so the listener always uses the fragment's
                // current view pager.
                questsListContainerFragment.getBinding().viewPager.setCurrentItem(0);
                return;
            default:
                Intrinsics.checkNotNullParameter(questsListContainerFragment, "this$0");
                questsListContainerFragment.getBinding().viewPager.setCurrentItem(1);
                return;
        }
    }
}
