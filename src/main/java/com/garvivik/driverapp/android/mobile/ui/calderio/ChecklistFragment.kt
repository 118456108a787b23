/*
 * Shows one checklist passed in through navigation arguments before the user starts it.
 * onCreateView calls the base class, inflates the binding, lists the checklist's items in the
 * recycler, fills the header and equipment label, and wires the start button; initContent only
 * shows a banner.
 */
package com.garvivik.driverapp.android.mobile.ui.calderio

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.navArgs
import app.ui.base.BaseToolbarFragment
import app.calderio.ChecklistAdapter
import app.calderio.ChecklistFragmentArgs
import com.garvivik.driverapp.android.mobile.DriverApplication
import com.garvivik.driverapp.android.R
import com.garvivik.driverapp.android.mobile.enums.BannerType
import com.garvivik.driverapp.android.databinding.FragmentChecklistBinding
import app.clicks.ScreenClickListener
import extensions.autoCleared

class ChecklistFragment : BaseToolbarFragment(
    true,
    DriverApplication.instance.getString(R.string.Check_PerformCheckTitle, *arrayOf<Any>()),
    9
) {

    var binding: FragmentChecklistBinding by autoCleared()
    val args: ChecklistFragmentArgs by navArgs()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        // The binding has to be assigned here, before the property is read by any of the lines
        // below.
        binding = FragmentChecklistBinding.inflate(inflater)
        // The adapter is built from the argument's item list, so what is shown is fixed when the
        // screen opens.
        binding.checklistRecyclerView.adapter = ChecklistAdapter(args.checklist.items, 0)
        binding.checklistHeaderTitle.text = args.checklist.name
        // The item count is formatted into the subtitle, for example a checklist with 12 items
        // passes 12 to the string.
        binding.checklistHeaderSubtitle.text = DriverApplication.instance.getString(R.string.Check_NumberOfItems, args.checklist.items.size)
        binding.checklistEquipmentText.text = DriverApplication.instance.getString(R.string.General_EquipmentLabel, args.equipmentToCheck.equipmentName)
        binding.checklistStartButton.setOnClickListener(ScreenClickListener(this, 6))
        return binding.root
    }

    override fun initContent() {
        showBanner(BannerType.RETRIEVE_DATA)
    }
}
