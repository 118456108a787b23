/*
 * Loads one spacing dimension in pixels, once, when the class is first used, from the application
 * instance's resources. DriverApplication.instance must be set before that first use.
 */
package app.propertybinding;

import kotlin.jvm.internal.Intrinsics;

import android.content.res.Resources;

import com.garvivik.driverapp.android.mobile.DriverApplication;

public abstract class SpacingDimens {
    public static final int defaultSpacing;

    static {
        Resources resources = DriverApplication.instance.getResources();
        Intrinsics.checkNotNullExpressionValue(resources, "getResources(...)");
        defaultSpacing = resources.getDimensionPixelSize(2131165336);
    }
}
