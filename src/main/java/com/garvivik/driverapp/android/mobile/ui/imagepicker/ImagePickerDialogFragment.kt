/*
 * Shows a bottom sheet offering camera or gallery and hands the choice to an ImagePickerState,
 * whose result comes back through handlePickerResult. onCreateView must run first, because it
 * builds that state and registers its launchers. openCameraIntent and openGalleryIntent then set
 * the state's callback and launch a permission request. When a result carries URIs, it posts a
 * success flag, compresses each image in the activity-scoped view model and dismisses the sheet.
 * The view model's result and uiState carry the outcome, so the caller still gets it after the
 * sheet has closed.
 */
package com.garvivik.driverapp.android.mobile.ui.imagepicker

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.viewModelScope
import androidx.activity.result.contract.ActivityResultContract
import androidx.activity.result.ActivityResultCallback
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import app.dialog.MessageDialog
import extensions.autoCleared
import app.propertybinding.ImageDataState
import app.propertybinding.ImagePickerState
import app.result.EmptyState
import app.result.LoadingState
import app.result.SuccessState
import app.util3.CacheLimit
import app.util3.ImageCacheLimitLarge
import app.util3.ResourceStrings
import com.garvivik.driverapp.android.R
import com.garvivik.driverapp.android.databinding.FragmentImagePickerDialogBinding
import com.garvivik.driverapp.android.mobile.ui.common.ImagePickerResultHandler
import app.dialog.CallbackView as DialogButton
import com.garvivik.driverapp.android.mobile.ui.common.dialog.DialogButtonBuilder
import com.garvivik.driverapp.android.mobile.ui.common.dialog.DialogButtonType
import com.garvivik.driverapp.android.mobile.utils.ImageHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.launch

/**
 * The labels become the item titles, imageConfig is passed to each compression, and a null
 * maxImages leaves the state's own maxCount unchanged.
 */
