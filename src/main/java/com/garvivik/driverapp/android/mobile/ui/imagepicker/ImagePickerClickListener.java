/*
 * Handles taps in the image picker dialog. One listener class serves three buttons, chosen by the
 * kind passed in at construction: 0 dismisses the dialog, 1 starts the camera path, and any other
 * value starts the gallery path. Each permission path first checks the runtime permission and
 * proceeds directly when it is already held. Otherwise it passes the permission string to the
 * fragment's matching result launcher, whose answer arrives in PermissionResultHandler. The
 * fragment's imagePicker and launcher fields must be set before a tap, because reading an unset
 * one throws.
 */
package com.garvivik.driverapp.android.mobile.ui.imagepicker;

import android.os.Build;
import android.view.View;

import activityresult.PermissionLauncher;
import activityresult.PermissionResultLauncher;

import compat.PermissionCompat;

import app.propertybinding.ImagePickerState;

import kotlin.jvm.internal.Intrinsics;

public final class ImagePickerClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick; every value other than 0 and 1 falls through to the gallery
     * branch.
     */
    public final int kind;
    public final ImagePickerDialogFragment fragment;

    public ImagePickerClickListener(ImagePickerDialogFragment imagePickerDialogFragment, int i) {
        this.kind = i;
        this.fragment = imagePickerDialogFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        String str;
        int i = this.kind;
        ImagePickerDialogFragment imagePickerDialogFragment = this.fragment;
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(imagePickerDialogFragment, "this$0");
                imagePickerDialogFragment.dismissDialog();
                return;
            case 1:
                Intrinsics.checkNotNullParameter(imagePickerDialogFragment, "this$0");
                // A result of 0 is the platform's granted value. Anything else requests the camera
                // permission instead of starting the picker.
                if (PermissionCompat.checkSelfPermission(imagePickerDialogFragment.requireContext(), "android.permission.CAMERA") == 0) {
                    ImagePickerState imagePickerState = imagePickerDialogFragment.imagePicker;
                    if (imagePickerState == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("imagePicker");
                        throw null;
                    }
                    // The callback is installed before the launch so the launch result reaches
                    // this fragment's camera handler. A null permissionLauncher skips the launch
                    // silently, while a null imagePicker throws above.
                    imagePickerState.callback = new ImagePickerDialogFragment$openCameraIntent$1(imagePickerDialogFragment);
                    PermissionLauncher permissionLauncher = imagePickerState.permissionLauncher;
                    if (permissionLauncher != null) {
                        permissionLauncher.launch("android.permission.CAMERA");
                    }
                } else {
                    PermissionResultLauncher permissionResultLauncher = imagePickerDialogFragment.cameraPermissionResultLauncher;
                    if (permissionResultLauncher != null) {
                        permissionResultLauncher.launch("android.permission.CAMERA");
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("cameraPermissionResultLauncher");
                        throw null;
                    }
                }
                return;
            default:
                Intrinsics.checkNotNullParameter(imagePickerDialogFragment, "this$0");
                // From API level 33 image reading needs READ_MEDIA_IMAGES, so older devices still
                // ask for READ_EXTERNAL_STORAGE; the same string is used for both the check and
                // the request.
                if (Build.VERSION.SDK_INT >= 33) {
                    str = "android.permission.READ_MEDIA_IMAGES";
                } else {
                    str = "android.permission.READ_EXTERNAL_STORAGE";
                }
                if (PermissionCompat.checkSelfPermission(imagePickerDialogFragment.requireContext(), str) == 0) {
                    // When the permission is already held, the fragment's gallery step runs
                    // straight away, and no launcher is touched.
                    imagePickerDialogFragment.requestGalleryPermission();
                } else {
                    PermissionResultLauncher permissionResultLauncher2 = imagePickerDialogFragment.galleryPermissionResultLauncher;
                    if (permissionResultLauncher2 != null) {
                        permissionResultLauncher2.launch(str);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("galleryPermissionResultLauncher");
                        throw null;
                    }
                }
                return;
        }
    }
}
