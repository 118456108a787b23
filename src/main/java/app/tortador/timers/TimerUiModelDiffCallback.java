package app.tortador.timers;

import com.garvivik.driverapp.android.mobile.data.tortador.timers.TimerUiModelWrapper;

import java.util.Objects;

import recycler.DiffItemCallback;

/**
 * Items with the same timerId count as one item; equals then decides whether its contents changed.
 */
public final class TimerUiModelDiffCallback extends DiffItemCallback {
    public static final TimerUiModelDiffCallback INSTANCE = new TimerUiModelDiffCallback();

    @Override
    public final boolean areItemsTheSame(Object oldItem, Object newItem) {
        // Items of any other type throw ClassCastException.
        TimerUiModelWrapper oldWrapper = (TimerUiModelWrapper) oldItem;
        TimerUiModelWrapper newWrapper = (TimerUiModelWrapper) newItem;
        return oldWrapper.timerId == newWrapper.timerId;
    }

    @Override
    public final boolean areContentsTheSame(Object oldItem, Object newItem) {
        return Objects.equals((TimerUiModelWrapper) oldItem, (TimerUiModelWrapper) newItem);
    }
}
