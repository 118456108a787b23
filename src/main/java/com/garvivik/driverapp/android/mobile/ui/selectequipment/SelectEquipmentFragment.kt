/*
 * Shows a screen for choosing equipment, with a list of selected items above a list of favourite
 * and all items, a search field, and truck, trailer and bus filter chips. onCreateView builds the
 * binding by hand from the inflated layout. It restores the filter text and chip states from
 * SelectEquipmentViewModel and wires the buttons. Three view-model streams then drive the view:
 * equipmentListState fills both adapters or shows the empty and error panels, fetchState toggles
 * loading, and saveState leaves the screen once a selection is saved. initContent starts the
 * fetch.
 */
package com.garvivik.driverapp.android.mobile.ui.selectequipment

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.Space
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import com.google.android.material.textfield.TextInputLayout
import com.garvivik.driverapp.android.R
import kotlin.reflect.KProperty
import com.garvivik.driverapp.android.databinding.FragmentSelectEquipmentBinding
import app.ui.binding.ViewHolderBinding
import com.garvivik.driverapp.android.mobile.DriverApplication
import com.garvivik.driverapp.android.mobile.enums.BannerType
import com.garvivik.driverapp.android.mobile.utils.hideView
import com.garvivik.driverapp.android.mobile.utils.setAlphaByEnabled
import com.garvivik.driverapp.android.mobile.utils.setCheckedWithoutListener
import com.garvivik.driverapp.android.mobile.utils.showView
import shared.library.veldaria.domain.EquipmentType
import shared.library.veldaria.usecases.DestroyEquipmentStateUseCase as ResetVeldaRiaUseCase
import app.ui.base.BaseToolbarFragment
import extensions.autoCleared
import extensions.showFragmentError
import app.cache.EquipmentListUiState
import extensions.observeFlow
import items.EquipmentSelectionData
import veldaria.VeldaRiaTypeData
import veldaria.SelectEquipmentData
import app.result.EmptyState
import app.result.FailureState
import app.result.LoadingState
import app.result.SuccessState
import app.util3.ResourceStrings
import app.cache.EquipmentUiModel
import app.veldaria.ui.EquipmentAdapter as SelectEquipmentAdapter
import app.veldaria.ui.EquipmentCheckedListener
import app.veldaria.ui.VeldaRiaView

/**
 * Passed as this to both adapters, so equipment rows reach the fragment and its view model.
 */
