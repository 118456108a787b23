/*
 * Shows scheduled departures in one list, switched between upcoming and past, with loading, empty
 * and error states and an add-departure button. onCreateView binds the layout, may force a fresh
 * fetch with the upcoming filter, wires the click and layout listeners, then observes the view
 * model's departure LiveData. Each state it emits toggles which of the progress indicator, the
 * list, the empty group and the error header is visible. The selected filter is kept in
 * viewModel.filterType, which the observer reads when a success arrives, so setFilterType must run
 * first for the right list to be picked. refreshDepartures re-renders from the cached success
 * value without fetching, and both paths go through showDepartures and updateActionButton.
 */
package com.garvivik.driverapp.android.mobile.ui.departurescheduling

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.arraymap.ToolbarBase
import app.ui.base.BaseToolbarFragment
import com.google.android.material.progressindicator.CircularProgressIndicator
import com.garvivik.driverapp.android.R
import com.garvivik.driverapp.android.mobile.DriverApplication
import com.garvivik.driverapp.android.mobile.enums.BannerType
import app.dialog.CallbackView as DialogButton
import com.garvivik.driverapp.android.mobile.ui.common.dialog.DialogButtonBuilder
import com.garvivik.driverapp.android.mobile.ui.common.dialog.DialogButtonType
import com.garvivik.driverapp.android.mobile.utils.ViewUtils
import app.dashboard.AppStore
import app.ui.binding.CircularProgressBinding
import app.ui.binding.ItemViewBinding
import delegates.createHelper
import app.departure.nav.ActionContext
import app.dashboard.copy
import app.departure.nav.DepartureSchedulingAdapter
import app.departure.nav.DepartureSchedulingClickListener
import app.departure.nav.ScrollRangeLayoutListener
import app.dialog.MessageDialog
import livedata.observeEvent
import app.assistance.ClickDispatcher
import app.result.DataState
import app.result.FailureState
import app.result.LoadingState
import app.result.SuccessState
import app.departure.DepartureSchedulingUiModel
import shared.library.departureSchedule.domain.ScheduledDepartureFilterTypeEnum
import app.util3.ResourceStrings
import toolbar.ScheduleToolbar

/**
 * Passed as the ActionContext to the adapter and to the click and layout listeners it creates, so
 * those objects call back into this fragment.
 */
