package com.garvivik.driverapp.android.mobile.ui.addressbook

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.result.LoadingState
import result.ResultState
import app.result.SuccessState
import shared.library.featureconfiguration.FeatureConfiguration
import shared.library.featureconfiguration.FeatureTypeEnum

class AddressBookViewModel : ViewModel() {
    val addressBook = MutableLiveData<ResultState<Boolean>>()

    // Creating this view model starts the address book check right away, loading state first.
    init {
        getAddressBook()
    }

    fun getAddressBook() {
        addressBook.postValue(LoadingState)
        viewModelScope.launch {
            // Each call starts its own delayed check, so repeated calls post repeated results.
            delay(1500L)
            // The result carries whether the address book feature is enabled
            if (!FeatureConfiguration.isAvailable(FeatureTypeEnum.ADDRESS_BOOK)) {
                // A disabled feature is reported as SuccessState(false), not as a failure, so this
                // model never posts FailureState.
                addressBook.postValue(SuccessState(false))
                return@launch
            }
            addressBook.postValue(SuccessState(true))
        }
    }
}
