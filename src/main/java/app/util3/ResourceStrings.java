package app.util3;

import com.launchdarkly.sdk.o_2;
import com.garvivik.driverapp.android.mobile.DriverApplication;

import kotlin.jvm.internal.Intrinsics;

import strings.StringResources;

public final class ResourceStrings {
    public static String getString2(int i) {
        return formatString(i);
    }

    /**
     * The argument count is passed along with the arguments. getString2 calls this with none.
     */
    public static String formatString(int i, Object... formatArgs) {
        Intrinsics.checkNotNullParameter(formatArgs, "formatArgs");
        DriverApplication application = DriverApplication.instance;
        return StringResources.getString(formatArgs, formatArgs.length, o_2.u(), i, "getString(...)");
    }
}
