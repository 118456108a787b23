/*
 * One CompoundButton listener is shared by three kinds of switch, and the mode number decides
 * which types the untyped owner and target are cast to. Mode 0 writes a dev feature toggle into
 * the developer options view model's map and saves the whole map to preferences. Mode 1 only asks
 * the set-timers fragment to update its save button. Any other mode copies a timer row into an
 * update model and sends it to the timers view model. A wrong owner and target pair for a mode is
 * not caught at construction; it fails with ClassCastException at the first switch change.
 */
package app.devoptions;

import android.widget.CompoundButton;

import app.calderio.MultiTypeAdapter;
import app.dashboard.PreferencesFacade;
import app.tortador.timers.SetTimersViewHolder;
import app.tortador.timers.TimerAdapter;
import app.tortador.uimodels.RHTimerDepartureTimeUiModel;
import app.tortador.uimodels.RHTimerStartTimeUiModel;
import app.tortador.uimodels.RHTimerUpdateSettingsUiModel;
import app.ui.binding.CabHeaterTimersBinding;

import kotlin.jvm.internal.Intrinsics;

import com.garvivik.driverapp.android.mobile.data.tortador.timers.TortaDorSettingsUiModelWrapper;
import com.garvivik.driverapp.android.mobile.data.tortador.timers.TimerDepartureTimeUiModelWrapper;
import com.garvivik.driverapp.android.mobile.data.tortador.timers.TimerStartTimeUiModelWrapper;
import com.garvivik.driverapp.android.mobile.data.tortador.timers.TimerUiModelWrapper;
import com.garvivik.driverapp.android.mobile.ui.developerOptions.DeveloperOptionsBottomSheetDialogFragment;
import com.garvivik.driverapp.android.mobile.ui.developerOptions.DeveloperOptionsViewModel;
import com.garvivik.driverapp.android.mobile.ui.tortador.timers.TortaDorSetTimersFragment;
import com.garvivik.driverapp.android.mobile.ui.tortador.timers.TortaDorTimersFragment;
import com.garvivik.driverapp.android.mobile.ui.tortador.timers.TortaDorTimersViewModel;

import shared.library.devFeatureToggles2.DevFeatureTogglesModel;
import shared.library.devFeatureToggles.usecase.UpdateDevFeatureTogglesUseCase;

import app.tortador.TortaDorConfig;

import java.util.List;
import java.util.Map;

import kotlin.reflect.KProperty;

public final class SwitchListener implements CompoundButton.OnCheckedChangeListener {
    /**
     * Picks the branch and so fixes the runtime types owner and target must have: adapter and
     * FeatureViewHolder for 0, set-timers fragment and binding for 1, and TimerAdapter and
     * SetTimersViewHolder otherwise.
     */
    public final int mode;
    public final Object owner;
    public final Object target;

    public SwitchListener(Object owner, int mode, Object target) {
        this.mode = mode;
        this.owner = owner;
        this.target = target;
    }

