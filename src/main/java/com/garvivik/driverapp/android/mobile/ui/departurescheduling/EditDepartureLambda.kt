/*
 * Forwards each DataState it receives into departureTimeLiveData: a loading state is posted at
 * once, while a failure or success first clears loadingState and then is posted.
 */
package com.garvivik.driverapp.android.mobile.ui.departurescheduling

import kotlin.jvm.internal.Lambda
import app.result.DataState
import app.result.FailureState
import app.result.LoadingState
import app.result.SuccessState

internal class EditDepartureLambda(private val viewModel: DepartureSchedulingViewModel) : Lambda<Unit>(1), Function1<Any, Unit> {
    override fun invoke(dataState: Any) {
        // Any argument that is not a DataState throws ClassCastException.
        dataState as DataState<*>
        when (dataState) {
            is LoadingState -> viewModel.departureTimeLiveData.postValue(dataState)
            is FailureState, is SuccessState<*> -> {
                viewModel.loadingState.postValue(null)
                viewModel.departureTimeLiveData.postValue(dataState)
            }
        }
    }

}
