/*
 * Forms a chain of device-info providers. Each getter asks the next provider when one is linked
 * and returns "unknown" at the end of the chain. Subclasses override only what they can answer and
 * must supply getAppInfo.
 */
package deviceinfo;

import app.util.AppInfo;

public abstract class DeviceInfoProvider {
    /**
     * Link to the fallback provider; null ends the chain. The links must not form a cycle, or an
     * unanswered getter recurses until the stack overflows.
     */
    public DeviceInfoProvider next;

    public abstract AppInfo getAppInfo();

    public String getLanguageTag() {
        DeviceInfoProvider deviceInfoProvider = next;
        if (deviceInfoProvider != null) {
            return deviceInfoProvider.getLanguageTag();
        }

        return "unknown";
    }

    public String getManufacturer() {
        DeviceInfoProvider deviceInfoProvider = next;
        if (deviceInfoProvider != null) {
            return deviceInfoProvider.getManufacturer();
        }

        return "unknown";
    }

    public String getModel() {
        DeviceInfoProvider deviceInfoProvider = next;
        if (deviceInfoProvider != null) {
            return deviceInfoProvider.getModel();
        }

        return "unknown";
    }

    public String getOsVersion() {
        DeviceInfoProvider deviceInfoProvider = next;
        if (deviceInfoProvider != null) {
            return deviceInfoProvider.getOsVersion();
        }

        return "unknown";
    }

    public String getPlatformName() {
        DeviceInfoProvider deviceInfoProvider = next;
        if (deviceInfoProvider != null) {
            return deviceInfoProvider.getPlatformName();
        }

        return "unknown";
    }

    public String getPlatformVersion() {
        DeviceInfoProvider deviceInfoProvider = next;
        if (deviceInfoProvider != null) {
            return deviceInfoProvider.getPlatformVersion();
        }

        return "unknown";
    }
}
