/*
 * Receives the granted or denied Boolean from the image picker's permission requests and continues
 * the flow that ImagePickerClickListener started. Kind 0 handles the camera permission and any
 * other kind handles the gallery permission. On a grant it repeats the step the click listener
 * takes when the permission was already held. On a denial it shows an explanatory dialog with a
 * message for that feature.
 */
package com.garvivik.driverapp.android.mobile.ui.imagepicker;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.ActivityResultCallback;

import com.garvivik.driverapp.android.R;

import app.propertybinding.ImagePickerState;

import kotlin.jvm.internal.Intrinsics;

public final class PermissionResultHandler implements ActivityResultCallback<Object> {
    public final int kind;
    public final ImagePickerDialogFragment fragment;

    public PermissionResultHandler(ImagePickerDialogFragment imagePickerDialogFragment, int i) {
        this.kind = i;
        this.fragment = imagePickerDialogFragment;
    }

    @Override // activityresult.PermissionResultCallback
    public final void onActivityResult(Object obj) {
        // Both branches cast the result object to Boolean; they differ only in which step follows
        // a grant and which message follows a denial.
        int i = this.kind;
        ImagePickerDialogFragment imagePickerDialogFragment = this.fragment;
        switch (i) {
            case 0:
                Boolean bool = (Boolean) obj;
                Intrinsics.checkNotNullParameter(imagePickerDialogFragment, "this$0");
                // A null result throws here rather than being treated as a denial.
                Intrinsics.checkNotNull(bool);
                if (bool.booleanValue()) {
                    try {
                        ImagePickerState imagePickerState = imagePickerDialogFragment.imagePicker;
                        if (imagePickerState == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("imagePicker");
                            throw null;
                        }
                        // Installs the fragment's picker callback before launching so the launch
                        // result reaches it. A missing imagePicker throws, while a missing
                        // launcher is skipped.
                        imagePickerState.callback = imagePickerDialogFragment.pickerCallback();
                        ActivityResultLauncher permissionLauncher = imagePickerState.permissionLauncher;
                        if (permissionLauncher != null) {
                            permissionLauncher.launch("android.permission.CAMERA");
                        }
                    } catch (SecurityException e) {
                        e.printStackTrace();
                    }
                } else {
                    // A denial shows the camera-specific text. The gallery branch below shows the
                    // images text instead.
                    String M = imagePickerDialogFragment.getString(R.string.DefectReports_PhotoAccessCamera);
                    Intrinsics.checkNotNullExpressionValue(M, "getString(...)");
                    imagePickerDialogFragment.showNeedPermissionAlertDialog(M);
                }
                return;
            default:
                Boolean bool2 = (Boolean) obj;
                Intrinsics.checkNotNullParameter(imagePickerDialogFragment, "this$0");
                Intrinsics.checkNotNull(bool2);
                if (bool2.booleanValue()) {
                    try {
                        imagePickerDialogFragment.requestGalleryPermission();
                    } catch (SecurityException e2) {
                        e2.printStackTrace();
                    }
                } else {
                    String M2 = imagePickerDialogFragment.getString(R.string.DefectReports_PhotoAccessImages);
                    Intrinsics.checkNotNullExpressionValue(M2, "getString(...)");
                    imagePickerDialogFragment.showNeedPermissionAlertDialog(M2);
                }
                return;
        }
    }
}
