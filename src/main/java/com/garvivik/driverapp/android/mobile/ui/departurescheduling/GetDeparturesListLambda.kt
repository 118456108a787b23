/*
 * Forwards each DataState it receives into departureDateLiveData; on a failure or success it also
 * clears loadingState.
 */
package com.garvivik.driverapp.android.mobile.ui.departurescheduling

import kotlin.jvm.internal.Lambda
import app.result.DataState
import app.result.FailureState
import app.result.LoadingState
import app.result.SuccessState

internal class GetDeparturesListLambda(val viewModel: DepartureSchedulingViewModel) : Lambda<Unit>(1), Function1<Any, Unit> {
    override fun invoke(dataState: Any) {
        dataState as DataState<*>
        when (dataState) {
            is LoadingState -> viewModel.departureDateLiveData.postValue(dataState)
            is FailureState, is SuccessState<*> -> {
                // Here the final state is posted before loadingState is cleared, the reverse order
                // of the other state lambdas.
                viewModel.departureDateLiveData.postValue(dataState)
                viewModel.loadingState.postValue(null)
            }
        }
    }

}
