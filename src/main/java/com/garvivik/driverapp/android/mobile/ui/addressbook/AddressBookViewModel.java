/*
 * Sets addressBook to the loading state as soon as the view model is built, then starts
 * AddressBookViewModel$getAddressBook$1 through MapUtils.launch, so no caller has to trigger the
 * load.
 */
package com.garvivik.driverapp.android.mobile.ui.addressbook;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.w0_2;

import coroutines.MapUtils;

import app.result.LoadingState;

public final class AddressBookViewModel extends ViewModel {
    public final MutableLiveData addressBook = new MutableLiveData();

    public AddressBookViewModel() {
        addressBook.k(LoadingState.INSTANCE);
        MapUtils.launch(w0_2.f(this), null, new AddressBookViewModel$getAddressBook$1(this, null), 3);
    }
}
