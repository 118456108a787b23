/*
 * Forwards each send result to ChecklistViewModel.handleCheckStepResult, tagged CheckStep.SEND.
 * Only the step tag differs from the item-check and start handlers.
 */
package com.garvivik.driverapp.android.mobile.ui.calderio

import app.result.DataState
import shared.library.checklist.domain.performcheck.CheckStep

class SendCheckHandler(private val viewModel: ChecklistViewModel) : (DataState<*>) -> Unit {

    override fun invoke(dataState: DataState<*>) {
        ChecklistViewModel.handleCheckStepResult(viewModel, CheckStep.SEND, dataState)
    }
}