class DepartureSchedulingFragment :
    BaseToolbarFragment(false), ActionContext {

    /**
     * Holds the canAdd flag of the last non-empty list passed to showDepartures; it stays null
     * until such a list is shown.
     */
    @JvmField var upcomingSelected: Boolean? = null

    /**
     * Scoped to this fragment by viewModels(), so filterType and the LiveData values outlive a
     * view recreation or configuration change.
     */
    val viewModel: DepartureSchedulingViewModel by viewModels()
    var binding by createHelper<CircularProgressBinding>()
    var adapter by createHelper<DepartureSchedulingAdapter>()
    /**
     * Reset to false on every onCreateView and whenever refreshDepartures is called for the
     * upcoming list.
     */
    @JvmField var pendingReload = false

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?,
    ): View? {
        // The base view is discarded; this fragment returns its own inflated layout.
        super.onCreateView(inflater, container, savedInstanceState)
        // Inflated with no parent and attachToRoot false, so the root gets layout params only when
        // the fragment manager adds it to a container.
        val rootView = layoutInflater.inflate(R.layout.fragment_departure_scheduling, null, false)
        // Bind every required child view, failing with the id of the first one that is missing
        binding = run {
            // id is reassigned before each lookup so that, on failure, it still names the view
            // that was missing; several lookups only check that a view exists and do not pass it
            // into the binding.
            var id = R.id.add_new_departure_background
            if (ViewBindings.findChildViewById<View>(rootView, id) != null) {
                id = R.id.add_new_departure_button
                val addButton = ViewBindings.findChildViewById<Button>(rootView, id)
                if (addButton != null) {
                    id = R.id.departure_scheduling_departures_list
                    val departuresList = ViewBindings.findChildViewById<RecyclerView>(rootView, id)
                    if (departuresList != null) {
                        id = R.id.departure_scheduling_empty_description
                        if (ViewBindings.findChildViewById<TextView>(rootView, id) != null) {
                            id = R.id.departure_scheduling_empty_icon
                            if (ViewBindings.findChildViewById<ImageView>(rootView, id) != null) {
                                id = R.id.departure_scheduling_empty_state
                                val emptyState = ViewBindings.findChildViewById<Group>(rootView, id)
                                if (emptyState != null) {
                                    id = R.id.departure_scheduling_empty_title
                                    if (ViewBindings.findChildViewById<TextView>(rootView, id) != null) {
                                        id = R.id.departure_scheduling_error
                                        val errorView = ViewBindings.findChildViewById<View>(rootView, id)
                                        if (errorView != null) {
                                            // The error view is wrapped by
                                            // ItemViewBinding.bindError before the remaining
                                            // lookups continue.
                                            val errorBinding = ItemViewBinding.bindError(errorView)
                                            id = R.id.departure_scheduling_limited_scope_info_icon
                                            val infoIcon = ViewBindings.findChildViewById<ImageView>(rootView, id)
                                            if (infoIcon != null) {
                                                id = R.id.departure_scheduling_limited_scope_info_message
                                                val infoMessage = ViewBindings.findChildViewById<TextView>(rootView, id)
                                                if (infoMessage != null) {
                                                    id = R.id.departure_scheduling_limited_scope_info_title
                                                    val infoTitle = ViewBindings.findChildViewById<TextView>(rootView, id)
                                                    if (infoTitle != null) {
                                                        id = R.id.departure_scheduling_loading
                                                        val loading = ViewBindings.findChildViewById<CircularProgressIndicator>(rootView, id)
                                                        if (loading != null) {
                                                            id = R.id.departure_scheduling_segmented_control_container
                                                            if (ViewBindings.findChildViewById<ConstraintLayout>(rootView, id) != null) {
                                                                id = R.id.departure_scheduling_segmented_control_past
                                                                val pastControl = ViewBindings.findChildViewById<TextView>(rootView, id)
                                                                if (pastControl != null) {
                                                                    id = R.id.departure_scheduling_segmented_control_upcoming
                                                                    val upcomingControl = ViewBindings.findChildViewById<TextView>(rootView, id)
                                                                    if (upcomingControl != null) {
                                                                        // Argument order must match the
                                                                        // CircularProgressBinding constructor; the cast
                                                                        // means a layout whose root is not a
                                                                        // ConstraintLayout fails with ClassCastException.
                                                                        return@run CircularProgressBinding(
                                                                            rootView as ConstraintLayout,
                                                                            addButton,
                                                                            departuresList,
                                                                            emptyState,
                                                                            errorBinding,
                                                                            infoIcon,
                                                                            infoMessage,
                                                                            infoTitle,
                                                                            loading,
                                                                            pastControl,
                                                                            upcomingControl
                                                                        )
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Reached when any lookup returns null; for example, if departure_scheduling_loading
            // is absent, id still holds that id and the message gives its resource name.
            throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(id))
        }

        // One-shot flag in the app store: when set, the filter is forced to upcoming and a fetch
        // starts, and the flag is then cleared so the next view creation does not refetch.
        if (AppStore.componentRefreshState.isDepartureListRefreshNeeded) {
            setFilterType(ScheduledDepartureFilterTypeEnum.UPCOMING)
            viewModel.getDeparturesList()
            // componentRefreshState is replaced by a copy with only this flag changed, not mutated
            // in place.
            AppStore.componentRefreshState =
                AppStore.componentRefreshState.copy(isDepartureListRefreshNeeded = false)
        }
        pendingReload = false

        // A new adapter is created for each view; the fragment is handed in as its ActionContext.
        adapter = DepartureSchedulingAdapter(this)
        binding.itemsRecycler.adapter = adapter
        // Restyles the two filter controls from the view model's filter, so a recreated view shows
        // the kept selection, or upcoming if the refresh flag above just reset it.
        setFilterType(viewModel.filterType)
        binding.actionButton.setOnClickListener(DepartureSchedulingClickListener(this, 0))
        binding.detailText.setOnClickListener(DepartureSchedulingClickListener(this, 1))
        binding.footerText.setOnClickListener(ClickDispatcher(binding, 13, this))
        // The layout-change listener receives both the binding and the fragment.
        binding.itemsRecycler.addOnLayoutChangeListener(ScrollRangeLayoutListener(binding, this, 0))

        // Each branch returns after handling its state; an emitted value that is neither loading,
        // success nor failure changes nothing.
        viewModel.departureDateLiveData.observe(viewLifecycleOwner) {
            // LoadingState is compared by equality, so it is a single shared value rather than a
            // class.
            if (it == LoadingState) {
                binding.apply {
                    progressIndicator.show()
                    ViewUtils.hideView(itemsRecycler)
                    ViewUtils.hideView(groupView)
                    ViewUtils.hideView(headerView.root)
                }
                return@observe
            }
            if (it is SuccessState<*>) {
                // Unchecked cast: success data of any other type throws ClassCastException here.
                val data = it.data as DepartureSchedulingUiModel
                // The filter is read at emission time, so a result that arrives after the user
                // switched filters shows the list for the current filter.
                if (viewModel.filterType == ScheduledDepartureFilterTypeEnum.UPCOMING) {
                    showDepartures(
                        data.upcomingScheduledDepartures,
                        data.canAddNewDeparture
                    )
                } else {
                    showDepartures(
                        data.pastScheduledDepartures,
                        data.canAddNewDeparture
                    )
                }
                return@observe
            }
            if (it is FailureState) {
                binding.apply {
                    // Both filter controls are disabled while the error is shown; only the
                    // non-empty branch of showDepartures enables them again.
                    footerText.isEnabled = false
                    detailText.isEnabled = false
                    progressIndicator.hide()
                    ViewUtils.hideView(itemsRecycler)
                    ViewUtils.hideView(groupView)
                    // The header gets a could-not-connect message that names the departure title,
                    // and its content view, cast to Button, gets a listener built with code 2.
                    ViewUtils.showView(headerView.root)
                    (headerView.title as TextView).text = DriverApplication.instance.getString(
                        R.string.ErrorMsgs_CouldNotConnectTo,
                        DriverApplication.instance.getString(R.string.Departure_Title)
                    )
                    (headerView.content as Button).setOnClickListener(
                        DepartureSchedulingClickListener(
                            this@DepartureSchedulingFragment,
                            2
                        )
                    )
                }
                return@observe
            }

        }

        // Fires once per emitted event and shows the retrieve-data banner whatever the event
        // carries.
        viewModel.loadingState.observeEvent(viewLifecycleOwner) {
            showBanner(BannerType.RETRIEVE_DATA)
        }

        return binding.root
    }

    /**
     * Starts a fetch; the result reaches the screen only through the departureDateLiveData
     * observer set up in onCreateView.
     */
    override fun initContent() {
        viewModel.getDeparturesList()
    }

    /**
     * Re-renders from the LiveData's current value without fetching; when that value is null,
     * loading or failure, nothing changes. It does not touch viewModel.filterType, so the caller
     * keeps the filter in step.
     */
    fun refreshDepartures(isUpcoming: Boolean) {
        if (isUpcoming) {
            pendingReload = false
        }
        // Unchecked cast; a null value passes it and then fails the SuccessState check.
        val state =
            viewModel.departureDateLiveData.value as DataState<DepartureSchedulingUiModel>?
        if (state is SuccessState<DepartureSchedulingUiModel>) {
            showDepartures(
                canAdd = state.data.canAddNewDeparture,
                departures = if (isUpcoming) state.data.upcomingScheduledDepartures else state.data.pastScheduledDepartures
            )
        }
    }

    /**
     * Disabling uses a grey background and 38% white text; enabling restores the primary button
     * selector for both background and text colour, so the look follows press and enabled states.
     */
    fun updateActionButton(hasPermission: Boolean) {

        binding.actionButton.apply {
            if (!hasPermission) {
                this.isEnabled = false
                this.setBackgroundResource(R.drawable.corner_grey_868_background)
                this.setTextColor(
                    this@DepartureSchedulingFragment.resources.getColor(R.color.white_38, requireActivity().theme)
                )
            } else {
                this.isEnabled = true
                this.setBackgroundResource(R.drawable.primary_button_selector)
                this.setTextColor(
                    this@DepartureSchedulingFragment.resources.getColorStateList(
                        R.color.primary_button_selector,
                        requireActivity().theme
                    )
                )
            }
        }
    }

    /**
     * The filter is stored before the styles change, so a success state rendered afterwards picks
     * the matching list. The selected control gets the grey_958 background at full alpha and the
     * other gets grey_900 at 0.38, so UPCOMING highlights detailText and PAST highlights
     * footerText.
     */
    fun setFilterType(filterTypeEnum: ScheduledDepartureFilterTypeEnum) {
        // Reads the delegated binding once into a local for the whole method.
        val binding = this.binding
        viewModel.filterType = filterTypeEnum
        when (filterTypeEnum) {
            ScheduledDepartureFilterTypeEnum.UPCOMING -> {
                binding.detailText.apply {
                    background = ContextCompat.getDrawable(DriverApplication.instance, R.drawable.corner_grey_958_background)
                    alpha = 1f
                }
                binding.footerText.apply {
                    background = ContextCompat.getDrawable(DriverApplication.instance, R.drawable.corner_grey_900_background)
                    alpha = 0.38f
                }
            }
            ScheduledDepartureFilterTypeEnum.PAST -> {
                binding.detailText.apply {
                    background = ContextCompat.getDrawable(DriverApplication.instance, R.drawable.corner_grey_900_background)
                    alpha = 0.38f
                }
                binding.footerText.apply {
                    background = ContextCompat.getDrawable(DriverApplication.instance, R.drawable.corner_grey_958_background)
                    alpha = 1f
                }
            }
        }
    }

    /**
     * Shared renderer for the observer and refreshDepartures; in both branches the progress
     * indicator and error header are hidden and the add button is updated from canAdd.
     */
    fun showDepartures(
        departures: List<*>,
        canAdd: Boolean
    ) {
        val binding = this.binding
        // An empty list shows the empty-state group instead of the list and leaves the filter
        // controls' enabled state as it was, so after a failure they stay disabled.
        if (departures.isEmpty()) {
            binding.apply {
                progressIndicator.hide()
                ViewUtils.hideView(itemsRecycler)
                ViewUtils.showView(groupView)
                ViewUtils.hideView(headerView.root)
            }
            updateActionButton(canAdd)
        } else {
            upcomingSelected = canAdd
            // Unchecked cast of the incoming list before it is handed to the adapter.
            adapter.submitList(departures as List<Any>)
            binding.apply {
                // Re-enables the filter controls that the failure branch disabled.
                footerText.isEnabled = true
                detailText.isEnabled = true
                progressIndicator.hide()
                ViewUtils.hideView(groupView)
                ViewUtils.hideView(headerView.root)
                ViewUtils.showView(itemsRecycler)
            }
            updateActionButton(canAdd)
        }
    }

    /**
     * Builds the toolbar with the departure title, a flag set to true, a callback that opens the
     * about dialog, and the value 3.
     */
    override fun createToolbarConfig(): ToolbarBase {
        return ScheduleToolbar(
            requireContext(),
            layoutInflater,
            DriverApplication.instance.getString(R.string.Departure_Title),
            true,
            {
                // The dialog gets a single button: a positive Close button.
                val buttons = ArrayList<DialogButton>()
                val title = ResourceStrings.getString(R.string.Departure_AboutDepartureSchedulingTitle)
                // The message is the timeline description, a blank line, then the button
                // description formatted with the add-new-departure label.
                val message = "${ResourceStrings.getString(R.string.Departure_AboutTimelineDescription)}\n\n${
                    ResourceStrings.formatString(
                        R.string.Departure_AboutButtonDescription,
                        ResourceStrings.getString(R.string.Departure_AddNewDeparture)
                    )
                }"
                val closeButton = DialogButtonBuilder(requireContext())
                closeButton.setType(DialogButtonType.POSITIVE)
                closeButton.text = ResourceStrings.getString(R.string.General_Close)
                buttons.add(closeButton.build())
                val dialog = MessageDialog()
                dialog.title = title
                dialog.message = message
                dialog.buttons.addAll(buttons)
                // The same tag is set on the dialog and passed to show, so the fragment manager
                // can look the dialog up by that tag.
                dialog.dialogTag = "DriverAppDialog"
                dialog.show(requireActivity().supportFragmentManager, dialog.dialogTag)
            },
            3,
        )
    }
}
