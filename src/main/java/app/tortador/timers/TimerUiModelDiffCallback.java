/*
 * Lets a RecyclerView adapter compare timer wrappers. Identity is the timer index alone, while
 * content equality uses the wrapper's equals, so a changed timer at the same index is treated as
 * changed rather than removed and inserted.
 */
package app.tortador.timers;

import com.garvivik.driverapp.android.mobile.data.tortador.timers.TimerUiModelWrapper;

import java.util.Objects;

import androidx.recyclerview.widget.DiffUtil;

/**
 * Items with the same timer index count as one item; equals then decides whether its contents changed.
 */
public final class TimerUiModelDiffCallback extends DiffUtil.ItemCallback<TimerUiModelWrapper> {
    /**
     * Holds no state, so this one shared instance can serve every adapter.
     */
    public static final TimerUiModelDiffCallback instance = new TimerUiModelDiffCallback();

    @Override
    public final boolean areItemsTheSame(TimerUiModelWrapper oldItem, TimerUiModelWrapper newItem) {
        TimerUiModelWrapper oldWrapper = (TimerUiModelWrapper) oldItem;
        TimerUiModelWrapper newWrapper = (TimerUiModelWrapper) newItem;
        return oldWrapper.timerIndex == newWrapper.timerIndex;
    }

    @Override
    public final boolean areContentsTheSame(TimerUiModelWrapper oldItem, TimerUiModelWrapper newItem) {
        return Objects.equals((TimerUiModelWrapper) oldItem, (TimerUiModelWrapper) newItem);
    }
}
