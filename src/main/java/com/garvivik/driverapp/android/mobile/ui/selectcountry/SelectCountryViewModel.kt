/*
 * Backs a country picker. fetchCountries loads countries through GetCountryListUseCase for the
 * given text, wraps each one in a CountryModel flagged when it equals selectedCountry, and
 * publishes the result on countryListResult. selectedCountry and initialCountry both start as the
 * repository's current country. After every successful load, updateConfirmEnabled recomputes
 * whether confirming is allowed. The debouncer is a 250 ms DebouncingTextWatcher around a
 * FetchCountriesCallback bound to this instance.
 */
package com.garvivik.driverapp.android.mobile.ui.selectcountry

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import app.country2.CountryModel
import app.result.EmptySearchResultState
import app.result.EmptyState
import app.result.FailureState
import app.result.MarkersFlowState as ListState
import app.result.LoadingState
import app.result.SuccessState
import app.serialization.objects.FetchCountriesCallback
import app.util3.DebouncingTextWatcher
import app.util3.SingleLiveEvent

import com.garvivik.driverapp.android.mobile.ui.workshopsfilter.FilterDataSourceType

import dealer.workshop.CountryUiModel

import kotlin.properties.Delegates

import app.workshops.filter.OwnerRef

import shared.library.dealerLocator.usecase.GetCountryListUseCase

class SelectCountryViewModel(type: FilterDataSourceType) : ViewModel() {

  private val _countryListResult = MutableLiveData<ListState<Any?>>()
  private val _confirmEnabled = MutableLiveData<Boolean>()
  private val _hasCountrySelected = MutableLiveData<Boolean>()
  private val _bannerEvent = SingleLiveEvent<Any>()

  private val _selectedCountryLabel = MutableLiveData<String>()
  val selectedCountryLabel: LiveData<String> get() = _selectedCountryLabel
  val countryListResult: LiveData<ListState<Any?>> get() = _countryListResult
  /**
   * Returns the same LiveData as countryListResult, so observers of either name get identical
   * emissions.
   */
  val countryListState: LiveData<ListState<Any?>> get() = _countryListResult
  @JvmField val hasCountrySelected = _hasCountrySelected
  val confirmEnabled: LiveData<Boolean> get() = _confirmEnabled
  val bannerEvent: LiveData<Any> get() = _bannerEvent
  @JvmField val repository = OwnerRef(type)
  var searchText: String? = null
  @JvmField var selectedCountry: CountryUiModel? = repository.getCurrentCountry()
  @JvmField var initialCountry: CountryUiModel? = repository.getCurrentCountry()
  private val _events = SingleLiveEvent<Any>()
  @JvmField val events = _events
  /**
   * Delegates.notNull throws if this is read before its first write; the init block sets it to -1
   * so it can always be read.
   */
  var selectedCountryIndex: Int by Delegates.notNull()
  val debouncer = DebouncingTextWatcher(FetchCountriesCallback(this, 1), 250L)

  init {
    // Computed once from the repository's current country at construction; this class does not set
    // it again.
    _hasCountrySelected.value = selectedCountry != null
    // Confirm starts disabled and changes only when updateConfirmEnabled runs.
    _confirmEnabled.value = false
    selectedCountryIndex = -1
  }

  fun updateConfirmEnabled() {
    // True when the selection differs from the country captured at construction or from the
    // repository's current one. For example, with initial A, current A and selected B it is true;
    // with selected A it is false.
    _confirmEnabled.value = selectedCountry != initialCountry || selectedCountry != repository.getCurrentCountry()
  }

  /**
   * Every state except LoadingState also emits on bannerEvent.
   */
  fun fetchCountries(newText: String?) {
    GetCountryListUseCase(newText).execute().subscribe(viewModelScope) { countriesResult ->
      when (countriesResult) {
        is LoadingState -> _countryListResult.value = countriesResult
        is EmptyState -> {
          _countryListResult.value = countriesResult
          _bannerEvent.value = null
        }
        is EmptySearchResultState -> {
          _countryListResult.value = countriesResult
          _bannerEvent.value = null
        }
        is FailureState -> {
          _countryListResult.value = countriesResult
          _bannerEvent.value = null
        }
        is SuccessState<*> -> {
          // Reset first so the index stays -1 when no entry equals selectedCountry; if several
          // entries are equal, the last one's index wins.
          selectedCountryIndex = -1
          // For example, for [X, Y, Z] with Y selected this yields (X,false), (Y,true), (Z,false)
          // and sets the index to 1.
          val list = (countriesResult.data as List<*>).mapIndexed { index, item ->
            val isSelected = item == selectedCountry
            CountryModel(item as CountryUiModel, isSelected).also {
              if (isSelected) {
                selectedCountryIndex = index
              }
            }
          }
          _countryListResult.value = SuccessState(list)
          _bannerEvent.value = null
          // Runs after the list is published so the confirm state matches the newly loaded
          // selection.
          updateConfirmEnabled()
        }
      }
    }
  }
}
