/*
 * Shows the summary of one completed check. onCreateView inflates the layout, checks that every
 * required child exists, builds the binding and attaches an adapter that calls back into this
 * fragment. initContent then loads the check named by the navigation argument and stores each
 * resulting state in the view model's summaryState. The observer switches between the loading,
 * error and success sections and fills the texts and the list on success. The binding and adapter
 * must be assigned before any observer callback runs, which the order inside onCreateView ensures.
 */
package com.garvivik.driverapp.android.mobile.ui.donechecksummary

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.RecyclerView
import app.common.util.CommonUtils
import app.donecheck.BackClickListener
import app.donecheck.BrideVexAdapter as DoneChecksSummaryAdapter
import app.donecheck.BrideVexClickListener as DoneCheckSummaryContract
import app.donecheck.DoneCheckSummaryFragmentArgs
import app.donecheck.DoneCheckSummaryViewModel
import app.tortador.timers.WidgetTimerProperty
import app.result.DataState
import app.result.FailureState
import app.result.LoadingState
import app.result.SuccessState
import app.util3.ResourceStrings as StringResources
import app.ui.base.BaseToolbarFragment
import app.ui.binding.ErrorStateBinding
import app.ui.binding.FragmentDoneCheckSummaryBinding
import app.util3.ResourceStrings
import com.google.android.material.progressindicator.CircularProgressIndicator
import com.garvivik.driverapp.android.mobile.DriverApplication
import com.garvivik.driverapp.android.R
import com.garvivik.driverapp.android.mobile.enums.BannerType
import com.garvivik.driverapp.android.mobile.utils.ViewUtils
import donecheck.DoneCheckSummaryUiModel
import extensions.createHelper
import androidx.viewbinding.ViewBindings
import shared.library.checklist.usecase.GetDoneCheckSummaryUseCase

/**
 * The toolbar title is resolved once, when the fragment is constructed, from the application
 * instance rather than from the fragment's own context.
 */
