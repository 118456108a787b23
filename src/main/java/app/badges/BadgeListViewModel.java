package app.badges;

import androidx.lifecycle.c1_2;
import androidx.lifecycle.h0_2;

public final class BadgeListViewModel extends c1_2 {
    /**
     * Created once with the view model and never reassigned.
     */
    public final h0_2 badges = new h0_2();
}
