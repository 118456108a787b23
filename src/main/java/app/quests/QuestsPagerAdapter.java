package app.quests;

import androidx.fragment.app.c_2;

import pager.FragmentPageAdapter;

public final class QuestsPagerAdapter extends FragmentPageAdapter {
    @Override
    public final int getItemCount() {
        // Fixed at two pages, because QuestsTabClickListener only selects pages 0 and 1.
        return 2;
    }

    public QuestsPagerAdapter(c_2 host) {
        super(host);
    }
}
