/*
 * Builds and runs the edit-defect screen. On the view model's first load, it turns the report
 * navigation argument into a five-item list: equipment name, image section, carousel, details and
 * update button. The adapter redraws whenever that list changes. Adding a photo goes through the
 * activity-scoped image picker view model: its uiState puts a loading item at position 1 and
 * disables the carousel's add button, and its imageResults append each finished image to the
 * carousel list, which the image section item also holds. A successful updateState passes a flag
 * to the previous screen and pops back; failures and an empty picker state restore the image
 * section and show an error.
 */
package com.garvivik.driverapp.android.mobile.ui.defectreports.editdefectreport

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.ui.base.BaseToolbarFragment
import app.callback.MultiCallback
import com.garvivik.driverapp.android.R
import com.garvivik.driverapp.android.databinding.FragmentEditDefectBinding
import com.garvivik.driverapp.android.mobile.DriverApplication
import com.garvivik.driverapp.android.mobile.enums.BannerType
import com.garvivik.driverapp.android.mobile.ui.imagepicker.ImagePickerDialogFragment
import com.garvivik.driverapp.android.mobile.ui.imagepicker.IMAGE_PICKER_RESULT_KEY
import com.garvivik.driverapp.android.mobile.utils.ViewUtils
import com.garvivik.driverapp.android.mobile.ui.imagepicker.ImagePickerViewModel as BrideVexSharedViewModel
import app.dordator.EditDefectFragmentArgs
import app.dordator.ListItemContract
import app.defect.editdata.EditDefectButtonData
import app.defect.editdata.EditDefectDetailsData
import app.defect.editdata.EditDefectImageCarouselData
import app.defect.editdata.EditDefectImageData
import app.defect.editdata.EditDefectNoImageCarouselData
import app.defect.editdata.EditDefectSubmitData
import app.defect.editdata.EditEquipmentNameData
import extensions.createHelper
import extensions.showFragmentError
import extensions.showSuccessWhisperFragment
import app.image.ImageData
import mapper.toImageData
import livedata.observeLiveData
import livedata.observeNonNull
import app.result.EmptyState
import app.result.FailureState
import app.result.LoadingState
import app.result.SuccessState
import app.defect.ui.IndexSelectionListener
import shared.library.AppError
import shared.library.AppErrorType
import shared.library.GenericError
import shared.library.brideVex.EditDefectError
import shared.library.brideVex.domain.DefectSeverity
import app.util3.ImageCacheLimitLarge
import app.util3.ResourceStrings

/**
 * The fragment also acts as the adapter's list-item contract and its index-selection listener.
 */
