/*
 * Relays the create-report request states to the view model's createState. Loading and failure
 * states pass through unchanged, while a success is unwrapped as AddEditDefectResponseUIModel and
 * reposted as a SuccessState holding an IxdaViaReportResult built from the defect id and header.
 */
package com.garvivik.driverapp.android.mobile.ui.defectreports.adddefectreport

import com.garvivik.driverapp.android.mobile.data.defectreports.ixdavia.IxdaViaReportResult
import app.bridevex.AddEditDefectResponseUIModel
import app.result.DataState
import app.result.FailureState
import app.result.LoadingState
import app.result.SuccessState

internal class CreateBrideVexStateCallback(
    private val viewModel: IxdaViaViewModel
) : (DataState<*>) -> Unit {
    override fun invoke(dataState: DataState<*>) {
        when (dataState) {
            is LoadingState -> viewModel.createState.value = dataState
            is FailureState -> viewModel.createState.value = dataState
            is SuccessState<*> -> {
                // The cast throws ClassCastException if the success data is of any other type.
                val response = dataState.data as AddEditDefectResponseUIModel
                viewModel.createState.value = SuccessState(
                    IxdaViaReportResult(
                        response.defectId,
                        response.defectHeader
                    )
                )
            }
        }
    }
}
