/*
 * Forwards each DataState it receives into the view model: a loading state goes straight to
 * chargeEnabledLiveData, while a failure or success first clears loadingState and then is posted.
 */
package com.garvivik.driverapp.android.mobile.ui.departurescheduling

import kotlin.jvm.internal.Lambda
import app.result.DataState
import app.result.FailureState
import app.result.LoadingState
import app.result.SuccessState

internal class CancelDepartureLambda(val viewModel: DepartureSchedulingViewModel) : Lambda<Unit>(1), Function1<Any, Unit> {
    override fun invoke(dataState: Any) {
        // Any argument that is not a DataState throws ClassCastException here.
        dataState as DataState<*>
        when (dataState) {
            is LoadingState -> {
                viewModel.chargeEnabledLiveData.postValue(dataState)
            }
            is FailureState, is SuccessState<*> -> {
                viewModel.loadingState.postValue(null)
                viewModel.chargeEnabledLiveData.postValue(dataState)
            }
        }
    }

}
