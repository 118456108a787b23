/*
 * Builds and drives the screen for creating a defect report, whose list has five items at fixed
 * positions: equipment name (0), image button or image item (1), carousel placeholder or carousel
 * (2), details (3) and send button (4). setupAdapter builds that list once per equipment type, and
 * the observers then swap items 1 and 2 in place as photos are loaded or fail, and keep the
 * recycler, progress indicator and send flag in step with the view model's LiveData. Compressed
 * images arrive through an activity-scoped view model shared with the image picker dialog. A
 * successful create hands a result or flag to the previous back stack entry and pops this screen.
 */
package com.garvivik.driverapp.android.mobile.ui.defectreports.adddefectreport

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.ui.base.BaseToolbarFragment
import com.garvivik.driverapp.android.mobile.DriverApplication
import com.garvivik.driverapp.android.R
import com.garvivik.driverapp.android.databinding.FragmentIxdaViaBinding
import app.ixdavia.IxdaViaButtonData
import com.garvivik.driverapp.android.mobile.data.defectreports.ixdavia.IxdaViaCarouselPlaceholderData
import app.ixdavia.IxdaViaDetailsData
import com.garvivik.driverapp.android.mobile.data.defectreports.ixdavia.IxdaViaImageButtonData
import app.ixdavia.IxdaViaImageCarouselData
import app.ixdavia.IxdaViaImageData
import com.garvivik.driverapp.android.mobile.data.defectreports.ixdavia.IxdaViaReportResult
import app.ixdavia.AddEquipmentNameData
import com.garvivik.driverapp.android.mobile.enums.BannerType
import com.garvivik.driverapp.android.mobile.ui.imagepicker.ImagePickerDialogFragment
import com.garvivik.driverapp.android.mobile.utils.hide
import com.garvivik.driverapp.android.mobile.utils.show
import bridevex.IxdaViaFragmentArgs
import app.defect.ui.SeveritySelectionListener
import extensions.createHelper
import extensions.showFragmentError
import extensions.showSuccessWhisperFragment
import livedata.observeNotNull
import livedata.observeValue
import mapper.ImageDataMapper
import app.dashboard.PreferencesFacade
import app.result.EmptyState
import app.result.FailureState
import app.result.LoadingState
import app.result.SuccessState
import app.callback.MultiCallback
import com.garvivik.driverapp.android.mobile.ui.imagepicker.IMAGE_PICKER_RESULT_KEY
import app.defect.ui.IndexSelectionListener
import shared.library.AppError
import shared.library.AppErrorType
import shared.library.GenericError
import shared.library.brideVex.IxdaViaError
import shared.library.brideVex.domain.DefectSeverity
import shared.library.veldaria.domain.EquipmentType
import app.util3.ImageCacheLimitLarge
import app.util3.ResourceStrings
import com.garvivik.driverapp.android.mobile.ui.imagepicker.ImagePickerViewModel as DefectReportSharedViewModel

