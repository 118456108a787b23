/*
 * Shows the images passed in the navigation arguments as a fullscreen, swipeable gallery with page
 * dots and a page counter, and lets the user save the image on screen to the device gallery. The
 * adapter's image binders add each loaded page index to loadedPositions and compare it with
 * currentPosition; the page callback reads the same two fields to decide whether the download icon
 * is enabled. A download click goes through a storage permission check first. Below Android Q, the
 * launcher registered in onViewCreated asks for permission, and a refusal opens a dialog that
 * leads to the app's settings page.
 */
package com.garvivik.driverapp.android.mobile.ui.common

import android.Manifest
import android.content.Intent
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts.RequestPermission
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.viewpager2.widget.ViewPager2
import app.ui.base.BaseToolbarFragment
import com.google.android.material.tabs.TabLayoutMediator
import com.garvivik.driverapp.android.R
import com.garvivik.driverapp.android.databinding.FragmentFullscreenImagesBinding
import com.garvivik.driverapp.android.mobile.enums.BannerType
import com.garvivik.driverapp.android.mobile.ui.common.dialog.DialogButtonBuilder
import com.garvivik.driverapp.android.mobile.ui.common.dialog.DialogButtonType
import com.garvivik.driverapp.android.mobile.utils.ImageHelper
import com.garvivik.driverapp.android.mobile.utils.setVisible
import com.garvivik.driverapp.android.mobile.utils.string
import app.dialog.MessageDialog
import extensions.createHelper
import extensions.showError
import extensions.showSuccess
import app.propertybinding.FullscreenImagesFragmentArgs
import app.propertybinding.ImageViewerHost
import kotlinx.coroutines.launch
import shared.library.AppErrorType
import shared.library.GenericError
import strings.stringResource

class FullscreenImagesFragment: BaseToolbarFragment(false), ImageViewerHost {

    private val argsLazy: FullscreenImagesFragmentArgs by navArgs()

    private var binding: FragmentFullscreenImagesBinding by createHelper()

    private lateinit var permissionLauncher: ActivityResultLauncher<String>

    /**
     * Zero-based index of the page on screen. Binders compare it with the index they just loaded,
     * so it is set from the arguments before any page change happens.
     */
    internal var currentPosition: Int = 0
    /**
     * Zero-based indices of pages whose image has finished loading. Binders add to it and nothing
     * here removes from it, so returning to a loaded page re-enables the download icon at once.
     */
    internal val loadedPositions = mutableSetOf<Int>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        binding = FragmentFullscreenImagesBinding.inflate(inflater)

