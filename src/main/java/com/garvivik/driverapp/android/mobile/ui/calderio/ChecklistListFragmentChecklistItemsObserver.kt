/*
 * Each emitted list makes the checklist recycler visible, even an empty one, and goes to the
 * fragment's adapter through submitList.
 */
package com.garvivik.driverapp.android.mobile.ui.calderio

import android.view.View
import com.garvivik.driverapp.android.mobile.data.calderio.ChecklistWrapper

internal class ChecklistListFragmentChecklistItemsObserver(val fragment: ChecklistListFragment) : (List<ChecklistWrapper>) -> Unit {
    override fun invoke(checklistItems: List<ChecklistWrapper>) {
        fragment.binding.checklistRecycler.visibility = View.VISIBLE
        fragment.adapter.apply {
            submitList(checklistItems)
        }
    }
}