class IxdaViaFragment : BaseToolbarFragment(
    true,
    DriverApplication.instance.getString(R.string.DefectReports_CreateBrideVex)
), SeveritySelectionListener, IndexSelectionListener {

    /**
     * Assigned in onCreateView before any observer touches the views, so it must not be read
     * before that point.
     */
    private var binding: FragmentIxdaViaBinding by createHelper()

    private var adapter: IxdaViaAdapter by createHelper()

    // ViewModel instances
    val viewModel: IxdaViaViewModel by viewModels()
    /**
     * Activity-scoped, so the image picker dialog, shown on the activity's fragment manager, can
     * post compressed images and load states that this fragment observes.
     */
    private val sharedViewModel by activityViewModels<DefectReportSharedViewModel>()

    /**
     * Mirrors the latest value of viewModel.sendEnabled; it is only written by the observer set up
     * in setupObservers.
     */
    var isSendEnabled: Boolean = false

    /**
     * Rewritten on every createState emission, so it is true only while the latest state is a
     * SuccessState.
     */
    var isAddSuccessful = false

    private val args: IxdaViaFragmentArgs by navArgs()


    override fun initContent() {
        // Runs the base class content hook by showing the data-retrieval banner.
        showBanner(BannerType.RETRIEVE_DATA)

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The base view returned here is ignored; the fragment's own inflated binding root is
        // returned instead.
        super.onCreateView(inflater, container, savedInstanceState)

        // Inflate and bind view in one step
        binding = FragmentIxdaViaBinding.inflate(inflater, null, false)

        // Initialize adapter and initial list items
        setupAdapter()


        // Setup observers for ViewModel
        setupObservers()

        // Setup image load observer
        setupImageLoadObserver()

        // Register a listener on the activity's fragment manager
        requireActivity().supportFragmentManager.setFragmentResultListener(IMAGE_PICKER_RESULT_KEY, this, MultiCallback(this, 11))

        // The order above matters: setupAdapter must run before setupObservers, because the items
        // observer calls adapter.setItems as soon as LiveData delivers a value.
        return binding.root
    }

    private fun setupObservers() {
        viewModel.apply {

            // Hands the whole list to the adapter on each emission; in-place edits to the list
            // elsewhere reach the adapter only through postSeverity calls or a new emission.
            items.observeValue(viewLifecycleOwner) { items ->
                adapter.setItems(items)
            }

            // Null positions are ignored; any index is passed on so the adapter can refresh that
            // row.
            changedItemPosition.observeValue(viewLifecycleOwner) {
                it?.let { index ->
                    adapter.setSeverityIndex(index)
                }
            }

            createState.observe(viewLifecycleOwner) {
                isAddSuccessful = it is SuccessState<*>
                when (it) {
                    LoadingState -> {
                        binding.ixdaViaRecycler.hide()
                        binding.progress.show()
                    }

                    is FailureState -> {
                        // Every failure shows the same generic message, and showError also brings
                        // the recycler back and hides progress.
                        showError(
                            R.string.ErrorMsgs_SomethingWentWrong,
                            IxdaViaError.createError(null)
                        )
                    }

                    is SuccessState<*> -> {
                        // The success payload is cast directly, so the view model must emit an
                        // IxdaViaReportResult here.
                        val ixdaViaResult = it.data as IxdaViaReportResult
                        val previousBackStackEntry = findNavController().previousBackStackEntry
                        val previousDestination = previousBackStackEntry?.destination

                        // When this screen was opened from the perform-check destination, the full
                        // result is stored under ADD_DEFECT_RESULT_KEY so that screen can read it;
                        // from any other destination only a true flag is stored under
                        // ADD_DEFECT_BUNDLE_KEY.
                        if (previousBackStackEntry != null && previousDestination != null && previousDestination.id == R.id.navigation_perform_check) {
                            // Pass the result to the previous back stack entry
                            previousBackStackEntry.savedStateHandle.set(
                                "ADD_DEFECT_RESULT_KEY",
                                ixdaViaResult
                            )
                            // Show success message
                            val title = ResourceStrings.getString(R.string.Check_CreatedBrideVex)
                            showSuccessWhisperFragment(
                                title = title,
                                body = ResourceStrings.getString(R.string.Check_PleaseContinue)
                            )
                        } else {
                            previousBackStackEntry?.savedStateHandle?.set(
                                "ADD_DEFECT_BUNDLE_KEY",
                                true
                            )
                            showSuccessWhisperFragment(
                                title = DriverApplication.instance.getString(R.string.DefectReports_CreatedAndSent)
                            )
                        }
                        // Pops after either branch, so the previous entry's savedStateHandle is
                        // already set when it resumes.
                        findNavController().popBackStack()
                    }
                }
            }

            sendEnabled.observe(viewLifecycleOwner) { hasChanges ->
                isSendEnabled = hasChanges

            }

            // Loading swaps the recycler for the progress indicator; both Failure (through
            // showError) and Success restore the recycler.
            photosState.observe(viewLifecycleOwner) {
                when (it) {
                    LoadingState -> {
                        binding.ixdaViaRecycler.hide()
                        binding.progress.show()
                    }

                    is FailureState -> {
                        showError(
                            R.string.DefectReports_CouldNotLoad,
                            IxdaViaError.FailedToAddImageToDefect
                        )
                    }

                    is SuccessState<*> -> {
                        binding.ixdaViaRecycler.show()
                        binding.progress.hide()
                    }
                }
            }
        }
    }

    private fun setupImageLoadObserver() {
        sharedViewModel.apply {
            // Handles each compressed image in the list in turn, so a batch of three images runs
            // this body three times.
            compressedImages.observeNotNull(viewLifecycleOwner) { data ->
                data.forEach { compressedImage ->
                    val imageCompleted = compressedImage.isComplete
                    if (imageCompleted) {
                        if (compressedImage.isComplete) {
                            // Reset the selected image position
                            viewModel.setSeverity(0)

                            // On the first image, item 1 is still the image button and is replaced
                            // by an image item; later images reuse the existing one.
                            if (viewModel.items.value?.get(1) is IxdaViaImageButtonData) {
                                viewModel.items.value?.removeAt(1)
                                viewModel.items.value?.add(1, IxdaViaImageData())
                            }

                            // The cast holds because the step above guarantees position 1 is an
                            // IxdaViaImageData.
                            val imageData =
                                viewModel.items.value?.get(1) as IxdaViaImageData
                            imageData.isLoading = false
                            imageData.isChanged = true
                            val imageDataList =
                                arrayListOf(ImageDataMapper.toImageData(compressedImage))


                            // Replace the placeholder with a carousel, or add the image to the existing one
                            if (viewModel.items.value?.get(2) is IxdaViaCarouselPlaceholderData) {
                                // The placeholder at position 2 is replaced by a carousel built
                                // from a one-element list.
                                viewModel.items.value?.removeAt(2)

                                viewModel.items.value?.add(
                                    2,
                                    IxdaViaImageCarouselData(
                                        imageDataList,
                                        null, true
                                    )
                                )
                                // Item 1 and the new carousel share the same ArrayList, so images
                                // appended through the carousel later also appear in item 1.
                                imageData.imageDataList = imageDataList
                            } else {
                                val carouselData =
                                    viewModel.items.value?.get(2) as IxdaViaImageCarouselData
                                val imageList = carouselData.imageDataList

                                // Appends to the existing carousel list and points item 1 at that
                                // same list, keeping both items in sync.
                                imageList.add(ImageDataMapper.toImageData(compressedImage))
                                imageData.imageDataList = imageList
                            }
                            // Items 1 and 2 were changed in place, so both positions are posted to
                            // refresh their rows.
                            viewModel.postSeverity(2)

                            viewModel.postSeverity(1)
                            // A success state here makes the photosState observer show the recycler
                            // again and hide the progress indicator.
                            viewModel.photosState.value = SuccessState(Unit)
                        } else {
                            val error = GenericError(
                                AppErrorType.GENERIC_ERROR,
                                DriverApplication.instance.getString(R.string.DefectReports_CouldNotLoad)
                            )
                            viewModel.photosState.value = FailureState(error)
                        }
                        // Selects the newest image: with three images in the carousel, setSeverity
                        // receives 2.
                        val updatedCarouselData =
                            viewModel.items.value?.get(2) as? IxdaViaImageCarouselData
                        updatedCarouselData?.let {
                            viewModel.setSeverity(it.imageDataList.size - 1)
                        }
                        viewModel.updateButtonState()
                        // Recomputes the send flag from hasChanges after the image was added.
                        viewModel.sendEnabled.postValue(viewModel.hasChanges())
                    } else {
                        // An incomplete image leaves the list untouched, shows the load error and
                        // resets the shared load state.
                        viewModel.updateButtonState()
                        showError(
                            R.string.DefectReports_CouldNotLoad,
                            IxdaViaError.FailedToAddImageToDefect
                        )
                        sharedViewModel.resetImageLoadState()
                    }
                }
            }

            imageLoadState.observeNotNull(viewLifecycleOwner) { state ->

                when (state) {
                    LoadingState -> {
                        // getOrNull with a safe cast means nothing happens here if position 2 is
                        // still the placeholder.
                        val carouselData = viewModel.items.value?.getOrNull(2) as? IxdaViaImageCarouselData
                        carouselData?.let {
                            // Disables adding more photos while a load is in progress.
                            it.isAddButtonEnabled = false
                            viewModel.postSeverity(2)
                        }
                        viewModel.items.value?.removeAt(1)
                        // Item 1 becomes IxdaViaImageData(true, 1) for the duration of the load;
                        // the failure branch below checks isLoading on it before restoring it.
                        viewModel.items.value?.add(1, IxdaViaImageData(true, 1))
                        viewModel.postSeverity(1)
                        viewModel.updateButtonState()
                    }

                    is SuccessState<*> -> {
                        // Re-enables the carousel's add button once loading succeeds; item 1 is
                        // updated by the compressedImages observer instead.
                        val carouselData = viewModel.items.value?.getOrNull(2) as? IxdaViaImageCarouselData
                        carouselData?.let {
                            it.isAddButtonEnabled = true
                            viewModel.postSeverity(2)
                        }
                        // Resets the shared state so the same success is not handled again.
                        sharedViewModel.resetImageLoadState()
                    }

                    // EmptyState is handled the same way as a failure, so it also re-enables the
                    // add button and shows the load error.
                    EmptyState, is FailureState
                    -> {
                        val carouselData = viewModel.items.value?.getOrNull(2) as? IxdaViaImageCarouselData
                        carouselData?.let {
                            it.isAddButtonEnabled = true
                            viewModel.postSeverity(2)
                        }
                        val loadingItem = viewModel.items.value?.getOrNull(1) as? IxdaViaImageData
                        // Only a loading item left at position 1 is restored: with no carousel it
                        // goes back to the image button, otherwise to an image item sharing the
                        // carousel's list.
                        if (loadingItem?.isLoading == true) {
                            viewModel.items.value?.removeAt(1)
                            viewModel.items.value?.add(
                                1,
                                if (carouselData == null) {
                                    IxdaViaImageButtonData()
                                } else {
                                    IxdaViaImageData().apply {
                                        isLoading = false
                                        isChanged = true
                                        imageDataList = carouselData.imageDataList
                                    }
                                }
                            )
                            viewModel.postSeverity(1)
                        }
                        viewModel.updateButtonState()

                        showError(
                            R.string.DefectReports_CouldNotLoad,
                            IxdaViaError.FailedToAddImageToDefect
                        )
                        // Resets the shared load state after the error is shown.
                        sharedViewModel.resetImageLoadState()
                    }
                    else ->{}
                }
            }
        }
    }

    /**
     * Setup adapter and the initial list items
     */
    private fun setupAdapter() {

        // The fragment is passed for both constructor parameters, as it implements both listener
        // interfaces.
        adapter = IxdaViaAdapter(
            this,
            this
        )
        binding.ixdaViaRecycler.adapter = adapter

        // Build the items only when the equipment type changes
        val equipmentType = args.equipmentType
        // The fragment-scoped view model survives recreation, so the list is built only when the
        // equipment type from the arguments differs, and existing photos and details are kept.
        if (viewModel.equipmentType != equipmentType) {
            viewModel.equipmentType = equipmentType
            val items = ArrayList<Any>()
            val addEquipmentNameData = AddEquipmentNameData(
                DriverApplication.instance.getString(
                    R.string.General_EquipmentLabel,
                    when (viewModel.equipmentType) {
                        // Truck and bus both use the selected truck's name, a trailer uses the
                        // first selected trailer, and a missing name or any other type gives an
                        // empty string.
                        EquipmentType.TRUCK -> PreferencesFacade.instance.getSelectedTruck()?.name ?: ""
                        EquipmentType.TRAILER -> PreferencesFacade.instance.getSelectedTrailerList().firstOrNull()?.name
                            ?: ""

                        EquipmentType.BUS -> PreferencesFacade.instance.getSelectedTruck()?.name ?: ""
                        else -> ""
                    }
                )
            )
            // Positions 0 to 4 set here are the fixed layout that DeletePhotoAction and the image
            // observers rely on when they index items 1 and 2.
            items.add(0, addEquipmentNameData)
            val ixdaViaImageButtonData = IxdaViaImageButtonData()
            items.add(1, ixdaViaImageButtonData)
            val carouselData = IxdaViaCarouselPlaceholderData()
            items.add(2, carouselData)
            // Four severity options are offered, with NONE listed first.
            val severityList = listOf(
                DefectSeverity.NONE.stringValue,
                DefectSeverity.CRITICAL.stringValue,
                DefectSeverity.MAJOR.stringValue,
                DefectSeverity.MINOR.stringValue
            )
            // Heading, description and severity start null, so the details row begins empty.
            val ixdaViaDetailsData = IxdaViaDetailsData().apply {
                heading = null
                description = null
                severity = null
                this.severityList = severityList
            }

            items.add(3, ixdaViaDetailsData)
            val title = DriverApplication.instance.getString(R.string.DefectReports_Send)
            // Create and set send button data model
            val sendButton = IxdaViaButtonData().apply {
                buttonTitle = title
                // Send starts disabled; updateButtonState decides when it is enabled.
                isEnabled = false
            }

            items.add(4, sendButton)
            // postValue delivers asynchronously, so the items observer receives the list after
            // this method returns.
            viewModel.items.postValue(items)
        }
    }

    /**
     * Writes the severity into the first details item, does nothing if there is none, then
     * re-evaluates the send button.
     */
    override fun onSeveritySelected(severity: String) {
        viewModel.items.value?.filterIsInstance<IxdaViaDetailsData>()?.firstOrNull()
            ?.let { data ->
                data.severity = severity
            }
        viewModel.updateButtonState()
    }

    override fun onIndexSelected(position: Int) {
        // Forwards the selected image position to the view model.
        viewModel.setSeverity(position)
    }

    /**
     * Show image picker dialog
     */
    fun showImagePickerDialog() {
        val existingItems = viewModel.items.value
        // Counts the carousel's images and treats a missing carousel as zero; the picker receives
        // 5 minus this count, so three existing images give 2.
        val imagesCount = existingItems?.filterIsInstance<IxdaViaImageCarouselData>()
            ?.firstOrNull()
            ?.imageDataList
            ?.size
            ?: 0  // Default to 0 if null
        // Show image picker dialog
        ImagePickerDialogFragment(
            ResourceStrings.getString(R.string.DefectReports_TakeAPhoto),
            ResourceStrings.getString(R.string.DefectReports_UseAPhoto),
            ImageCacheLimitLarge.instance, 5 - imagesCount
        ).show(requireActivity().supportFragmentManager, "ImagePickerDialog")
    }


    /**
     * Display an error with appropriate message
     */
    fun showError(title: Int, error: AppError) {
        // Restores the recycler and hides progress before the error is shown, so a failed load
        // never leaves the spinner on screen.
        binding.ixdaViaRecycler.show()
        binding.progress.hide()

        showFragmentError(
            appError = error,
            title = DriverApplication.instance.getString(title)
        )
    }
}
