/*
 * One click listener serves many screens: the type field picks a branch in onClick, and target and
 * data hold the two objects that branch casts and uses. A wrong pairing of type and objects throws
 * ClassCastException only when the view is clicked, not at construction. Branches either call a
 * method on the casts or act directly. Direct actions include opening map directions, updating the
 * selected country or option, saving vehicle settings, rounding a picked duration, and returning a
 * chosen workshop to the previous navigation screen. Types 0 to 10 have their own branch, and any
 * other value falls to the option-list branch.
 */
package app.findmap.sheet;

import android.content.Context;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;

import androidx.lifecycle.SavedStateHandle;

import app.choice.ChoiceAdapter;
import app.choice.ChoiceViewHolder;
import app.choice.OptionAdapter;
import app.choice.OptionViewHolder;
import app.common.util.CommonUtils;
import app.country.CountryAdapter;
import app.country.CountryViewHolder;
import app.country2.CountryModel;
import app.tortador.TortaDorConfig;
import app.result.ResultState;
import app.result.SuccessState;
import app.ui.binding.BrideVexBinding;
import com.garvivik.driverapp.android.databinding.FragmentProfileBinding;
import com.garvivik.driverapp.android.databinding.WorkshopDetailsBinding;
import app.ui.binding.SettingsBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.navigation.fragment.NavHostFragment;
import app.vehicleinfo2.BrideVexAdapter;
import app.vehicleinfo2.BindingViewHolder;

import com.garvivik.driverapp.android.R;
import com.garvivik.driverapp.android.mobile.data.workshop.WorkshopWrapper;
import com.garvivik.driverapp.android.mobile.ui.infringements.InfringementsAdapter;
import com.garvivik.driverapp.android.mobile.ui.profile.ProfileBottomSheetDialogFragment;
import com.garvivik.driverapp.android.mobile.ui.tortador.TortaDorViewModel;
import com.garvivik.driverapp.android.mobile.ui.selectcountry.SelectCountryFragment;
import com.garvivik.driverapp.android.mobile.ui.selectcountry.SelectCountryViewModel;
import com.garvivik.driverapp.android.mobile.ui.vehicleinfo.VehicleInfoFragment;
import com.garvivik.driverapp.android.mobile.ui.vehicleinfo.daldaren.DaldaRenFragment;
import com.garvivik.driverapp.android.mobile.ui.workshopbookservice.FindWorkshopAdapter;
import com.garvivik.driverapp.android.mobile.ui.workshopbookservice.FindWorkshopFragment;
import com.garvivik.driverapp.android.mobile.ui.workshopbookservice.WorkshopDetailsWidget;

import dealer.workshop.LocationModel;
import dealer.workshop.WorkshopUiModel;

import infringement2.InfringementModel;

import java.util.List;

import map.markers.WorkshopMapMarker;

import workshop.WorkshopModel;

public final class DispatchingClickListener implements View.OnClickListener {
    /**
     * Second object a branch casts and uses, such as a binding, model, fragment or adapter; its
     * required type depends on type.
     */
    public final Object data;
    /**
     * First object a branch casts, usually the adapter, fragment, marker or view holder behind the
     * clicked view.
     */
    public final Object target;
    // selects which click handler runs
    public final int type;