class EditDefectFragment : BaseToolbarFragment(
    isBackEnabled = true,
    subtitle = DriverApplication.instance.getString(R.string.DefectReports_EditBrideVex)
), ListItemContract, IndexSelectionListener {

    private var binding: FragmentEditDefectBinding by createHelper()

    val viewModel: EditDefectViewModel by viewModels()
    private val sharedViewModel: BrideVexSharedViewModel by activityViewModels()

    private var adapter: EditDefectAdapter by createHelper()

    private val args: EditDefectFragmentArgs by navArgs()

    /**
     * Mirrors the view model's buttonEnabled value and is exposed through isSendEnabled.
     */
    private var isButtonEnabled: Boolean = false
    private var isLoading: Boolean = false

    /** The update went through (the back press then leaves without asking). */
    val isEditSuccessful: Boolean
        get() = viewModel.updateState.value is SuccessState<*>

    /** The form has changes that the update button would send. */
    val isSendEnabled: Boolean
        get() = isButtonEnabled

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)

        binding = FragmentEditDefectBinding.inflate(inflater, null, false)

        // The view model outlives recreated views, so the list is built only once; rebuilding it
        // would discard photos and edits already made.
        if (viewModel.initialLoad) {
            val report = args.report
            viewModel.initialLoad = false
            viewModel.reportWrapper = report

            val severities = listOf(
                DefectSeverity.NONE.stringValue,
                DefectSeverity.CRITICAL.stringValue,
                DefectSeverity.MAJOR.stringValue,
                DefectSeverity.MINOR.stringValue
            )

            // Item positions: 0 equipment, 1 image section, 2 carousel, 3 details, 4 button
            val list = ArrayList<Any>()

            list.add(
                0, EditEquipmentNameData(
                    DriverApplication.instance.getString(
                        R.string.General_EquipmentLabel,
                        report.equipmentName
                    )
                )
            )
            val images = report.pictureUrls

            // A report without pictures gets the submit item and the no-image placeholder in the
            // two image positions.
            if (images.isNullOrEmpty()) {
                list.add(1, EditDefectSubmitData())
                list.add(2, EditDefectNoImageCarouselData())
            } else {
                // The same imageList object goes into both the image section and the carousel, so
                // later adds and removes on one are seen by the other.
                val imageList = ArrayList<ImageData>()

                for(image in images) {
                    imageList.add(ImageData(image, null, null, 0))
                }
                list.add(1, EditDefectImageData(imageList, false, 0))
                list.add(2, EditDefectImageCarouselData(imageList))
            }

            val defectTitle = report.defectTitle

            list.add(
                3, EditDefectDetailsData().apply {
                    heading = defectTitle
                    description = report.defectDescription
                    severity = report.severity
                    severityList = severities
                }
            )

            list.add(
                4, EditDefectButtonData().apply {
                    buttonTitle = DriverApplication.instance.getString(R.string.Vehicle_Update)
                    // The update button starts enabled only when the report has a non-empty defect
                    // title.
                    isEnabled = defectTitle.isNotEmpty()
                }

            )
            // Setting the value notifies the items observer registered below, which hands the list
            // to the adapter.
            viewModel.items.value = list
            viewModel.defectExternalRef = report.externalReference
        }

        // The adapter gets a new instance on every view creation, while the items stay in the view
        // model.
        adapter = EditDefectAdapter(this, this)
        binding.editDefectRecycler.adapter = adapter

        viewModel.items.observeLiveData(viewLifecycleOwner) { items ->
            adapter.setItems(items)
        }

        viewModel.changedItemPosition.observeLiveData(viewLifecycleOwner) { changedItemPosition ->
            changedItemPosition?.let { adapter.updateCarouselPosition(it) }
        }

        viewModel.updateState.observe(viewLifecycleOwner) { updateState ->
            isLoading = updateState is LoadingState
            // Only LoadingState hides the list; FailureState shows the list again through
            // showError.
            when (updateState) {
                LoadingState -> {
                    ViewUtils.hideView(binding.editDefectRecycler)
                    ViewUtils.showView(binding.progress)
                }

                is FailureState -> {
                    showError(messageId = R.string.ErrorMsgs_SomethingWentWrong, updateState.error)
                }

                is SuccessState<*> -> {
                    // A successful updateState leaves the screen. A successful photosState below
                    // only refreshes the view.
                    showSuccess(true)
                }

                else -> {
                }
            }
        }

        viewModel.buttonEnabled.observe(viewLifecycleOwner) { isEnabled ->
            isButtonEnabled = isEnabled!!
        }

        // Unlike updateState, a successful photosState keeps the screen open and only shows the
        // list again, passing false to showSuccess.
        viewModel.photosState.observe(viewLifecycleOwner) {
            when (it) {
                LoadingState -> {
                    ViewUtils.hideView(binding.editDefectRecycler)
                    ViewUtils.showView(binding.progress)
                }

                is SuccessState<*> -> {
                    ViewUtils.showView(binding.editDefectRecycler)
                    ViewUtils.hideView(binding.progress)
                    showSuccess(false)
                }

                is FailureState -> {
                    showError(
                        messageId = R.string.DefectReports_CouldNotLoad,
                        error = EditDefectError.FailedToAddImageToDefect
                    )
                }

                else -> {

                }
            }
        }

        // Each complete result adds one image. For example, with two images in the carousel the
        // new one becomes the third, and selection moves to index 2.
        sharedViewModel.imageResults.observeNonNull(viewLifecycleOwner) { results ->
            results.forEach { result ->
                if (result.isComplete) {
                    val currentList = viewModel.items.value as MutableList<Any>?
                    if (result.isComplete) {
                        viewModel.setSeverity(0)
                        // Position 1 holds an EditDefectImageData either from the initial build or
                        // from the loading item set by uiState; if it holds the submit item, the
                        // result adds nothing.
                        val existingItem = currentList?.get(1) as? EditDefectImageData
                        if (existingItem != null) {
                            existingItem.isLoading = false
                            existingItem.isChanged = true
                            val imageData = result.toImageData()
                            // The first photo replaces the no-image placeholder with a new
                            // carousel whose list the image section item also receives.
                            if (currentList?.get(2) is EditDefectNoImageCarouselData) {
                                currentList?.removeAt(2)
                                val images = arrayListOf<ImageData>(imageData)
                                currentList?.add(2, EditDefectImageCarouselData(images))
                                existingItem.imageDataList = images
                            } else {
                                // Later photos are appended to the existing carousel list, which
                                // the image section item then shares.
                                val carousel = currentList?.get(2) as EditDefectImageCarouselData
                                val images = carousel.imageDataList
                                images.add(imageData)
                                existingItem.imageDataList = images
                            }

                            viewModel.postSeverity(2)
                            viewModel.postSeverity(1)
                            viewModel.photosState.value = SuccessState(data = Unit)
                        }
                    } else {
                        viewModel.photosState.value = FailureState(
                            GenericError(
                                AppErrorType.GENERIC_ERROR,
                                DriverApplication.instance.getString(R.string.DefectReports_CouldNotLoad)
                            )
                        )
                    }

                    (currentList?.get(2) as? EditDefectImageCarouselData)?.let {
                        // Selects the newest image, for example index 2 when the carousel holds
                        // three.
                        viewModel.setSeverity(it.imageDataList.size - 1)
                    }

                    viewModel.updateButtonState()
                } else {
                    // An incomplete result undoes the loading item, shows an error, and calls
                    // reset on the shared picker view model.
                    restoreImageSection()
                    viewModel.updateButtonState()
                    showError(
                        messageId = R.string.DefectReports_CouldNotLoad,
                        error = EditDefectError.FailedToAddImageToDefect
                    )
                    sharedViewModel.reset()
                }
            }
        }

        sharedViewModel.uiState.observeNonNull(viewLifecycleOwner) { uiState ->
            when (uiState) {
                // While the picker works, the carousel's add button is disabled and position 1 is
                // replaced by a loading image item, which restoreImageSection later checks for.
                LoadingState -> {
                    val currentList = viewModel.items.value as MutableList<Any>?
                    (currentList?.getOrNull(2) as? EditDefectImageCarouselData)?.let {
                        it.isAddButtonEnabled = false
                        viewModel.postSeverity(2)
                    }
                    currentList?.removeAt(1)
                    currentList?.add(1, EditDefectImageData(null, true, 1))
                    viewModel.postSeverity(1)

                    viewModel.updateButtonState()
                }

                is SuccessState<*> -> {
                    // Re-enables the add button on the carousel once the picker finishes, then
                    // calls reset on the shared picker view model.
                    val currentList = viewModel.items.value as MutableList<Any>?
                    (currentList?.getOrNull(2) as? EditDefectImageCarouselData)?.let {
                        it.isAddButtonEnabled = true
                        viewModel.postSeverity(2)
                    }
                    sharedViewModel.reset()
                }

                // An empty picker state is handled like a failed result: the image section is
                // restored and an error is shown.
                EmptyState -> {
                    restoreImageSection()
                    viewModel.updateButtonState()
                    showError(
                        messageId = R.string.DefectReports_CouldNotLoad,
                        error = EditDefectError.FailedToAddImageToDefect
                    )
                    sharedViewModel.reset()

                }

                else -> {

                }

            }
        }

        // Listens for the picker result key on the activity's fragment manager, tied to this
        // fragment's lifecycle.
        requireActivity().supportFragmentManager.setFragmentResultListener(IMAGE_PICKER_RESULT_KEY, this, MultiCallback(this, 12))

        return binding.root
    }

    /**
     * Undoes the loading item at position 1, and does nothing unless that item is an
     * EditDefectImageData that is still loading. If a carousel exists, the item shares its images
     * again; otherwise the submit item comes back.
     */
    private fun restoreImageSection() {
        val currentList = viewModel.items.value as MutableList<Any>? ?: return
        val imageItem = currentList.getOrNull(1) as? EditDefectImageData ?: return
        if (!imageItem.isLoading) return
        val carousel = currentList.getOrNull(2) as? EditDefectImageCarouselData
        if (carousel != null) {
            imageItem.isLoading = false
            imageItem.imageDataList = carousel.imageDataList
            carousel.isAddButtonEnabled = true
            viewModel.postSeverity(2)
        } else {
            currentList[1] = EditDefectSubmitData()
        }
        viewModel.postSeverity(1)
    }

    /**
     * Another name for openImagePicker.
     */
    fun showImagePickerDialog() = openImagePicker()

    fun openImagePicker() {

        // The picker allows up to five photos in total, so a carousel holding three leaves two;
        // with the no-image placeholder all five remain.
        var remainingCount = 5
        viewModel.items.value?.let { currentList ->
            val imageCount = (currentList.filterIsInstance<EditDefectImageCarouselData>().lastOrNull())
            if (imageCount != null) {
                remainingCount = 5 - imageCount.imageDataList.size
            }
        }

        val dialogFragment = ImagePickerDialogFragment(
            ResourceStrings.getString2(R.string.DefectReports_TakeAPhoto),
            ResourceStrings.getString2(R.string.DefectReports_UseAPhoto),
            ImageCacheLimitLarge.instance, remainingCount
        )
        dialogFragment.show(requireActivity().supportFragmentManager, "ImagePickerDialog")
    }

    override fun onSeveritySelected(severity: String) {
        // Changes the severity on the last details item in place, without setting a new items
        // value.
        viewModel.items.value?.filterIsInstance<EditDefectDetailsData>()?.lastOrNull()?.severity = severity
        viewModel.updateButtonState()
    }

    fun showError(@StringRes messageId: Int, error: AppError?) {
        ViewUtils.showView(binding.editDefectRecycler)
        ViewUtils.hideView(binding.progress)
        val message = DriverApplication.instance.getString(messageId)
        // With no error given, a generic error carrying the same message is shown.
        val errorToPass = error ?: GenericError(AppErrorType.GENERIC_ERROR, message)
        showFragmentError(errorToPass, message)
    }

    fun showSuccess(navigateBack: Boolean) {
        // Both paths store "editDefectBundleKey" as true on the previous back stack entry so that
        // screen can read it; only navigateBack pops the screen and shows the success message.
        findNavController().previousBackStackEntry?.savedStateHandle?.set(
            "editDefectBundleKey",
            true
        )
        if (navigateBack) {
            findNavController().popBackStack()
            showSuccessWhisperFragment(DriverApplication.instance.getString(R.string.DefectReports_SuccessfullyCreated))
        }
    }

    override fun onIndexSelected(selectedIndex: Int) {
        // An index picked in the carousel is passed straight to setSeverity.
        viewModel.setSeverity(selectedIndex)
    }

    override fun initContent() {
        // Shows the RETRIEVE_DATA banner when the base fragment asks for content.
        showBanner(BannerType.RETRIEVE_DATA)
    }
}
