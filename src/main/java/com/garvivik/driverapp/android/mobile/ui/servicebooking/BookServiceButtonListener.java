/*
 * Handles the two buttons of the service booking screen, choosing by the buttonId fixed at
 * construction. Id 0 opens workshop selection, passing the view model's current workshop and the
 * BOOK_A_SERVICE filter source. Every other id sends the booking request, built from the equipment
 * type in the navigation arguments, the view model's workshop id, the selected date and time
 * formatted as a GMT ISO timestamp, and the notes. No request is sent unless both a workshop and a
 * date and time are set.
 */
package com.garvivik.driverapp.android.mobile.ui.servicebooking;

import android.view.View;

import androidx.lifecycle.ViewModelKt;

import app.common.util.CommonUtils;
import app.coroutines.resume.AppUtils;
import app.navigation.ActionSelectWorkshop;
import app.navigation.BookServiceFragmentArgs;
import support.ViewBindings;

import com.garvivik.driverapp.android.mobile.data.workshop.WorkshopWrapper;
import com.garvivik.driverapp.android.mobile.ui.workshopsfilter.FilterDataSourceType;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

import servicebooking.RequestServiceBookingUIModel;

import shared.library.DateFormats;
import shared.library.veldaria.domain.EquipmentType;
import shared.library.serviceevents.usecases.RequestServiceBookingUseCase;

public final class BookServiceButtonListener implements View.OnClickListener {

    public final int buttonId;

    public final BookServiceFragment fragment;

    public BookServiceButtonListener(BookServiceFragment fragment, int i) {
        this.buttonId = i;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View it) {
        int id = this.buttonId;
        BookServiceFragment fragment = this.fragment;
        switch (id) {
            case 0:
                KProperty<Object>[] properties = BookServiceFragment.propertyRefs;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // The current workshop goes along as given, which may be null, and
                // navigateToAction gets null as its third argument.
                CommonUtils.navigateToAction(ViewBindings.findNavController(fragment), new ActionSelectWorkshop(fragment.getViewModel().workshop, FilterDataSourceType.BOOK_A_SERVICE), null);
                break;
            default:
                KProperty<Object>[] requestProperties = BookServiceFragment.propertyRefs;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                final BookServiceViewModel viewModel = fragment.getViewModel();
                // The equipment type comes from the fragment's navigation arguments, not from the
                // view model.
                EquipmentType equipmentType = ((BookServiceFragmentArgs) fragment.navArgs$delegate.getValue()).getSelectedEquipmentWrapper().equipmentType;
                Intrinsics.checkNotNullParameter(equipmentType, "equipmentType");
                RequestServiceBookingUseCase requestServiceBookingUseCase = new RequestServiceBookingUseCase(equipmentType);
                WorkshopWrapper workshopWrapper = viewModel.workshop;
                // If either the workshop or the date and time is missing, the switch ends without
                // a request and without any feedback to the user.
                if (workshopWrapper != null) {
                    Long selectedDateTime = viewModel.selectedDateTime;
                    if (selectedDateTime != null) {
                        // The selected epoch milliseconds are formatted in GMT with the ISO_TZ
                        // pattern, whatever the device's time zone is.
                        String formatEnglishGmtDate = AppUtils.formatEnglishGmtDate(selectedDateTime.longValue(), DateFormats.ISO_TZ.getFormatString());
                        String notes = viewModel.notes;
                        if (notes == null) {
                            // Null notes are sent as an empty string so the request model always
                            // gets a string.
                            notes = "";
                        }
                        // The subscription runs in the view model's scope, and the result goes to
                        // BookServiceViewModel$requestServiceBooking$1$1$1.
                        requestServiceBookingUseCase.requestBooking(new RequestServiceBookingUIModel(workshopWrapper.id, formatEnglishGmtDate, notes)).subscribe(ViewModelKt.getViewModelScope(viewModel), new BookServiceViewModel$requestServiceBooking$1$1$1(viewModel));
                        break;
                    }
                }
                break;
        }
    }
}