class DoneCheckSummaryFragment : BaseToolbarFragment(true,

	StringResources.getString(arrayOfNulls<Any>(0), 0,
		DriverApplication.instance,
		R.string.Check_Check,
		"getString(...)"), 9),
	DoneCheckSummaryContract {
	private val bindingDelegate = createHelper<FragmentDoneCheckSummaryBinding>()
	/**
	 * Assigned in onCreateView; every observer callback reads it, so it must be set before they
	 * are registered.
	 */
	private var binding: FragmentDoneCheckSummaryBinding by bindingDelegate

	// / ViewModel for this screen
	private val viewModelDelegate by viewModels<DoneCheckSummaryViewModel>()
	/**
	 * Supplies doneCheckSk, the key of the completed check that initContent loads.
	 */
	private val navArgsDelegate by navArgs<DoneCheckSummaryFragmentArgs>()

	private val adapterDelegate = createHelper<DoneChecksSummaryAdapter>()
	private var adapter: DoneChecksSummaryAdapter by adapterDelegate

	override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
		super.onCreateView(inflater, container, savedInstanceState)
		// Inflating with a null parent means the root's layout params are not resolved against the
		// container.
		val rootView = inflater.inflate(R.layout.fragment_done_check_summary, null, false)

		// Finds a required child view, failing with the resource name of the first missing one
		fun requireChild(id: Int): View = ViewBindings.findChildViewById<View>(rootView, id)
			?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(id))

		val checkName = requireChild(R.id.done_check_summary_check_name) as TextView
		// The result is discarded, as for the separator and text below; the call only fails fast
		// if the view is absent from the layout.
		requireChild(R.id.done_check_summary_data)
		val equipmentName = requireChild(R.id.done_check_summary_equipment_name) as TextView
		val errorState = ErrorStateBinding.bind(requireChild(R.id.done_check_summary_error_state))
		val itemsNumber = requireChild(R.id.done_check_summary_items_number) as TextView
		val loadingState = requireChild(R.id.done_check_summary_loading_state) as CircularProgressIndicator
		val performedDate = requireChild(R.id.done_check_summary_performed_date) as TextView
		val recyclerView = requireChild(R.id.done_check_summary_recycler_view) as RecyclerView
		requireChild(R.id.done_check_summary_separator)
		val successState = requireChild(R.id.done_check_summary_success_state) as LinearLayout
		requireChild(R.id.done_check_summary_text)
		// Arguments are positional, so their order must match the binding's constructor.
		binding = FragmentDoneCheckSummaryBinding(rootView as ConstraintLayout, checkName, equipmentName, errorState,
			itemsNumber, loadingState, performedDate, recyclerView, successState)
		adapter = DoneChecksSummaryAdapter(this)
		binding.list.setAdapter(adapter)

		// Runs before the observers are attached; a LiveData observer added later still receives
		// the most recent value, though earlier intermediate states are not replayed.
		initContent()

		// A state that is none of success, loading or failure hides all three sections.
		viewModelDelegate.summaryState.observe(viewLifecycleOwner) { state: DataState<*> ->
			val isSuccess = state is SuccessState<*>
			val isError = state is FailureState
			ViewUtils.setViewVisible(binding.doneCheckSummarySuccessState, isSuccess)
			ViewUtils.setViewVisible(binding.doneCheckSummaryLoadingState, state is LoadingState)
			val layout = binding.section.root
			ViewUtils.setViewVisible(layout, isError)

			// The error section's content view gets a back-navigation listener, and its action and
			// title views show the failure texts.
			if (isError) {
				(binding.section.content as Button).setOnClickListener(BackClickListener(this@DoneCheckSummaryFragment))
				(binding.section.action as TextView).setText(ResourceStrings.getString2(R.string.ErrorMsgs_SomethingWentWrong))
				(binding.section.title as TextView).setText(ResourceStrings.formatString(R.string.ErrorMsgs_CouldNotConnectTo, ResourceStrings.getString2(R.string.Check_PerformCheckTitle)))
			}
			else if (isSuccess) {
				// The cast assumes success data is always a DoneCheckSummaryUiModel.
				val uiModel = (state as SuccessState<*>).data as DoneCheckSummaryUiModel

				val equipmentString = ResourceStrings.formatString(R.string.General_EquipmentLabel, uiModel.equipmentName)
				binding.subtitle.setText(equipmentString)
				// For example, a summary with three items formats Check_NumberOfItems with "3".
				val itemsString = ResourceStrings.formatString(R.string.Check_NumberOfItems, uiModel.itemList.size.toString())
				binding.valueText.setText(itemsString)
				val dateString = ResourceStrings.formatString(R.string.Check_PerformedDate, uiModel.performedDate)
				binding.description.setText(dateString)
				binding.title.setText(uiModel.checkName)
				adapter.items = uiModel.itemList
				// The whole list is replaced on each success, so a full refresh is used.
				adapter.notifyDataSetChanged()
			}
		}
		viewModelDelegate.retrieveDataBannerEvent.observe(viewLifecycleOwner) { showBanner(BannerType.RETRIEVE_DATA) }
		return binding.root
	}

	override fun initContent() {
		val viewModel = viewModelDelegate
		val doneCheckSk = navArgsDelegate.doneCheckSk
		// Collection is tied to viewModelScope, so it outlives the view; because onCreateView
		// calls initContent, each view recreation starts another load.
		GetDoneCheckSummaryUseCase().execute(doneCheckSk).subscribe(viewModel.viewModelScope) { dataState: DataState<*> ->
			viewModel.summaryState.value = dataState
			// retrieveDataBannerEvent is cleared only once a FailureState or SuccessState arrives;
			// its observer in onCreateView then shows the RETRIEVE_DATA banner.
			if (dataState != LoadingState && (dataState is FailureState || dataState is SuccessState<*>)) {
				viewModel.retrieveDataBannerEvent.value = null
			}
		}
	}
}

/** The summary's checked items (DoneCheckSummaryItemUiModel), as the screen lists them. */
private val DoneCheckSummaryUiModel.itemList: List<*> get() = checkSummary
