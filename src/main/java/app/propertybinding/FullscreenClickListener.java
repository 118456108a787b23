/*
 * Click handler for a fullscreen image fragment, where one class covers two actions chosen by the
 * int given to the constructor. The stored value picks the branch on every click, and both
 * branches act on the same fragment reference. The save branch either saves at once or requests
 * the write-storage permission through the fragment's permissionLauncher, depending on platform
 * level and the result of a permission lookup.
 */
package app.propertybinding;

import kotlin.jvm.internal.Intrinsics;

import android.os.Build;
import android.view.View;

import com.garvivik.driverapp.android.mobile.ui.common.FullscreenImagesFragment;

import androidx.viewbinding.ViewBindings;

import oi.r_2;

public final class FullscreenClickListener implements View.OnClickListener {
    public final FullscreenImagesFragment fragment;
    public final int position;

    public FullscreenClickListener(FullscreenImagesFragment fullscreenImagesFragment, int i) {
        this.position = i;
        this.fragment = fullscreenImagesFragment;
    }

    @Override
    public final void onClick(View view) {
        int i = this.position;
        FullscreenImagesFragment fullscreenImagesFragment = this.fragment;
        // 0 navigates back; any other value saves the image, asking for storage permission where needed.
        switch (i) {
            case 0:
                r_2[] kPropertyArr = FullscreenImagesFragment.delegatedProperties;
                Intrinsics.checkNotNullParameter(fullscreenImagesFragment, "this$0");
                q_2.h(fullscreenImagesFragment).q();
                return;
            default:
                r_2[] kPropertyArr2 = FullscreenImagesFragment.delegatedProperties;
                Intrinsics.checkNotNullParameter(fullscreenImagesFragment, "this$0");
                // From API level 30 the save runs with no permission check at all; below that it
                // runs only when the lookup for the write-storage permission returns 0.
                if (Build.VERSION.SDK_INT >= 30) {
                    fullscreenImagesFragment.saveImageToLocalStorage();
                } else if (g0.g_2.a(fullscreenImagesFragment.n0(), "android.permission.WRITE_EXTERNAL_STORAGE") == 0) {
                    fullscreenImagesFragment.saveImageToLocalStorage();
                } else {
                    // Otherwise only the permission request is made; the save does not run on this
                    // path.
                    e.b_2 launcher = fullscreenImagesFragment.permissionLauncher;
                    if (launcher != null) {
                        launcher.a("android.permission.WRITE_EXTERNAL_STORAGE");
                    } else {
                        // A launcher that was never set is reported via bh.g_2.i0 with the field
                        // name, and throw null then raises NullPointerException.
                        bh.g_2.i0("storagePermissionResultLauncher");
                        throw null;
                    }
                }
                return;
        }
    }
}