class SelectEquipmentFragment :
    BaseToolbarFragment(false), VeldaRiaView {

    /**
     * Replaced on every onCreateView; every observer below reads it, so they rely on a view being
     * present.
     */
    private var binding: FragmentSelectEquipmentBinding by autoCleared()

    /**
     * Renames the generated private getter so it does not clash on the JVM with the public
     * getViewModel() declared below.
     */
    @get:JvmName("viewModelDelegate")
    private val viewModel: SelectEquipmentViewModel by viewModels()

    /**
     * Feeds vehicleRecycler with the favourite and all-equipment sections, each headed by a title
     * row.
     */
    private var unselectedAndFavoriteEquipmentAdapter: SelectEquipmentAdapter by autoCleared()
    /**
     * Feeds selectedVehiclesList with the selected section only.
     */
    private var selectedEquipmentAdapter: SelectEquipmentAdapter by autoCleared()
    /**
     * Held by the fragment rather than the view, so the same listener instances are handed to the
     * chips each time the view is recreated; each carries its own integer alongside the fragment.
     */
    private val truckFilterListener = EquipmentCheckedListener(this, 0)
    private val trailerFilterListener = EquipmentCheckedListener(this, 1)
    private val busFilterListener = EquipmentCheckedListener(this, 2)

    /**
     * Mirrors the latest hasChanges value; it is written by that observer and read by the cancel
     * button.
     */
    var selectButtonEnabled = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        // The root must be a ConstraintLayout, since the binding constructor below casts it.
        val inflaterUsed = inflater.inflate(R.layout.fragment_select_equipment, null, false)

        // Looks up a required child view and fails with the view's resource name when it is missing
        fun <T : View> requireChildView(id: Int): T =
            ViewBindings.findChildViewById<T>(inflaterUsed, id)
                ?: throw NullPointerException(
                    "Missing required view with ID: ".plus(inflaterUsed.resources.getResourceName(id))
                )

        // Each lookup throws through requireChildView if the layout lacks the id, so a mismatched
        // layout fails here, before any listener is wired.
        val busFilterChip = requireChildView<Chip>(R.id.bus_filter_chip)
        val cancelButton = requireChildView<TextView>(R.id.cancel_button)
        val errorGroup = requireChildView<Group>(R.id.error_group)
        // Looked up only to assert that it is present; the binding keeps no reference to it.
        requireChildView<ImageView>(R.id.error_image)
        val errorRetryButton = requireChildView<Button>(R.id.error_retry_button)
        requireChildView<TextView>(R.id.error_title)
        requireChildView<ChipGroup>(R.id.filtering_chip_group)
        requireChildView<View>(R.id.handle_view)
        requireChildView<ImageView>(R.id.no_truck_image)
        val notFoundFirstInfo = requireChildView<TextView>(R.id.not_found_first_info)
        val notFoundGroup = requireChildView<Group>(R.id.not_found_group)
        val notFoundSecondInfo = requireChildView<TextView>(R.id.not_found_second_info)
        val notFoundTitle = requireChildView<TextView>(R.id.not_found_title)
        val progress = requireChildView<ProgressBar>(R.id.progress)
        val searchBar = requireChildView<TextInputLayout>(R.id.search_bar)
        val selectButton = requireChildView<TextView>(R.id.select_button)
        val selectedVehiclesList = requireChildView<RecyclerView>(R.id.selected_vehicles_list)
        requireChildView<Space>(R.id.space_view)
        val trailerFilterChip = requireChildView<Chip>(R.id.trailer_filter_chip)
        val truckFilterChip = requireChildView<Chip>(R.id.truck_filter_chip)
        val vehicleRecycler = requireChildView<RecyclerView>(R.id.vehicle_recycler)

        // Arguments follow the binding constructor's order. The search bar is passed as both the
        // primary and the secondary view of its ViewHolderBinding, which is why later code casts
        // secondaryView back to TextInputLayout.
        binding = FragmentSelectEquipmentBinding(
            inflaterUsed as ConstraintLayout,
            busFilterChip,
            cancelButton,
            errorGroup,
            errorRetryButton,
            notFoundFirstInfo,
            notFoundGroup,
            notFoundSecondInfo,
            notFoundTitle,
            progress,
            ViewHolderBinding(searchBar, searchBar, 8),
            selectButton,
            selectedVehiclesList,
            trailerFilterChip,
            truckFilterChip,
            vehicleRecycler
        )

        (binding.searchBar.secondaryView as TextInputLayout).editText?.hint =
            DriverApplication.instance.getString(R.string.SelectEquipment_Search)

        (binding.searchBar.secondaryView as TextInputLayout).editText?.setText(viewModel.equipmentNameFilter)

        // The field inside the search bar already holds equipmentNameFilter, so a recreated view
        // keeps the typed text; only the outer view's background is set here.
        binding.searchBar.primaryView.background = ColorDrawable(
            ContextCompat.getColor(DriverApplication.instance, R.color.grey_846)
        )

        // New adapters are made for each view; their item lists stay empty until
        // equipmentListState delivers a SuccessState.
        unselectedAndFavoriteEquipmentAdapter = SelectEquipmentAdapter(this)
        selectedEquipmentAdapter = SelectEquipmentAdapter(this)

        binding.vehicleRecycler.adapter = unselectedAndFavoriteEquipmentAdapter
        binding.selectedVehiclesList.adapter = selectedEquipmentAdapter

        (binding.searchBar.secondaryView as TextInputLayout).editText?.addTextChangedListener(
            viewModel.debouncer
        )

        // Typing goes to the view model's debouncer. Each chip starts checked only if veldaRia's
        // equipmentTypes holds its type, so the filter survives view recreation, and its listener
        // is handed over with it.
        binding.truckFilterChip.setCheckedWithoutListener(
            viewModel.veldaRia.equipmentTypes.contains(EquipmentType.TRUCK),
            truckFilterListener
        )

        binding.trailerFilterChip.setCheckedWithoutListener(
            viewModel.veldaRia.equipmentTypes.contains(EquipmentType.TRAILER),
            trailerFilterListener
        )

        binding.busFilterChip.setCheckedWithoutListener(
            viewModel.veldaRia.equipmentTypes.contains(EquipmentType.BUS),
            busFilterListener
        )

        // Both branches navigate up, so cancel leaves the screen whether or not the selection has
        // changed, and nothing is saved.
        binding.cancelButton.setOnClickListener {
            if (selectButtonEnabled) {
                NavigateUpAction(this)()
            } else {
                NavigateUpAction(this).invoke()
            }
        }

        binding.selectButton.setOnClickListener {
            // The result arrives on saveState, where success navigates up.
            viewModel.updateEquipmentsSelection()
        }

        // Retry reruns the same fetch as initContent; its outcome returns through fetchState and
        // equipmentListState.
        binding.errorRetryButton.setOnClickListener {
            viewModel.fetchEquipmentList()
        }

        // hasChanges both enables the select button and dims it through setAlphaByEnabled, so an
        // unchanged selection cannot be submitted.
        viewModel.hasChanges.observe(viewLifecycleOwner) { hasChanges ->
            binding.selectButton.isEnabled = hasChanges
            binding.selectButton.setAlphaByEnabled()
            selectButtonEnabled = hasChanges
        }

        // Collected with the view lifecycle owner; each state changes which of the lists, progress
        // bar, error group and not-found group are visible.
        viewModel.equipmentListState.observeFlow(viewLifecycleOwner) { state ->
            when (state) {
                LoadingState -> {
                    showLoading()
                }

                is SuccessState<*> -> {
                    with(binding) {
                        // Success shows both lists and the search bar and hides every other panel
                        // before the adapters are refilled.
                        showBanner(BannerType.RETRIEVE_DATA)
                        errorGroup.hideView()
                        vehicleRecycler.showView()
                        selectedVehiclesList.showView()
                        progress.hideView()
                        notFoundGroup.hideView()
                        binding.searchBar.primaryView.showView()
                    }

                    val listEquipments = state.data as EquipmentListUiState
                    val allEquipmentTitle =
                        DriverApplication.instance.getString(R.string.SelectEquipment_AllEquipment)
                    val selectedEquipmentsTitle =
                        DriverApplication.instance.getString(R.string.SelectEquipment_SelectedEquipments)
                    val favoriteEquipmentTitle =
                        DriverApplication.instance.getString(R.string.SelectEquipment_FavouritesEquipment)
                    val allListOfFavoriteAndUnselectedEquipments = mutableListOf<EquipmentSelectionData>()
                    val listOfSelectedEquipments = mutableListOf<EquipmentSelectionData>()

                    // Only items flagged isSelected reach the top list, and the title row is added
                    // only when at least one is selected. For two selected items, the adapter gets
                    // three entries, title first.
                    val selectedList =
                        (listEquipments.selectedEquipmentList as List<EquipmentUiModel>).filter { it.isSelected }.map {
                            SelectEquipmentData(it)
                        }

                    if (selectedList.isNotEmpty()) {
                        listOfSelectedEquipments.add(VeldaRiaTypeData(selectedEquipmentsTitle))
                        listOfSelectedEquipments.addAll(selectedList)
                    }

                    // Favourites go into the lower list under their own title, again only when the
                    // list is not empty.
                    val favoriteList =
                        (listEquipments.favoriteEquipmentList as List<EquipmentUiModel>).filter { it.isFavorite }.map {
                            SelectEquipmentData(it)
                        }

                    if (favoriteList.isNotEmpty()) {
                        allListOfFavoriteAndUnselectedEquipments.add(VeldaRiaTypeData(favoriteEquipmentTitle))
                        allListOfFavoriteAndUnselectedEquipments.addAll(favoriteList)
                    }

                    // Every item of allEquipmentList is kept without filtering. With one favourite
                    // and three items here, the lower adapter gets six entries: the favourite
                    // title, the favourite, the all-equipment title, then the three items.
                    val unselectedList = (listEquipments.allEquipmentList as List<EquipmentUiModel>).map {
                        SelectEquipmentData(it)
                    }

                    if (unselectedList.isNotEmpty()) {
                        allListOfFavoriteAndUnselectedEquipments.add(VeldaRiaTypeData(allEquipmentTitle))
                        allListOfFavoriteAndUnselectedEquipments.addAll(unselectedList)
                    }

                    // Each adapter gets a fresh ArrayList copy and a full redraw, replacing
                    // whatever the previous state put there.
                    selectedEquipmentAdapter.items = ArrayList<Any>(listOfSelectedEquipments)
                    selectedEquipmentAdapter.notifyDataSetChanged()

                    unselectedAndFavoriteEquipmentAdapter.items =
                        ArrayList<Any>(allListOfFavoriteAndUnselectedEquipments)
                    unselectedAndFavoriteEquipmentAdapter.notifyDataSetChanged()

                    // The lists stay visible while the not-found group shows. A non-empty
                    // equipmentNameFilter picks the no-match message that quotes the filter;
                    // otherwise the generic no-equipment title is shown.
                    if (listEquipments.shouldDisplayEmptyStateMessage) {
                        if (viewModel.equipmentNameFilter != null &&
                            viewModel.equipmentNameFilter!!.isNotEmpty()
                        ) {
                            showNoMatchingEquipments()
                        } else {
                            showNoEquipmentsFound()
                        }
                    }
                }

                is FailureState -> {
                    showError()
                }

                // EmptyState picks the message by the same filter test, but it hides both lists
                // and the progress bar instead of filling them.
                EmptyState -> {
                    with(binding) {
                        showBanner(BannerType.RETRIEVE_DATA)
                        if (viewModel.equipmentNameFilter != null &&
                            viewModel.equipmentNameFilter!!.isNotEmpty()
                        ) {
                            showNoMatchingEquipments()
                        } else {
                            showNoEquipmentsFound()
                        }
                        vehicleRecycler.hideView()
                        selectedVehiclesList.hideView()
                        progress.hideView()
                    }
                }
            }
        }

        // Reports the result of updateEquipmentsSelection. Loading swaps the main list for the
        // progress bar, success leaves the screen, and failure restores the list and shows the
        // save error message with the error.
        viewModel.saveState.observe(viewLifecycleOwner) { state ->
            when (state) {
                LoadingState -> {
                    with(binding) {
                        vehicleRecycler.hideView()
                        progress.showView()
                    }
                }

                is SuccessState<*> -> {
                    findNavController().navigateUp()
                }

                is FailureState -> {
                    with(binding) {
                        vehicleRecycler.showView()
                        progress.hideView()
                        showFragmentError(
                            state.error,
                            DriverApplication.instance.getString(R.string.SelectEquipment_SaveError)
                        )
                    }
                }

                else -> {}
            }
        }

        // Drives only the loading, error and progress panels; the list content itself comes
        // through equipmentListState.
        viewModel.fetchState.observe(viewLifecycleOwner) { state ->
            when (state) {
                LoadingState -> {
                    showLoading()
                }

                is FailureState -> {
                    showError()
                }

                // The fetch is over; its loading state may have come after the list it published.
                is SuccessState<*> -> with(binding) {
                    vehicleRecycler.showView()
                    progress.hideView()
                }

                else -> {}
            }
        }

        return binding.root
    }

    /**
     * Both info lines are blanked so text from an earlier no-match message does not stay on
     * screen.
     */
    private fun showNoEquipmentsFound() {
        with(binding) {
            errorGroup.hideView()
            notFoundGroup.showView()
            notFoundTitle.text = DriverApplication.instance.getString(R.string.SelectEquipment_NoEquipmentsTitle)
            notFoundFirstInfo.text = ""
            notFoundSecondInfo.text = ""
        }

    }

    /**
     * The first info line quotes the current filter, falling back to an empty string when the
     * filter is null.
     */
    private fun showNoMatchingEquipments() {
        with(binding) {
            errorGroup.hideView()
            notFoundGroup.showView()
            notFoundTitle.text = ResourceStrings.getString(R.string.Dashboard_NoVehiclesFound)
            notFoundFirstInfo.text =
                ResourceStrings.formatString(
                    R.string.SelectEquipment_NoEquipmentsMatchInfo1,
                    viewModel.equipmentNameFilter ?: ""
                )
            notFoundSecondInfo.text = ResourceStrings.getString(R.string.SelectEquipment_NoEquipmentsMatchInfo2)
        }
    }

    /**
     * Runs whenever the view is destroyed, so cached lists and the shared equipment selection are
     * dropped and reset with it.
     * A configuration change keeps them for the recreated view.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        if (activity?.isChangingConfigurations == true) return
        viewModel.currentSelection = null
        viewModel.originalSelection = null
        ResetVeldaRiaUseCase().execute()
    }

    /**
     * Starts the equipment fetch; progress and results come back through fetchState and
     * equipmentListState.
     */
    override fun initContent() {
        viewModel.fetchEquipmentList()
    }

    /**
     * Shows the error group with the data banner and hides the not-found group and progress; list
     * visibility is left as it was.
     */
    private fun showError() = with(binding) {
        showBanner(BannerType.RETRIEVE_DATA)
        errorGroup.showView()
        notFoundGroup.hideView()
        progress.hideView()
    }

    /**
     * Shared by the list and fetch streams; hides the error group and the main list while showing
     * progress.
     */
    private fun showLoading() = with(binding) {
        errorGroup.hideView()
        vehicleRecycler.hideView()
        progress.showView()
    }

    /** The view model, for the screen's Java listeners (filter chips, equipment row actions, buttons). */
    fun getViewModel(): SelectEquipmentViewModel = viewModel

    /**
     * The array holds the four delegated properties in the order they are declared above.
     */
    companion object {
        /** The screen's delegated properties, as its Java listeners read them. */
        @JvmField
        val delegatedProperties: Array<KProperty<Any?>> = arrayOf(
            SelectEquipmentFragment::binding,
            SelectEquipmentFragment::viewModel,
            SelectEquipmentFragment::unselectedAndFavoriteEquipmentAdapter,
            SelectEquipmentFragment::selectedEquipmentAdapter,
        )
    }
}
