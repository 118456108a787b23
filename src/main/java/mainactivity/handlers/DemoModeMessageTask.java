/*
 * Runnable that, when run, shows the activity an info whisper built from the
 * General_DisabledInDemo string resource.
 */
package mainactivity.handlers;

import kotlin.jvm.internal.Intrinsics;

import com.garvivik.driverapp.android.R;
import com.garvivik.driverapp.android.mobile.DriverApplication;
import com.garvivik.driverapp.android.mobile.ui.main.MainActivity;

import app.common.util.CommonUtils;

import app.util3.ResourceStrings;

public final class DemoModeMessageTask implements Runnable {

    public final MainActivity activity;

    public DemoModeMessageTask(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        MainActivity this$0 = this.activity;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Object[] formatArgs = new Object[0];
        DriverApplication application = DriverApplication.instance;
        // The string is resolved through the application instance with an empty format-argument
        // array, so no placeholders are filled.
        CommonUtils.showInfoWhisper(this$0, ResourceStrings.getString(formatArgs, 0, DriverApplication.instance, R.string.General_DisabledInDemo, "getString(...)"));
    }
}
