/*
 * One click listener class serving three buttons of FindWorkshopFragment, with mode choosing the
 * action: 0 clears the selected country and the filter selection, 1 clears all filters, and any
 * other value re-runs initContent.
 */
package app.workshop;

import android.view.View;

import com.garvivik.driverapp.android.mobile.ui.workshopbookservice.FindWorkshopFragment;
import com.garvivik.driverapp.android.mobile.ui.workshopbookservice.FindWorkshopViewModel;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

public final class FindWorkshopClickListener implements View.OnClickListener {
	public final int mode;
	public final FindWorkshopFragment fragment;

	/**
	 * mode is fixed at construction, and the fragment is held so that each click acts on its
	 * current view model.
	 */
	public FindWorkshopClickListener(FindWorkshopFragment findWorkshopFragment, int i) {
		this.mode = i;
		this.fragment = findWorkshopFragment;
	}

	@Override  // android.view.View$OnClickListener
	public final void onClick(View view) {
		int i = this.mode;
		FindWorkshopFragment findWorkshopFragment = this.fragment;
		switch(i) {
			case 0:
				KProperty[] kPropertyArr = FindWorkshopFragment.delegatedProperties;
				Intrinsics.checkNotNullParameter(findWorkshopFragment, "this$0");
				FindWorkshopViewModel viewModel = findWorkshopFragment.getViewModel();
				// Both selections are cleared before applyFilter so the reapplied filter sees
				// neither.
				viewModel.selectedCountry.setValue(null);
				viewModel.filter.setSelection(null);
				viewModel.applyFilter();
				return;
			case 1:
				KProperty[] kPropertyArr2 = FindWorkshopFragment.delegatedProperties;
				Intrinsics.checkNotNullParameter(findWorkshopFragment, "this$0");
				findWorkshopFragment.getViewModel().clearFilters();
				return;
			default:
				KProperty[] kPropertyArr3 = FindWorkshopFragment.delegatedProperties;
				Intrinsics.checkNotNullParameter(findWorkshopFragment, "this$0");
				findWorkshopFragment.initContent();
				return;
		}
	}
}