    /**
     * Arguments come as target, type, data; passing them in another order makes the casts in
     * onClick fail at click time.
     */
    public DispatchingClickListener(Object obj, int i, Object obj2) {
        this.type = i;
        this.target = obj;
        this.data = obj2;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.type;
        // Shared by case 10 and the default branch; it stays null when the holder reports -1, so
        // no click is forwarded.
        Integer selected = null;
        Object obj = this.data;
        Object obj2 = this.target;
        switch (i) {
            case 0: {
                WorkshopMapMarker workshopMapMarker = (WorkshopMapMarker) obj2;
                WorkshopDetailsBinding markerDetailsBinding = (WorkshopDetailsBinding) obj;
                LocationModel locationModel = workshopMapMarker.location;
                // If there is no location, or the binding's root has no context, the click does
                // nothing.
                if (locationModel != null) {
                    Context context = markerDetailsBinding.linearRoot.getContext();
                    if (context != null) {
                        CommonUtils.openDirections(context, locationModel.latitude, locationModel.longitude);
                    }
                }
                return;
            }
            case 1:
                InfringementsAdapter.openInfringementDetails((InfringementsAdapter) obj2, (InfringementModel) obj);
                return;
            case 2:
                ProfileBottomSheetDialogFragment.showPrivacyPolicy((ProfileBottomSheetDialogFragment) obj2, (FragmentProfileBinding) obj);
                return;
            case 3: {
                CountryAdapter countryAdapter = (CountryAdapter) obj2;
                CountryViewHolder holder = (CountryViewHolder) obj;
                int position = holder.getBindingAdapterPosition();
                SelectCountryViewModel viewModel = ((SelectCountryFragment) countryAdapter.listener).getViewModel();
                // Clicking the row that is already selected skips the view-model update, but the
                // adapter's selection below still runs.
                if (position != viewModel.getSelectedCountryIndex()) {
                    viewModel.setSelectedCountryIndex(position);
                    Object state = viewModel.getCountryListResult().getValue();
                    // selectedCountry is set only while the list result is a SuccessState;
                    // position indexes that list, so its order must match the adapter's rows.
                    if (state instanceof SuccessState) {
                        viewModel.selectedCountry = ((CountryModel) ((List) ((SuccessState) state).data).get(position)).countryUiModel;
                    }
                    viewModel.hasCountrySelected.setValue(Boolean.TRUE); viewModel.updateConfirmEnabled();
                }
                countryAdapter.setSelectedPosition(holder.getBindingAdapterPosition());
                return;
            }
            case 4: {
                BrideVexAdapter brideVexAdapter = (BrideVexAdapter) obj2;
                RecyclerView.ViewHolder holder = (BindingViewHolder) obj;
                Integer position = holder.getBindingAdapterPosition();
                // The holder's adapter position is forwarded boxed as an Integer to the adapter's
                // listener.
                brideVexAdapter.getBrideVexListener().onSelectedPositionChanged(position);
                return;
            }
            case 5: {
                VehicleInfoFragment vehicleInfoFragment = (VehicleInfoFragment) obj2;
                SettingsBinding settingsBinding = (SettingsBinding) obj;
                ((TortaDorViewModel) vehicleInfoFragment.tortaDorViewModel.getValue()).updateSettings(new TortaDorConfig(vehicleInfoFragment.duration, vehicleInfoFragment.startTime, ((CheckBox) settingsBinding.enabledView).isChecked(), ((CheckBox) settingsBinding.optionView).isChecked()));
                return;
            }
            case 6: {
                com.google.android.material.timepicker.MaterialTimePicker timePicker = (com.google.android.material.timepicker.MaterialTimePicker) obj2;
                VehicleInfoFragment vehicleInfoFragment = (VehicleInfoFragment) obj;
                // Writes the minute, rounded down to a multiple of five, back into the picker
                // (e.g. 37 becomes 35) so the shown time matches the total below.
                timePicker.setMinute(timePicker.getMinute() - (timePicker.getMinute() % 5));
                // minutes rounded down to a multiple of five, kept within 10..720
                int minutes = timePicker.getHour() * 60 + timePicker.getMinute();
                // For example, 0:05 gives 5, raised to 10; 2:35 gives 155, kept; 13:00 gives 780,
                // lowered to 720.
                if (minutes < 10) {
                    minutes = 10;
                } else if (minutes > 720) {
                    minutes = 720;
                }
                vehicleInfoFragment.setDuration(minutes);
                return;
            }
            case 7:
                DaldaRenFragment.sendMessage((com.garvivik.driverapp.android.databinding.FragmentDaldaRenBinding) obj2, (DaldaRenFragment) obj);
                return;
            case 8: {
                FindWorkshopAdapter findWorkshopAdapter = (FindWorkshopAdapter) obj2;
                WorkshopModel workshopModel = (WorkshopModel) obj;
                // The adapter's listener must be a FindWorkshopFragment, whose nav controller is
                // used both to find the previous entry and to pop.
                FindWorkshopFragment fragment = (FindWorkshopFragment) findWorkshopAdapter.listener;
                WorkshopUiModel workshopUiModel = workshopModel.workshopUiModel;
                String id = workshopUiModel.id;
                // Nothing happens without a workshop id, without a previous entry, or when that
                // entry's destination is not navigation_book_service.
                if (id != null) {
                    androidx.navigation.NavBackStackEntry backStackEntry = NavHostFragment.findNavController(fragment).getPreviousBackStackEntry();
                    if (backStackEntry != null) {
                        androidx.navigation.NavDestination destination = backStackEntry.getDestination();
                        if (destination != null && destination.getId() == R.id.navigation_book_service) {
                            SavedStateHandle savedState = backStackEntry.getSavedStateHandle();
                            String name = workshopUiModel.name;
                            // The choice is stored in the previous entry's saved state before
                            // popping, so it is already there when popBackStack brings that entry
                            // back.
                            savedState.set("SELECT_WORKSHOP_BUNDLE_KEY", new WorkshopWrapper(id, name));
                            NavHostFragment.findNavController(fragment).popBackStack();
                        }
                    }
                }
                return;
            }
            case 9: {
                ImageView imageView = (ImageView) obj2;
                WorkshopDetailsWidget workshopDetailsWidget = (WorkshopDetailsWidget) obj;
                Context context = imageView.getContext();
                WorkshopUiModel workshopUiModel = workshopDetailsWidget.workshopModel;
                // Directions use the workshop coordinates held by the widget and the image view's
                // context.
                CommonUtils.openDirections(context, workshopUiModel.workshopLocationLatitude, workshopUiModel.workshopLocationLongitude);
                return;
            }
            case 10: {
                RecyclerView.ViewHolder holder = (ChoiceViewHolder) obj2;
                ChoiceAdapter choiceAdapter = (ChoiceAdapter) obj;
                Integer position = holder.getBindingAdapterPosition();
                // -1 is RecyclerView.NO_POSITION, reported while the holder has no bound position;
                // such clicks are dropped.
                if (position.intValue() != -1) {
                    selected = position;
                }
                if (selected != null) {
                    choiceAdapter.onItemClicked(selected);
                }
                return;
            }
            // Any type other than 0 to 10 lands here and is handled as an option-list click.
            default: {
                RecyclerView.ViewHolder holder = (OptionViewHolder) obj2;
                OptionAdapter optionAdapter = (OptionAdapter) obj;
                Integer position = holder.getBindingAdapterPosition();
                // Same NO_POSITION filter as case 10, applied to the option list's adapter.
                if (position.intValue() != -1) {
                    selected = position;
                }
                if (selected != null) {
                    optionAdapter.onItemClicked(selected);
                }
                return;
            }
        }
    }
}
