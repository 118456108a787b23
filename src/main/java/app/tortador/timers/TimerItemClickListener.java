/*
 * Click listener for a timer row that opens the set-timer screen for that row's timer. Both modes
 * run the same steps. Each sets suppressRefresh on the adapter's listener fragment, then navigates
 * from that fragment with an ActionSetTimer carrying the item captured when the listener was made.
 */
package app.tortador.timers;

import android.view.View;

import app.common.util.CommonUtils;

import kotlin.jvm.internal.Intrinsics;

import com.garvivik.driverapp.android.mobile.data.tortador.timers.TimerUiModelWrapper;
import com.garvivik.driverapp.android.mobile.ui.tortador.timers.TortaDorTimersFragment;

import androidx.navigation.fragment.NavHostFragment;

public final class TimerItemClickListener implements View.OnClickListener {

    /**
     * Both branches of onClick do the same thing, so this value does not change behaviour.
     */
    public final int mode;
    /**
     * Holds the adapter, not a fragment. The adapter's listener field must be a
     * TortaDorTimersFragment, or the cast in onClick fails.
     */
    public final TimerAdapter fragment;
    /**
     * Captured at construction, so a click sends this item even if the list has changed since.
     */
    public final TimerUiModelWrapper wrapper;

    public TimerItemClickListener(TimerAdapter timerAdapter, TimerUiModelWrapper timerUiModelWrapper, int mode) {
        this.mode = mode;
        this.fragment = timerAdapter;
        this.wrapper = timerUiModelWrapper;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0: {
                TimerAdapter timerAdapter = this.fragment;
                TimerUiModelWrapper item = this.wrapper;
                Intrinsics.checkNotNullParameter(timerAdapter, "this$0");
                Intrinsics.checkNotNullParameter(item, "$item");
                TortaDorTimersFragment tortaDorTimersFragment = (TortaDorTimersFragment) timerAdapter.listener;
                // The flag is raised on the fragment before the navigation call is made.
                tortaDorTimersFragment.suppressRefresh = true;
                CommonUtils.navigateToAction(NavHostFragment.findNavController(tortaDorTimersFragment), new ActionSetTimer(item), null);
                break;
            }
            default: {
                TimerAdapter timerAdapter = this.fragment;
                TimerUiModelWrapper item = this.wrapper;
                Intrinsics.checkNotNullParameter(timerAdapter, "this$0");
                Intrinsics.checkNotNullParameter(item, "$item");
                TortaDorTimersFragment tortaDorTimersFragment = (TortaDorTimersFragment) timerAdapter.listener;
                tortaDorTimersFragment.suppressRefresh = true;
                CommonUtils.navigateToAction(NavHostFragment.findNavController(tortaDorTimersFragment), new ActionSetTimer(item), null);
                break;
            }
        }
    }
}