        with(binding) {
            // Starts disabled because no image has loaded yet. Either the binder's load callback
            // or a page change enables it later.
            setDownloadEnabled(false)
            val adapter = FullscreenItemImagesAdapter(argsLazy.imagesList.toList(), this@FullscreenImagesFragment)
            fullscreenImagesViewPager.adapter = adapter
            TabLayoutMediator(fullscreenImagesPagerDots, fullscreenImagesViewPager) { _, _ -> }.attach()
            // Jumps straight to the chosen page without animating. currentPosition and the counter
            // below are set by hand to match it.
            fullscreenImagesViewPager.setCurrentItem(argsLazy.selectedImagePosition, false)
            currentPosition = argsLazy.selectedImagePosition

            fullscreenImagesViewPager.registerOnPageChangeCallback(object: ViewPager2.OnPageChangeCallback() {
                private var currentPageIndex = 0

                override fun onPageSelected(position: Int) {
                    currentPageIndex = position

                    // Enable the download icon only once the page's image has loaded
                    setDownloadEnabled(loadedPositions.contains(currentPageIndex))

                    currentPosition = currentPageIndex
                    // position is zero-based, so the first of four images passes 1 and 4 to the
                    // counter string.
                    fullscreenImagesCounter.text = R.string.Gallery_PageCounter.string(position + 1, argsLazy.imagesList.size)
                }
            })

            // Bottom dots page indicator
            fullscreenImagesPagerDots.setVisible(argsLazy.imagesList.size > 1)

            // Digits page indicator
            fullscreenImagesCounter.text = R.string.Gallery_PageCounter.string(argsLazy.selectedImagePosition + 1, argsLazy.imagesList.size)

            fullscreenImagesCloseIcon.setOnClickListener {
                findNavController().popBackStack()
            }

            fullscreenImagesDownloadIcon.setOnClickListener {
                // Without write permission, Q and later save directly, as the legacy permission
                // is not needed there. Earlier versions request the permission first.
                if (isPermissionGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE).not()) {
                    // From Q onward the legacy write permission is not requested, and
                    // onPermissionResult(true) goes straight to saving.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        onPermissionResult(true)
                    } else {
                        // The user's answer reaches onPermissionResult through the launcher
                        // callback registered in onViewCreated.
                        permissionLauncher.launch(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    }
                } else {
                    try {
                        saveImageToLocalStorage()
                    } catch (e: SecurityException) {
                        e.printStackTrace()
                        showError(
                            GenericError(AppErrorType.GENERIC_ERROR, R.string.Gallery_CouldNotDownloadImage.string()),
                            R.string.Gallery_CouldNotDownloadImage.string()
                        )
                    }
                }
            }
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Registering here, before the fragment starts, means the launcher is ready before any
        // download click can call launch.
        permissionLauncher = registerForActivityResult(RequestPermission()) { isGranted ->
            onPermissionResult(isGranted)
        }
    }

    /**
     * Shared by the permission launcher and the Q-and-later click path. A grant saves the image
     * with the same SecurityException handling as a direct click, while a refusal explains how to
     * grant the permission in settings.
     */
    private fun onPermissionResult(isGranted: Boolean) {
        if (isGranted) {
            try {
                saveImageToLocalStorage()
            } catch (e: SecurityException) {
                e.printStackTrace()
                showError(
                    GenericError(AppErrorType.GENERIC_ERROR, R.string.Gallery_CouldNotDownloadImage.string()),
                    R.string.Gallery_CouldNotDownloadImage.string()
                )
            }
        } else {
            launchPermissionAlert()
        }
    }

    /**
     * Builds a two-button message dialog. The positive button opens the system details page for
     * this app's package, and the neutral cancel button has no click action set here.
     */
    private fun launchPermissionAlert() {
        val title = stringResource(R.string.Gallery_PermissionDialogTitle)
        val message = stringResource(R.string.Gallery_PermissionDialogMessage)
        val buttons = mutableListOf(
            DialogButtonBuilder(requireContext()).apply {
                type = DialogButtonType.POSITIVE
                text = stringResource(R.string.DefectReports_GoToSettings)
                onClick = {
                    // Opens this app's system settings page
                    val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    intent.data = Uri.fromParts("package", this@apply.context.packageName, null)
                    this@apply.context.startActivity(intent)
                }
            }.build(),
            DialogButtonBuilder(requireContext()).apply {
                type = DialogButtonType.NEUTRAL
                text = stringResource(R.string.General_Cancel)
            }.build()
        )
        MessageDialog().apply {
            this.title = title
            this.message = message
            // Not dismissible, so the user has to pick one of the two buttons to close it.
            dismissible = false
            this.buttons.addAll(buttons)
            dialogTag = "DriverAppDialog"
        }.also { dialog ->
            dialog.show(requireActivity().supportFragmentManager, dialog.dialogTag)
        }
    }

    /**
     * This base-fragment hook only shows the RETRIEVE_DATA banner in this screen.
     */
    override fun initContent() {
        showBanner(BannerType.RETRIEVE_DATA)
    }

    /**
     * Takes the image view inside the pager's child at index 0 and casts its drawable to
     * BitmapDrawable. Callers catch only SecurityException, so any other exception thrown while
     * reading the bitmap is not handled here.
     */
    internal fun saveImageToLocalStorage() {
        val drawable = (binding.fullscreenImagesViewPager.getChildAt(0).findViewById<View>(R.id.list_item_fullscreen_imageview) as ImageView).drawable
        val bitmap = (drawable as BitmapDrawable).bitmap

        // The gallery write runs in lifecycleScope, so it is cancelled if the fragment's lifecycle
        // is destroyed. Its callbacks show either a success message or the could-not-download
        // error.
        lifecycleScope.launch {
            ImageHelper.downloadImageToGallery(
                bitmap,
                onSuccess = {
                    showSuccess(R.string.Gallery_ImageSuccessfullyDownloaded.string())
                },
                onFailure = {
                    showError(
                        GenericError(AppErrorType.GENERIC_ERROR, stringResource(R.string.Gallery_CouldNotDownloadImage)),
                        stringResource(R.string.Gallery_CouldNotDownloadImage)
                    )
                }
            )
        }
    }

    /**
     * Changes the click state and the tint together, white when enabled and white_38 when
     * disabled, so the icon's look always matches whether it can be tapped. It needs the binding
     * and an attached context.
     */
    internal fun setDownloadEnabled(isEnabled: Boolean) {
        binding.fullscreenImagesDownloadIcon.isEnabled = isEnabled
        DrawableCompat.setTint(binding.fullscreenImagesDownloadIcon.drawable, ContextCompat.getColor(requireContext(), if (isEnabled) R.color.white else R.color.white_38))
    }
}
