/*
 * Pager adapter with two fixed pages for the quests list, creating a new to-do or history list
 * fragment each time the pager asks for a page.
 */
package app.quests;

import androidx.fragment.app.Fragment;

import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.garvivik.driverapp.android.mobile.ui.garnetor.quests.quests_list.history.QuestsHistoryListFragment;
import com.garvivik.driverapp.android.mobile.ui.garnetor.quests.quests_list.todo.QuestsTodoListFragment;

public final class QuestsPagerAdapter extends FragmentStateAdapter {
    @Override
    public final int getItemCount() {
        // Must agree with createFragment, where any position other than 0 yields the history list.
        return 2;
    }

    /** Page 0 is the to-do list, page 1 the history. */
    @Override
    public final Fragment createFragment(int position) {
        return position == 0 ? new QuestsTodoListFragment() : new QuestsHistoryListFragment();
    }

    public QuestsPagerAdapter(Fragment host) {
        super(host);
    }
}