    @Override
    public final void onCheckedChanged(final CompoundButton compoundButton, final boolean isChecked) {

        switch (mode) {
            case 0: {
                MultiTypeAdapter multiTypeAdapter = (MultiTypeAdapter) owner;
                FeatureViewHolder holder = (FeatureViewHolder) target;
                Intrinsics.checkNotNullParameter(multiTypeAdapter, "this$0");
                Intrinsics.checkNotNullParameter(holder, "$this_apply");
                // The toggle key is the enum constant's name. It is read from the adapter's second
                // field, cast to a list, at the holder's position at the time of the change. The
                // adapter's first field must hold the developer options fragment.
                String queryName = ((DevFeatureToggleUiModel) ((List) multiTypeAdapter.second).get(holder.getAdapterPosition())).featureTypeEnum.name();
                DeveloperOptionsBottomSheetDialogFragment fragment = (DeveloperOptionsBottomSheetDialogFragment) multiTypeAdapter.first;
                // Called only so that a null fragment throws here, before the view model is read.
                fragment.getClass();
                Intrinsics.checkNotNullParameter(queryName, "devFeatureTogglesType");
                DeveloperOptionsViewModel viewModel = fragment.getViewModel();
                Boolean enabled = isChecked;
                // The map is changed before it is wrapped below, so the saved model includes this
                // toggle.
                viewModel.featureToggles.put(queryName, enabled);
                // Persist the whole set of dev feature toggles
                UpdateDevFeatureTogglesUseCase useCase = new UpdateDevFeatureTogglesUseCase();
                DevFeatureTogglesModel model = new DevFeatureTogglesModel(viewModel.featureToggles);
                PreferencesFacade.INSTANCE.setDevFeatureToggles(model);
                break;
            }
            case 1: {
                TortaDorSetTimersFragment tortaDorSetTimersFragment = (TortaDorSetTimersFragment) owner;
                CabHeaterTimersBinding cabHeaterTimersBinding = (CabHeaterTimersBinding) target;
                Intrinsics.checkNotNullParameter(tortaDorSetTimersFragment, "this$0");
                Intrinsics.checkNotNullParameter(cabHeaterTimersBinding, "$this_with");
                // Mode 1 uses neither isChecked nor the binding beyond its null check; the only
                // effect is the updateSaveButtonState call.
                tortaDorSetTimersFragment.updateSaveButtonState();
                break;
            }
            default: {
                TimerAdapter timerAdapter = (TimerAdapter) owner;
                SetTimersViewHolder holder = (SetTimersViewHolder) target;
                Intrinsics.checkNotNullParameter(timerAdapter, "this$0");
                Intrinsics.checkNotNullParameter(holder, "$holder");
                // The row is looked up by the holder's current position rather than captured when
                // the listener was made, so it follows list changes.
                TimerUiModelWrapper item = timerAdapter.getCurrentList().get(holder.getAdapterPosition());
                // Does nothing when the row already holds this state (isEnabled true and isChecked
                // true, for example), so a repeated event sends no second updateTimer call.
                if (item.isEnabled != isChecked) {
                    TortaDorTimersFragment tortaDorTimersFragment = (TortaDorTimersFragment) timerAdapter.listener;
                    tortaDorTimersFragment.getClass();
                    // The list item is changed in place before it is copied, so both the adapter's
                    // item and the update carry the new enabled state.
                    item.isEnabled = isChecked;
                    TortaDorTimersViewModel viewModel = tortaDorTimersFragment.getViewModel();
                    int timerIndex = item.timerIndex;
                    TimerStartTimeUiModelWrapper timerUiModelWrapper = item.startTime;
                    // Each nested part is converted only when present; a null start time,
                    // departure time or heater settings stays null in the update.
                    RHTimerStartTimeUiModel rHTimerStartTimeUiModel = timerUiModelWrapper == null ? null : new RHTimerStartTimeUiModel(timerUiModelWrapper.startTimeHours, timerUiModelWrapper.startTimeMinutes, timerUiModelWrapper.durationInMinutes);
                    TimerDepartureTimeUiModelWrapper departureTime = item.departureTime;
                    RHTimerDepartureTimeUiModel departureTimeUiModel = departureTime == null ? null : new RHTimerDepartureTimeUiModel(departureTime.hours, departureTime.minutes);
                    Map schedule = item.schedule;
                    TortaDorSettingsUiModelWrapper heaterSettings = item.heaterSettings;
                    TortaDorConfig tortaDorConfig = heaterSettings == null ? null : new TortaDorConfig(heaterSettings.cabTemperature, heaterSettings.duration, heaterSettings.startEngineHeater, heaterSettings.startCabinHeater);
                    boolean isPlaceholder = item.isPlaceholder;
                    boolean isEnabled = item.isEnabled;
                    boolean isRepeatedWeekly = item.isRepeatedWeekly;
                    // Timer index, schedule, isPlaceholder and isRepeatedWeekly pass through
                    // unchanged; only isEnabled can differ from what the row held before this
                    // change.
                    viewModel.updateTimer(new RHTimerUpdateSettingsUiModel(timerIndex, rHTimerStartTimeUiModel, departureTimeUiModel, schedule, tortaDorConfig, isPlaceholder, isEnabled, isRepeatedWeekly));
                    break;
                }
                break;
            }
        }
    }
}
