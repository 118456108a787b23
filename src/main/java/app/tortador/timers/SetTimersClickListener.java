/*
 * Click listener for the set-timer screen's two buttons, chosen by the mode number. Mode 0 only
 * calls onBackPressed on what the fragment's m0 returns. Any other mode reads the time, weekly
 * schedule, repeat flag and heater choices from the binding's widgets, and builds an update model
 * for the timer being edited. It then calls the view model's updateTimer and goes back the same
 * way. The fragment's timerUiModel must be set before a save click, or the click throws.
 */
package app.tortador.timers;

import android.view.View;
import android.widget.CheckBox;

import app.tortador.uimodels.RHTimerDepartureTimeUiModel;
import app.tortador.uimodels.RHTimerStartTimeUiModel;
import app.tortador.uimodels.RHTimerUiModel;
import app.tortador.uimodels.RHTimerUpdateSettingsUiModel;
import app.ui.binding.CabHeaterTimersBinding;

import kotlin.jvm.internal.Intrinsics;

import com.garvivik.driverapp.android.mobile.ui.tortador.timers.TortaDorSetTimersFragment;
import com.garvivik.driverapp.android.mobile.ui.tortador.timers.StartTimeDepartureTimeWidget;
import com.garvivik.driverapp.android.mobile.ui.tortador.timers.TimerType;

import heaterconfig.TortaDorConfig;

import java.util.Map;

import reflection.KProperty;

import shared.library.tortador.timers.domain.uimodels.WeekDays;

public final class SetTimersClickListener implements View.OnClickListener {
    public final int mode;
    public final TortaDorSetTimersFragment fragment;

    public SetTimersClickListener(TortaDorSetTimersFragment tortaDorSetTimersFragment, int mode) {
        this.mode = mode;
        this.fragment = tortaDorSetTimersFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0: {
                TortaDorSetTimersFragment tortaDorSetTimersFragment = this.fragment;
                KProperty[] properties = TortaDorSetTimersFragment.delegatedProperties;
                Intrinsics.checkNotNullParameter(tortaDorSetTimersFragment, "this$0");
                tortaDorSetTimersFragment.m0().onBackPressed();
                break;
            }
            default: {
                TortaDorSetTimersFragment tortaDorSetTimersFragment = this.fragment;
                KProperty[] properties = TortaDorSetTimersFragment.delegatedProperties;
                Intrinsics.checkNotNullParameter(tortaDorSetTimersFragment, "this$0");
                final CabHeaterTimersBinding binding = tortaDorSetTimersFragment.getBinding();
                RHTimerUiModel rHTimerUiModel = tortaDorSetTimersFragment.timerUiModel;
                // timerUiModel is a late-initialised property. Reading it unset raises Kotlin's
                // uninitialised-property error, so the throw null after it is never reached.
                if (rHTimerUiModel == null) {
                    Intrinsics.throwUninitializedProperty("timerUiModel");
                    throw null;
                }
                int timerIndex = rHTimerUiModel.timerIndex;
                StartTimeDepartureTimeWidget startTimeWidget = binding.startTimeWidget;
                // At most one of start time and departure time is built, depending on the widget's
                // timer type, and the other stays null. A start time also carries the chosen
                // duration converted to minutes.
                RHTimerStartTimeUiModel rHTimerStartTimeUiModel = startTimeWidget.getTimerType() == TimerType.START_TIME ? new RHTimerStartTimeUiModel(startTimeWidget.getStartTime().hours, startTimeWidget.getStartTime().minutes, startTimeWidget.getDuration().inMinutes()) : null;
                RHTimerDepartureTimeUiModel rHTimerDepartureTimeUiModel = startTimeWidget.getTimerType() == TimerType.DEPARTURE_TIME ? new RHTimerDepartureTimeUiModel(startTimeWidget.getDepartureTime().hours, startTimeWidget.getDepartureTime().minutes) : null;
                Map<WeekDays, Boolean> schedule = binding.scheduleWidget.getSchedule();
                // isChecked is the repeat-weekly flag, isChecked2 the engine heater and isChecked3
                // the cab heater, matching the widgets each one is read from.
                boolean isChecked = ((CheckBox) binding.scheduleWidget.binding.repeatWeeklyCheckBox).isChecked();
                boolean isChecked2 = ((CheckBox) binding.modeSelector.engineHeaterCheckBox).isChecked();
                boolean isChecked3 = binding.cabHeaterWidget.getSwitchCabHeater().isChecked();
                int retryCount = tortaDorSetTimersFragment.getViewModel().retryCount;
                RHTimerUiModel rHTimerUiModel2 = tortaDorSetTimersFragment.timerUiModel;
                if (rHTimerUiModel2 == null) {
                    Intrinsics.throwUninitializedProperty("timerUiModel");
                    throw null;
                }
                TortaDorConfig heaterSettings = rHTimerUiModel2.heaterSettings;
                // The first argument is the view model's retryCount. The duration is kept from the
                // timer's stored heater settings, or 0 when it has none. The two flags are the
                // engine and cab heater states read above.
                TortaDorConfig tortaDorConfig = new TortaDorConfig(retryCount, heaterSettings == null ? 0 : heaterSettings.duration, isChecked2, isChecked3);
                // A saved timer is always sent as not a placeholder and as enabled, whatever the
                // row held before.
                RHTimerUpdateSettingsUiModel rHTimerUpdateSettingsUiModel = new RHTimerUpdateSettingsUiModel(timerIndex, rHTimerStartTimeUiModel, rHTimerDepartureTimeUiModel, schedule, tortaDorConfig, false, true, isChecked);
                tortaDorSetTimersFragment.getViewModel().updateTimer(rHTimerUpdateSettingsUiModel);
                tortaDorSetTimersFragment.m0().onBackPressed();
                break;
            }
        }
    }
}
