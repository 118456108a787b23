/*
 * Callable wrapper that takes the departure id from the fragment's navigation arguments and passes
 * it to the view model's cancelDeparture.
 */
package com.garvivik.driverapp.android.mobile.ui.departurescheduling

/** Cancels the departure that is being edited. */
internal class EditDepartureCancelAction(
    private val self: EditDepartureSchedulingFragment,
) : Function0<Unit> {
    override fun invoke() {
        val viewModel = self.viewModel
        val departureId = self.navArgsLazy.departureUiModelWrapper.departureId
        viewModel.cancelDeparture(departureId)
    }
}
