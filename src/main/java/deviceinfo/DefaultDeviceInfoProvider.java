/*
 * Reports constant app info and leaves every other value to the base class chain.
 */
package deviceinfo;

import app.util.AppInfo;

public final class DefaultDeviceInfoProvider extends DeviceInfoProvider {
    @Override
    public final AppInfo getAppInfo() {
        return new AppInfo("android-client-sdk", "5.0.0", "android-client-sdk", "5.0.0");
    }
}
