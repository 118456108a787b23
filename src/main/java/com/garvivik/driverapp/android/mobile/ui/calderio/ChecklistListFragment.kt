/*
 * Lists the checklists for the equipment given in navigation arguments. The view model is scoped
 * to the activity, so its equipmentType and skipDefectReporting outlive this fragment and are
 * shared with other fragments in that activity. onCreateView stores the equipment type, resets the
 * flag and requests a load. It then attaches three observers, each given this fragment.
 * initContent repeats the reset and the load.
 */
package com.garvivik.driverapp.android.mobile.ui.calderio

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.navArgs
import app.ui.base.BaseToolbarFragment
import app.calderio.ChecklistListAdapter
import app.calderio.ChecklistListFragmentArgs
import app.calderio.ChecklistListener
import com.garvivik.driverapp.android.mobile.DriverApplication
import com.garvivik.driverapp.android.R
import com.garvivik.driverapp.android.databinding.FragmentChecklistListBinding
import livedata.LiveDataUtils
import extensions.autoCleared

class ChecklistListFragment : BaseToolbarFragment(
    true,
    DriverApplication.instance.getString(R.string.Check_PerformCheckTitle, *arrayOf<Any>()),
    9
),
    ChecklistListener {

    var binding: FragmentChecklistListBinding by autoCleared()
    /**
     * Returns the same instance to every fragment of the host activity, so values written here
     * stay visible to them.
     */
    val viewModel: ChecklistViewModel by activityViewModels()
    /**
     * Kept as a property so ChecklistListFragmentChecklistItemsObserver can reach it through the
     * fragment.
     */
    var adapter: ChecklistListAdapter by autoCleared()
    val args: ChecklistListFragmentArgs by navArgs()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        binding = FragmentChecklistListBinding.inflate(inflater)
        viewModel.also {
            it.equipmentType = args.equipmentToCheck.equipmentType
            // The view model outlives this view, so a flag set during an earlier pass would
            // otherwise carry over.
            it.skipDefectReporting = false // reset
            // Loads with the type just stored, so the field and the requested checklist match.
            viewModel.loadChecklist(it.equipmentType)
        }
        adapter = ChecklistListAdapter(this)
        binding.equipmentTitle.text = DriverApplication.instance.getString(R.string.General_EquipmentLabel, args.equipmentToCheck.equipmentName)
        // The adapter is attached before the observers below are registered, so the items observer
        // finds both the binding and the adapter already set.
        binding.checklistRecycler.adapter = adapter
        viewModel.apply {
            // The observers are bound to viewLifecycleOwner, so they are tied to the view's
            // lifecycle and not to the fragment's own.
            LiveDataUtils.observe(checklistItems, viewLifecycleOwner, ChecklistListFragmentChecklistItemsObserver(this@ChecklistListFragment))
            LiveDataUtils.setEventObserver(checkStepEvents, viewLifecycleOwner, ChecklistListFragmentLoadStateObserver(this@ChecklistListFragment))
            LiveDataUtils.observe(selectedChecklist, viewLifecycleOwner, ChecklistListFragmentSelectedChecklistObserver(this@ChecklistListFragment))
        }
        return binding.root
    }

    override fun initContent() {
        viewModel.also {
            it.skipDefectReporting = false // reset
            // Here the type is read from the arguments, not from the view model field.
            viewModel.loadChecklist(args.equipmentToCheck.equipmentType)
        }
    }
}
