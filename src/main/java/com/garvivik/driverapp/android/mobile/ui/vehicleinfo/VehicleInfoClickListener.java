/*
 * Handles clicks for the vehicle info screen through one listener class, picking its branch by the
 * actionId fixed at construction. Each branch does one of four things: it hands a destination id
 * or a directions object to the fragment's nav controller, opens a temperature or time picker,
 * calls the fragment's onActionButtonClicked, or retries the next-timer load. The fragment and its
 * view model supply the state each branch needs, namely selectedTemperature, timerMinutes,
 * selectedDepartureId and nextScheduledTimer.
 */
package com.garvivik.driverapp.android.mobile.ui.vehicleinfo;

import android.view.View;

import androidx.lifecycle.w0_2;

import com.google.android.gms.internal.measurement.n5_2;
import com.google.android.material.timepicker.MaterialTimePicker;
import com.launchdarkly.sdk.o_2;
import com.garvivik.driverapp.android.R;

import directions.CharsetResolver;

import app.findmap.sheet.DispatchingClickListener;

import nav.ViewBindings;

import app.common.util.CommonUtils;

import resources.StringResources;

import shared.library.veldaria.domain.EquipmentType;
import shared.library.tortador.timers.usecase.GetNextScheduledTimerUseCase;

import app.result.FailureState;

import app.util3.PickerFactory;

import app.vehicleinfo2.ActionIxdaViaReport;
import app.vehicleinfo2.TemperaturePickerDialogFragment;
import vehicleactions.VehicleInfoFragmentDirections$ActionVehicleInfoToTortaDorActivationFragment;

public final class VehicleInfoClickListener implements View.OnClickListener {
    /**
     * Ids 0 to 15 have their own branches, and any other value, negative ones included, falls to
     * the default.
     */
    public final int actionId;
    public final VehicleInfoFragment fragment;

    public VehicleInfoClickListener(VehicleInfoFragment vehicleInfoFragment, int actionId) {
        this.actionId = actionId;
        this.fragment = vehicleInfoFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int totalMinutes;
        switch (this.actionId) {
            case 0:
                // Ids 0 and 8 use the same drivers-guide action id.
                n5_2.s(R.id.action_drivers_guide, ViewBindings.findNavController(this.fragment), null);
                break;
            case 1:
                n5_2.s(R.id.action_navigation_assistance, ViewBindings.findNavController(this.fragment), null);
                break;
            case 2:
                // Ids 2, 7, 10, 13, 14 and 15 all pass directions built fresh by
                // CharsetResolver.createDirections().
                CommonUtils.navigateToAction(ViewBindings.findNavController(this.fragment), CharsetResolver.createDirections(), null);
                break;
            case 3:
                // If the last next-timer load failed, a tap retries that load instead of
                // navigating.
                if (this.fragment.getViewModel().nextScheduledTimer.d() instanceof FailureState) {
                    VehicleInfoViewModel viewModel = this.fragment.getViewModel();
                    // The result goes to VehicleInfoViewModel$getNextScheduledTimer$1 in the view
                    // model's scope, and the tap ends there.
                    new GetNextScheduledTimerUseCase().execute().launch(w0_2.f(viewModel), new VehicleInfoViewModel$getNextScheduledTimer$1(viewModel));
                    break;
                } else {
                    androidx.navigation.d_2 navController = ViewBindings.findNavController(this.fragment);
                    // selectedDepartureId is -1 until the view model is given a departure, and
                    // whatever value it holds is passed through unchanged.
                    int departureId = this.fragment.getViewModel().selectedDepartureId;
                    CommonUtils.navigateToAction(navController, new VehicleInfoFragmentDirections$ActionVehicleInfoToTortaDorActivationFragment(departureId), null);
                    break;
                }
            case 4:
                // The picker starts from the fragment's current selectedTemperature,
                // VehicleInfoFragment$setupListeners$1$7$4$1 is built from the fragment, and
                // TemperaturePickerDialog is the tag.
                new TemperaturePickerDialogFragment(this.fragment.selectedTemperature, new VehicleInfoFragment$setupListeners$1$7$4$1(this.fragment)).y0(this.fragment.m0().R.e(), "TemperaturePickerDialog");
                break;
            case 5:
                // timerMinutes is split into hours and minutes, so 135 gives 2 and 15, and 59
                // gives 0 and 59.
                totalMinutes = this.fragment.timerMinutes;
                Object[] formatArgs = new Object[0];
                MaterialTimePicker timePicker = PickerFactory.createTimePicker(totalMinutes / 60, totalMinutes % 60, StringResources.format(formatArgs, 0, o_2.u(), R.string.Heater_Timer_Enter_Time, "getString(...)"));
                timePicker.y0(this.fragment.K(), timePicker.Y);
                // The 6 here selects a branch of DispatchingClickListener, not of this switch.
                timePicker.z0(new DispatchingClickListener(timePicker, 6, this.fragment));
                break;
            case 6:
                // Ids 6 and 9 both defer to the fragment's onActionButtonClicked.
                this.fragment.onActionButtonClicked();
                break;
            case 7:
                CommonUtils.navigateToAction(ViewBindings.findNavController(this.fragment), CharsetResolver.createDirections(), null);
                break;
            case 8:
                n5_2.s(R.id.action_drivers_guide, ViewBindings.findNavController(this.fragment), null);
                break;
            case 9:
                this.fragment.onActionButtonClicked();
                break;
            case 10:
                CommonUtils.navigateToAction(ViewBindings.findNavController(this.fragment), CharsetResolver.createDirections(), null);
                break;
            case 11:
                n5_2.s(R.id.action_defect_reports, ViewBindings.findNavController(this.fragment), null);
                break;
            case 12:
                // The equipment type for this report action is fixed to TRUCK.
                CommonUtils.navigateToAction(ViewBindings.findNavController(this.fragment), new ActionIxdaViaReport(EquipmentType.TRUCK), null);
                break;
            case 13:
                CommonUtils.navigateToAction(ViewBindings.findNavController(this.fragment), CharsetResolver.createDirections(), null);
                break;
            case 14:
                CommonUtils.navigateToAction(ViewBindings.findNavController(this.fragment), CharsetResolver.createDirections(), null);
                break;
            case 15:
                CommonUtils.navigateToAction(ViewBindings.findNavController(this.fragment), CharsetResolver.createDirections(), null);
                break;
            default:
                // Every unmatched id, including negative ones, ends up at the departure scheduling
                // action id.
                n5_2.s(R.id.action_departure_scheduling, ViewBindings.findNavController(this.fragment), null);
                break;
        }
    }
}
