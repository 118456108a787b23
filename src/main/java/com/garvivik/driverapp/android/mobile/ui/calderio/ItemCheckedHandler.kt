/*
 * Forwards each item-check result to ChecklistViewModel.handleCheckStepResult, tagged
 * CheckStep.ITEM_CHECK. The start and send handlers pass their results to the same method.
 */
package com.garvivik.driverapp.android.mobile.ui.calderio

import app.result.DataState
import shared.library.checklist.domain.performcheck.CheckStep

class ItemCheckedHandler(private val viewModel: ChecklistViewModel) : (DataState<*>) -> Unit {

    override fun invoke(dataState: DataState<*>) {
        ChecklistViewModel.handleCheckStepResult(viewModel, CheckStep.ITEM_CHECK, dataState)
    }
}