class ImagePickerDialogFragment(
    private val cameraLabel: String,
    private val galleryLabel: String,
    private val imageConfig: CacheLimit,
    private val maxImages: Int?
) : BottomSheetDialogFragment() {
    // Made again through the no-argument constructor after a rotation or process death, without its
    // labels and limits: it then closes at once.
    constructor() : this("", "", ImageCacheLimitLarge.instance, null)

    /**
     * Assigned in onCreateView; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var imagePicker: ImagePickerState
    private var permissionLauncher : ActivityResultLauncher<Any>? = null
    private var galleryLauncher:ActivityResultLauncher<Any>? = null
    private var binding: FragmentImagePickerDialogBinding by autoCleared()
    /**
     * Scoped to the host activity, so the compression started below keeps its images and state
     * after this sheet is dismissed.
     */
    internal val viewModel: ImagePickerViewModel by activityViewModels()

    private fun openCameraIntent()
    {
        // The callback is set before the launch, so this launch's result goes to
        // handlePickerResult; the state passes an ImageDataState or null.
        imagePicker.callback = { result ->
            handlePickerResult(result as ImageDataState?)
        }

        // The safe call does nothing if onCreateView has not yet set the launcher.
        imagePicker.permissionLauncher?.launch(Manifest.permission.CAMERA)
    }

    private fun openGalleryIntent()
    {
        imagePicker.callback = { result ->
            handlePickerResult(result as ImageDataState?)
        }

        // On Android 13 (API 33) and later, reading images needs READ_MEDIA_IMAGES; older versions
        // need READ_EXTERNAL_STORAGE.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            imagePicker.pdfLauncher?.launch(Manifest.permission.READ_MEDIA_IMAGES)
        } else {
            imagePicker.pdfLauncher?.launch(Manifest.permission.READ_EXTERNAL_STORAGE)
        }
    }

    /**
     * Shows a dialog that cannot be dismissed, with a settings button and a cancel button; the
     * sheet itself stays open.
     */
    fun showNeedPermissionAlertDialog(message: String) {
        val buttons = mutableListOf<DialogButton>()
        val title = ResourceStrings.getString(R.string.DefectReports_AccessIsRequired)

        // Positive button to go to settings
        val positiveButton = DialogButtonBuilder(requireContext()).apply {
            setType(DialogButtonType.POSITIVE)
            text = ResourceStrings.getString(R.string.DefectReports_GoToSettings)
            onClick = {
                val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    // The package URI opens this app's own details page, where the user can grant
                    // the permission.
                    data = Uri.fromParts("package", this@ImagePickerDialogFragment.context?.packageName, null)
                }
                startActivity(intent)
            }
        }.build()
        buttons.add(positiveButton)

        // Cancel button
        val cancelButton = DialogButtonBuilder(requireContext()).apply {
            text = ResourceStrings.getString(R.string.General_Cancel)

        }.build()
        buttons.add(cancelButton)

        // Show the alert dialog with the provided message
        val fragmentManager = requireActivity().supportFragmentManager
        // The dialog is shown on the activity's fragment manager, not on a child manager of this
        // sheet.
        MessageDialog().apply {
            this.title = title
            this.message = message
            dismissible = false
            this.buttons.addAll(buttons)
            dialogTag = "DriverAppDialog"
        }.let { messageDialog ->
            messageDialog.show(fragmentManager, messageDialog.dialogTag)
        }
    }

    /** The picker's result callback, as openCameraIntent sets it. */
    fun pickerCallback(): (Any?) -> Unit = { result -> handlePickerResult(result as ImageDataState?) }

    /** The gallery, once its read permission is granted. */
    fun requestGalleryPermission() = openGalleryIntent()

    /**
     * The checks run in order, so data wins over a refused permission, and a refused permission
     * wins over an error. A granted result with neither data nor an error does nothing.
     */
    private fun handlePickerResult(result: ImageDataState?) {
        if (result == null || result.isCancelled) {
            return // do nothing
        }
        val imageUri = result.data
        if (imageUri != null) {
            val bundleResult = bundleOf("IMAGE_PICKER_SUCCESS_RESULT" to true)
            // The flag is posted before compression starts, so a listener learns that images were
            // picked, not whether they compressed.
            requireActivity().supportFragmentManager.setFragmentResult(IMAGE_PICKER_RESULT_KEY, bundleResult)

            // Launched in viewModelScope on Default, so the work continues after the dismiss()
            // below.
            viewModel.viewModelScope.launch(Dispatchers.Default) {
                viewModel._uiState.value = LoadingState
                try {
                    // If data is not a List, the cast throws inside the try and uiState ends as
                    // EmptyState.
                    for (image in imageUri as List<Uri>) {
                        // There is one async per URI, so images compress in parallel; each one is
                        // added to images as its own job finishes.
                        val imageJob = viewModel.viewModelScope.async(Dispatchers.Default) {
                            ImageHelper.compressImage(image, imageConfig).let { compressedImage ->
                                viewModel.images.add(compressedImage)
                                compressedImage
                            }
                        }
                        viewModel.jobs.add(imageJob)
                    }
                    // awaitAll waits on every Deferred in jobs. With two URIs it waits on both,
                    // and its first failure is rethrown into the catch.
                    if(viewModel.jobs.isNotEmpty()) {
                        viewModel.jobs.awaitAll()
                    }
                    // toList publishes a copy, so later additions to images do not change the
                    // posted list.
                    viewModel._result.value = viewModel.images.toList()
                } catch(e: Exception) {
                    viewModel._uiState.value = EmptyState
                    return@launch
                }
                viewModel._uiState.value = SuccessState(Unit)
            }
            // The sheet closes right away, without waiting for compression.
            dismiss()
        } else if (!result.isPermissionGranted) {
            // Both the camera and the gallery paths use the camera message.
            showNeedPermissionAlertDialog(getString(R.string.DefectReports_PhotoAccessCamera))
        } else if (result.error != null) {
            val bundleResult = bundleOf("IMAGE_PICKER_SUCCESS_RESULT" to false)
            // A failure flag goes out under the same key, and no compression runs.
            requireActivity().supportFragmentManager.setFragmentResult(IMAGE_PICKER_RESULT_KEY, bundleResult)
            dismiss()
        }
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // set the dialog's window animation
        dialog?.window?.attributes?.windowAnimations = R.style.ImagePickerDialogAnimation
        // The view is still built and returned, so onCreateView completes even though the sheet is
        // closing.
        if (savedInstanceState != null) dismiss()

        val view = inflater.inflate(R.layout.fragment_image_picker_dialog, container, false)
        binding = FragmentImagePickerDialogBinding.bind(view)
        binding.openCameraItem.action.text = ResourceStrings.getString(R.string.Open_Camera)
        binding.openCameraItem.title.text = cameraLabel
        binding.openCameraItem.content.setImageResource(R.drawable.ic_baseline_camera_alt_24)

        binding.openGalleryItem.action.text = ResourceStrings.getString(R.string.Open_Gallery)
        binding.openGalleryItem.title.text = galleryLabel
        binding.openGalleryItem.content.setImageResource(R.drawable.ic_baseline_collections_24)

        binding.tvCancel.setOnClickListener {
            dismiss()
        }
        binding.openCameraItem.root.setOnClickListener {
            openCameraIntent()
        }
        binding.openGalleryItem.root.setOnClickListener {
            openGalleryIntent()
        }

        // Launchers are registered here, before the fragment starts, because a Fragment throws if
        // registration happens after it is created.
        permissionLauncher = registerForActivityResult(PickerContract(0),
            PermissionResultHandler(this, 0)
        )
        galleryLauncher = registerForActivityResult(PickerContract(0),
            PermissionResultHandler(this, 1)
        )

        // A new state is built each time the view is created, so a callback set earlier is
        // dropped.
        imagePicker = ImagePickerState()
        imagePicker.run {
            fragmentHost = this@ImagePickerDialogFragment
            context = requireContext()
            maxImages?.let { imagesCount ->
                maxCount = imagesCount
            }
            // openCameraIntent launches this permissionLauncher and openGalleryIntent launches
            // pdfLauncher; each result reaches ImagePickerResultHandler with the index given here.
            permissionLauncher = registerForActivityResult(PickerContract(0),
                ImagePickerResultHandler(imagePicker, 0)
            )
            pdfLauncher = registerForActivityResult(PickerContract(0),
                ImagePickerResultHandler(imagePicker, 1)
            )
            galleryLauncher = registerForActivityResult(PickerContract(3),
                ImagePickerResultHandler(imagePicker, 3)
            )
            cameraLauncher = registerForActivityResult(PickerContract(2),
                ImagePickerResultHandler(imagePicker, 2)
            )
        }
        return view
    }
    /**
     * Applies R.style.Dialog as this sheet's theme.
     */
    override fun getTheme(): Int = R.style.Dialog
}
