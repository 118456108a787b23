/*
 * Click handler for the departure scheduling screen whose kind selects one of three actions on the
 * owning fragment: open the add-departure destination, switch to the upcoming filter, or reload
 * the content. The filter path records an analytics event before it tells the fragment to change
 * its filter and refresh, so the event has already been sent if the refresh throws.
 */
package app.departure.nav;

import android.view.View;

import analytics.AnalyticsTracker3;
import analytics.AnalyticsValue;
import analytics.DepartureFilter;

import unnamed.GeneralUtils;
import com.garvivik.driverapp.android.R;
import com.garvivik.driverapp.android.mobile.ui.departurescheduling.DepartureSchedulingFragment;

import java.util.LinkedHashMap;

import kotlin.NoWhenBranchMatchedException;

import analytics.MapUtils;

import shared.library.analytics.AnalyticsAction;
import shared.library.analytics.DepartureFilterType;
import shared.library.departureSchedule.domain.ScheduledDepartureFilterTypeEnum;

import androidx.navigation.fragment.NavHostFragment;

public final class DepartureSchedulingClickListener implements View.OnClickListener {
    /**
     * 0 navigates to the add destination, 1 applies the upcoming filter, and any other value calls
     * initContent.
     */
    public final int kind;
    public final DepartureSchedulingFragment fragment;

    public DepartureSchedulingClickListener(DepartureSchedulingFragment departureSchedulingFragment, int i) {
        this.kind = i;
        this.fragment = departureSchedulingFragment;
    }

    @Override
    public final void onClick(View view) {
        DepartureFilterType departureFilterType;
        int i = this.kind;
        DepartureSchedulingFragment departureSchedulingFragment = this.fragment;
        switch (i) {
            case 0:
                // Uses the nav controller of the host that contains the fragment, so the action id
                // must exist in that controller's graph.
                NavHostFragment.findNavController(departureSchedulingFragment).navigate(R.id.action_add_departure_scheduling);
                return;
            case 1:
                ScheduledDepartureFilterTypeEnum scheduledDepartureFilterTypeEnum = ScheduledDepartureFilterTypeEnum.UPCOMING;
                // The filter enum is translated through FilterTypeSwitchMap. UPCOMING gives 1 and
                // PAST gives 2, each mapped to the matching analytics filter type; a slot left at
                // 0 throws NoWhenBranchMatchedException.
                int i2 = FilterTypeSwitchMap.$SwitchMap$shared$library$departureSchedule$domain$ScheduledDepartureFilterTypeEnum[scheduledDepartureFilterTypeEnum.ordinal()];
                if (i2 == 1) {
                    departureFilterType = DepartureFilterType.UPCOMING;
                } else if (i2 == 2) {
                    departureFilterType = DepartureFilterType.PAST;
                } else {
                    throw new NoWhenBranchMatchedException();
                }
                AnalyticsTracker3 tracker = AnalyticsTracker3.INSTANCE;
                AnalyticsAction action = AnalyticsAction.DEPARTURE_FILTER_CLICKED;
                AnalyticsValue[] values = {new DepartureFilter(departureFilterType)};
                // MapUtils collects the analytics values into an insertion-ordered map, which is
                // then passed to the tracker.
                LinkedHashMap map = new LinkedHashMap();
                MapUtils.addValue(map, values[0]);
                tracker.track(action, map);
                departureSchedulingFragment.setFilterType(scheduledDepartureFilterTypeEnum);
                departureSchedulingFragment.refreshDepartures(true);
                return;
            default:
                // Reached for any kind other than 0 or 1.
                departureSchedulingFragment.initContent();
                return;
        }
    }
}
