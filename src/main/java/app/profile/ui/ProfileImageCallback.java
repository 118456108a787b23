/*
 * Reacts to the profile image load. On success it hides the add-photo text and shows the profile
 * image and the camera icon. On error it hands control back to the fragment's add-image prompt.
 */
package app.profile.ui;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;
import android.widget.TextView;

import app.imageloading.ImageLoadListener;
import kotlin.jvm.internal.Intrinsics;

import com.garvivik.driverapp.android.mobile.ui.profile.ProfileBottomSheetDialogFragment;
import com.garvivik.driverapp.android.mobile.utils.ViewUtils;

public final class ProfileImageCallback implements ImageLoadListener {

    public final ProfileBottomSheetDialogFragment fragment;

    public ProfileImageCallback(ProfileBottomSheetDialogFragment profileBottomSheetDialogFragment) {
        this.fragment = profileBottomSheetDialogFragment;
    }

    @Override
    public final void onSuccess(Object obj) {
        // The result is cast to Drawable but not otherwise used here. A result of any other type
        // throws ClassCastException.
        Drawable drawable = (Drawable) obj;
        ProfileBottomSheetDialogFragment profileBottomSheetDialogFragment = this.fragment;
        // The binding is fetched again for each view. Each Intrinsics check throws if that binding
        // field is null.
        TextView textView = profileBottomSheetDialogFragment.getBinding().addProfileImageText;
        Intrinsics.checkNotNullExpressionValue(textView, "addProfileImageText");
        ViewUtils.hideView(textView);
        ImageView imageView = profileBottomSheetDialogFragment.getBinding().profileImage;
        Intrinsics.checkNotNullExpressionValue(imageView, "profileImage");
        ViewUtils.showView(imageView);
        ImageView imageView2 = profileBottomSheetDialogFragment.getBinding().cameraImage;
        Intrinsics.checkNotNullExpressionValue(imageView2, "cameraImage");
        ViewUtils.showView(imageView2);
    }

    @Override
    public final void onError() {
        // Visibility on failure is left entirely to the fragment's prompt method.
        this.fragment.showAddProfileImagePrompt();
    }
}
