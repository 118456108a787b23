package app.propertybinding;

import android.content.Context;
import android.net.Uri;

import kotlin.jvm.functions.Function1;

/**
 * Mutable holder. Every field starts null until a caller assigns it.
 */
public final class ImagePickerState {
    public Context context;
    public Function1 callback;
    public e.b_2 pdfLauncher;
    public e.b_2 galleryLauncher;
    public e.b_2 cameraLauncher;
    public Uri uri;
    public Integer maxCount;
    public e.b_2 permissionLauncher;
    public androidx.fragment.app.c_2 fragmentHost;
}
