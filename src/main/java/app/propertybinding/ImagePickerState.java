/*
 * Mutable holder with public fields that groups a context, a result callback, four activity result
 * launchers, a camera image Uri, an optional count limit and a host dialog fragment; each field is
 * null until a caller assigns it.
 */
package app.propertybinding;

import android.content.Context;
import android.net.Uri;

import kotlin.jvm.functions.Function1;

public final class ImagePickerState {
    public Context context;
    public Function1 callback;
    public androidx.activity.result.ActivityResultLauncher pdfLauncher;
    public androidx.activity.result.ActivityResultLauncher galleryLauncher;
    public androidx.activity.result.ActivityResultLauncher cameraLauncher;
    public Uri takenImageUri;
    public Integer maxCount;
    public androidx.activity.result.ActivityResultLauncher permissionLauncher;
    public androidx.fragment.app.DialogFragment fragmentHost;
}
