/*
 * Ignores the emitted list and only calls BrideVexViewModel.updateHasDefects on the held view
 * model.
 */
package com.garvivik.driverapp.android.mobile.ui.defectreports

internal class HasDefectsListCallback(private val viewModel: BrideVexViewModel) : (List<*>) -> Unit {
    override fun invoke(defects: List<*>) {
        BrideVexViewModel.updateHasDefects(viewModel)
    }
}
